/*
 * Attaches every filter-screen listener to a binding. The text and cancel views get
 * FilterClickListener with indices 0 to 4, apply and clear-all get FilterActionListener with the
 * binding and indices 0 and 1, and the fragment handles all ten checkboxes. Those ten are exactly
 * the boxes FilterCheckboxAction matches. Each setter replaces the view's earlier listener, so a
 * repeat call still leaves one listener per view.
 */
package com.renlavex.ui.dashboard.management.expense

import com.evravex.renlavex.databinding.FragmentFilterBinding
import app.expense.FilterActionListener
import app.expense.FilterClickListener

class FilterListenerRegistrar(
    private val fragment: FilterFragment
): (FragmentFilterBinding) -> Unit {

    override fun invoke(binding: FragmentFilterBinding) {
        binding.apply {
            tvTxnCategory.setOnClickListener(FilterClickListener(fragment, 0))
            tvDateRange.setOnClickListener(FilterClickListener(fragment, 1))
            startingDate.setOnClickListener(FilterClickListener(fragment, 2))
            endingDate.setOnClickListener(FilterClickListener(fragment, 3))
            btnCancel.setOnClickListener(FilterClickListener(fragment, 4))
            btnApply.setOnClickListener(FilterActionListener(fragment, binding, 0))
            clearAllBtn.setOnClickListener(FilterActionListener(fragment, binding, 1))
            // The fragment acts as the OnCheckedChangeListener. A checkbox left off this list
            // would never reach the filter handling.
            checkboxCard.setOnCheckedChangeListener(fragment)
            checkboxPersonal.setOnCheckedChangeListener(fragment)
            checkboxOop.setOnCheckedChangeListener(fragment)
            checkboxSplit.setOnCheckedChangeListener(fragment)
            checkboxMileage.setOnCheckedChangeListener(fragment)
            checkboxPaExpenseOnly.setOnCheckedChangeListener(fragment)

            checkbox1range.setOnCheckedChangeListener(fragment)
            checkbox2range.setOnCheckedChangeListener(fragment)
            checkbox3range.setOnCheckedChangeListener(fragment)
            checkbox4range.setOnCheckedChangeListener(fragment)
        }
    }
}
