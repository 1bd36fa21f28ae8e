/*
 * Sets up the expense management layout once it is bound: the tab indicator color, pager page
 * retention, the list click dispatcher and the pending button label.
 */
package com.renlavex.ui.dashboard.management.expense

import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentExpenseMgmtBinding
import app.dashboard.handlers.ClickDispatcher
import app.callbacks3.ResourceCache

class ExpenseBindingInitializer(private val expenseFragment: ExpenseMgmtFragment) :
    (FragmentExpenseMgmtBinding) -> Unit {

    override fun invoke(binding: FragmentExpenseMgmtBinding) {
        ResourceCache.getActionButtonColor().let { binding.tabs.setSelectedTabIndicatorColor(it) }
        // Keeps one page on each side of the current tab alive, instead of rebuilding it on every
        // swipe.
        binding.viewPager.offscreenPageLimit = 1
        binding.yourExpList.setOnClickListener(
            ClickDispatcher(26, binding)
        )
        // A null isMyExpenses counts as false, so it gets the card label.
        val text = if (ExpenseMgmtFragment.isMyExpenses == true) {
            expenseFragment.getString(R.string.mobile)
        } else {
            expenseFragment.getString(R.string.card)
        }
        binding.pendingBtn.text = text
    }
}
