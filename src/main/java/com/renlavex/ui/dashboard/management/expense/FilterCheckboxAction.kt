/*
 * Applies one checkbox change on the filter screen. It finds which checkbox in the binding fired
 * and passes a fixed value, a localized label, a filter kind and the checked state to
 * FilterFragment.addOrToggleFilter. Transaction boxes send literal values such as "Out_Of_Pocket",
 * amount boxes send AmountRanges values, and the PA box sends the company's PA ids. A null or
 * unmatched buttonView changes nothing.
 */
package com.renlavex.ui.dashboard.management.expense

import android.widget.CompoundButton
import com.renlavex.data.enums.AmountRanges
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentFilterBinding
import app.expense.AmountFilterType

class FilterCheckboxAction(
    private val buttonView: CompoundButton?,
    private val isChecked: Boolean,
    private val fragment: FilterFragment
): (FragmentFilterBinding) -> Unit {


    override fun invoke(binding: FragmentFilterBinding) {
        // Matching compares buttonView with the views of the binding passed in, so it must be the
        // binding whose checkboxes raised the event.
        when (buttonView) {
            binding.checkboxPaExpenseOnly -> {
                // Before its filter is added or toggled, the PA box also publishes its state on
                // ExpensePendingTabFragment.showAdminFilter.
                ExpensePendingTabFragment.showAdminFilter.value = isChecked
                FilterFragment.addOrToggleFilter(fragment, isChecked, fragment.sessionContext.companyPAIds, fragment.getString(R.string.pa_expenses), AmountFilterType.PaOnlyExpense)
            }
            binding.checkboxCard -> {
                FilterFragment.addOrToggleFilter(fragment, isChecked, "Card", fragment.getString(R.string.card), AmountFilterType.Transaction)
            }
            binding.checkboxPersonal -> {
                FilterFragment.addOrToggleFilter(fragment, isChecked, "Personal", fragment.getString(R.string.personal), AmountFilterType.Transaction)
            }
            binding.checkboxOop -> {
                FilterFragment.addOrToggleFilter(fragment, isChecked, "Out_Of_Pocket", fragment.getString(R.string.out_of_pocket), AmountFilterType.Transaction)
            }
            binding.checkboxSplit -> {
                FilterFragment.addOrToggleFilter(fragment, isChecked, "SPLIT", fragment.getString(R.string.split), AmountFilterType.Transaction)
            }
            binding.checkboxMileage -> {
                FilterFragment.addOrToggleFilter(fragment, isChecked, "Mileage", fragment.getString(R.string.mileage), AmountFilterType.Transaction)
            }

            // The four range boxes pass AmountRanges values with the AmountRange kind, unlike the
            // Transaction boxes above.
            binding.checkbox1range -> {
                FilterFragment.addOrToggleFilter(fragment, isChecked, AmountRanges.le_100.value, fragment.getString(R.string.le_100_range), AmountFilterType.AmountRange)

            }
            binding.checkbox2range -> {
                FilterFragment.addOrToggleFilter(fragment, isChecked, AmountRanges.mid_101x500.value, fragment.getString(R.string.mid_101x500), AmountFilterType.AmountRange)
            }
            binding.checkbox3range -> {
                FilterFragment.addOrToggleFilter(fragment, isChecked, AmountRanges.mid_501x1000.value, fragment.getString(R.string.mid_501x1000), AmountFilterType.AmountRange)
            }
            binding.checkbox4range -> {
                FilterFragment.addOrToggleFilter(fragment, isChecked, AmountRanges.ge_1001.value, fragment.getString(R.string.ge_1001_range), AmountFilterType.AmountRange)
            }
        }
    }
}
