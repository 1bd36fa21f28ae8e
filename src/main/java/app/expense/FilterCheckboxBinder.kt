/*
 * Syncs the filter screen's checkboxes with a single ExpenseFilter through a
 * FragmentFilterBinding. Branch 0 unchecks the box whose label string equals filter.name. Branch 1
 * checks one of the four status range boxes in the same way. Any other branch checks a type box by
 * matching a normalised filter.apiKey. All matching is against localized strings read from
 * hostFragment, so a filter that matches no listed string leaves every box unchanged.
 */
package app.expense

import com.renlavex.ui.dashboard.management.expense.FilterFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.databinding.FragmentFilterBinding

class FilterCheckboxBinder(val filter: ExpenseFilter,val hostFragment: FilterFragment,val branch: Int) : Function1<FragmentFilterBinding,Unit> {

    override fun invoke(binding: FragmentFilterBinding) {
        when (branch) {
            0 -> {
                // Each condition calls getString in turn until one equals filter.name, so if two
                // resources held the same text, only the first box would be touched.
                when (filter.name) {
                    hostFragment.getString(R.string.card) -> {
                        binding.checkboxCard.isChecked = false
                    }
                    hostFragment.getString(R.string.personal) -> {
                        binding.checkboxPersonal.isChecked = false
                    }
                    hostFragment.getString(R.string.expense_type) -> {
                        binding.checkboxOop.isChecked = false
                    }
                    hostFragment.getString(R.string.split) -> {
                        binding.checkboxSplit.isChecked = false
                    }
                    hostFragment.getString(R.string.mileage) -> {
                        binding.checkboxMileage.isChecked = false
                    }
                    hostFragment.getString(R.string.approved) -> {
                        binding.checkbox1range.isChecked = false
                    }
                    hostFragment.getString(R.string.rejected) -> {
                        binding.checkbox2range.isChecked = false
                    }
                    hostFragment.getString(R.string.submitted) -> {
                        binding.checkbox3range.isChecked = false
                    }
                    // Pending is the last status label; a name that matches none of these falls
                    // out of the when and changes nothing.
                    hostFragment.getString(R.string.pending) -> {
                        binding.checkbox4range.isChecked = false
                    }
                }

            }
            1 -> {
                // Only the four status range boxes are handled here, so a card or mileage name
                // checks nothing.
                when (filter.name) {
                    hostFragment.getString(R.string.approved) -> {
                        binding.checkbox1range.isChecked = true
                    }
                    hostFragment.getString(R.string.rejected) -> {
                        binding.checkbox2range.isChecked = true
                    }
                    hostFragment.getString(R.string.submitted) -> {
                        binding.checkbox3range.isChecked = true
                    }
                    hostFragment.getString(R.string.pending) -> {
                        binding.checkbox4range.isChecked = true
                    }
                }
            }
            else -> {
                // Lowercases the key and removes every underscore, so "OUT_OF_POCKET" becomes
                // "outofpocket". The resource strings below are only lowercased, so they can match
                // only if their text has no underscore.
                val applySet = filter.apiKey.lowercase().replace("_", "")
                // The comparison is exact after normalising; a key with extra spaces or a
                // different spelling checks no box.
                when (applySet) {
                    hostFragment.getString(R.string.card).lowercase() -> {
                        binding.checkboxCard.isChecked = true
                    }
                    hostFragment.getString(R.string.personal).lowercase() -> {
                        binding.checkboxPersonal.isChecked = true
                    }
                    hostFragment.getString(R.string.out_of_pocket).lowercase() -> {
                        binding.checkboxOop.isChecked = true
                    }
                    hostFragment.getString(R.string.split).lowercase() -> {
                        binding.checkboxSplit.isChecked = true
                    }
                    hostFragment.getString(R.string.mileage).lowercase() -> {
                        binding.checkboxMileage.isChecked = true
                    }
                }
            }
        }
    }
}
