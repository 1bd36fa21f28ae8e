/*
 * Sets one of the three status checkboxes on the transaction filter binding, chosen by comparing a
 * filter's display text with the localized posted, declined and pending strings. Action 0 only
 * unchecks the matching box. Any other action checks it and also records the status with the
 * fragment through updateFilter. Display text that matches none of the three strings changes
 * nothing.
 */
package app.dashboard.handlers

import app.expense.FilterType
import com.renlavex.ui.dashboard.home.TransactionFilterFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.databinding.TransactionFilterBinding

class FilterCheckboxUpdate(
    private val item: ExpenseFilter,
    private val fragment: TransactionFilterFragment,
    private val action: Int
) : (TransactionFilterBinding) -> Unit {
    override fun invoke(binding: TransactionFilterBinding) {
        when (action) {
            // Matching uses the strings of the current resources, so the display text must come
            // from the same localized resources to match.
            0 -> when (item.displayText) {
                fragment.getString(R.string.posted) -> {
                    binding.cbPosted.isChecked = false
                }
                fragment.getString(R.string.declined) -> {
                    binding.cbDeclined.isChecked = false
                }
                fragment.getString(R.string.pending) -> {
                    binding.cbPending.isChecked = false
                }
            }
            else -> when (item.displayText) {
                fragment.getString(R.string.posted) -> {
                    binding.cbPosted.isChecked = true
                    // The state just set, true, is passed along with a fixed English key and the
                    // localized label as a Status filter.
                    fragment.updateFilter(
                        binding.cbPosted.isChecked, "Posted",
                        fragment.getString(R.string.posted), FilterType.Status
                    )
                }
                fragment.getString(R.string.declined) -> {
                    binding.cbDeclined.isChecked = true
                    fragment.updateFilter(
                        binding.cbDeclined.isChecked, "Declined",
                        fragment.getString(R.string.declined), FilterType.Status
                    )
                }
                fragment.getString(R.string.pending) -> {
                    binding.cbPending.isChecked = true
                    fragment.updateFilter(
                        binding.cbPending.isChecked, "Pending",
                        fragment.getString(R.string.pending), FilterType.Status
                    )
                }
            }
        }
    }
}
