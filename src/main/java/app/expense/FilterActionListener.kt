/*
 * Applies or resets the expense filter selection from the filter sheet's buttons. Mode 0 attaches
 * the chosen date range to the selected options, publishes them to the pending tab's shared filter
 * state, rebuilds the filter query and closes the sheet. Any other mode clears the same list,
 * publishes it, rebuilds the query and unchecks each checkbox.
 */
package app.expense

import android.view.View
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabFragment
import com.renlavex.ui.dashboard.management.expense.FilterFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentFilterBinding

class FilterActionListener(
    private val fragment: FilterFragment,
    private val binding: FragmentFilterBinding,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val f = fragment
                val selected = f.filterOptions
                println("inside apply before $selected")
                // The range is stored only when the label differs from the placeholder, and only
                // on the first checked Date option. When no Date option is checked, nothing is
                // stored.
                if (binding.tvDateRange.text != f.getString(R.string.select_date)) {
                    selected.firstOrNull { it.group == FilterType.Date && it.checked }?.content =
                        Pair(f.dateFrom, f.dateTo)
                }
                println("inside apply after $selected")
                ExpensePendingTabFragment.filterState.setValue(selected)
                FilterFragment.buildFilterQuery()
                f.bottomSheet?.dismissSheet()
            }

            else -> {
                val f = fragment
                val selected = f.filterOptions
                // Clearing before setValue means observers receive the emptied list, which is the
                // same instance the fragment keeps.
                selected.clear()
                ExpensePendingTabFragment.filterState.setValue(selected)
                binding.rlSelectedFilters.adapter?.notifyDataSetChanged()
                FilterFragment.buildFilterQuery()
                f.refreshFilters()
                with(binding) {
                    checkboxCard.isChecked = false
                    checkboxPersonal.isChecked = false
                    checkboxOop.isChecked = false
                    checkboxSplit.isChecked = false
                    checkboxMileage.isChecked = false
                    checkbox1range.isChecked = false
                    checkbox2range.isChecked = false
                    checkbox3range.isChecked = false
                    checkbox4range.isChecked = false
                }
            }
        }
    }
}
