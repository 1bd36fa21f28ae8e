/*
 * Wires the transaction filter panel once its binding exists. The fragment itself receives
 * checked-state changes from its checkbox list and from the posted, declined and pending status
 * boxes. Clicks on the category selector, apply, clear and clear-all buttons go to separate
 * handlers, each built with the fragment.
 */
package com.renlavex.ui.dashboard.home

import com.evravex.renlavex.databinding.TransactionFilterBinding
import app.dashboard.handlers.FilterClickListener
import app.cards.ui.ClickListener

class TransactionFilterBindingInitializer(private val fragment: TransactionFilterFragment)
    : (TransactionFilterBinding) -> Unit {
    override fun invoke(binding: TransactionFilterBinding) {
        // Every checkbox in the fragment's list reports to the same listener, the fragment.
        for (checkBox in fragment.checkBoxes) {
            checkBox.setOnCheckedChangeListener(fragment)
        }
        val cb = binding.cbPosted
        cb.setOnCheckedChangeListener(fragment)
        val cb2 = binding.cbDeclined
        cb2.setOnCheckedChangeListener(fragment)
        val cb3 = binding.cbPending
        cb3.setOnCheckedChangeListener(fragment)

        binding.tvSelectCategorySpinner.setOnClickListener(FilterClickListener(fragment, 0))
        binding.btnApplyFilter.setOnClickListener(FilterClickListener(fragment, 1))
        binding.filterClear.setOnClickListener(ClickListener(fragment, 29, binding))
        binding.tvClearAll.setOnClickListener(FilterClickListener(fragment, 2))
    }
}
