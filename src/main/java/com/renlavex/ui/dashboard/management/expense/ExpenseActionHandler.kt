package com.renlavex.ui.dashboard.management.expense

import actions.ExpenseAction
import com.google.android.material.tabs.TabLayout.Tab as BadgeTarget
import app.expense.ExpenseTab

class ExpenseActionHandler :
    (BadgeTarget, ExpenseTab, ExpenseAction) -> Unit {

    override fun invoke(target: BadgeTarget, tab: ExpenseTab, action: ExpenseAction) {
        when (action) {
            // Only ShowPending has an effect: it publishes the tab to the shared statusFilter. The
            // target is never used.
            ExpenseAction.ShowPending ->
                ExpenseMgmtFragment.statusFilter.value = tab
            ExpenseAction.HasFilterChanged ->
                return
            ExpenseAction.NoAction ->
                return
        }
    }

    companion object {
        val instance = ExpenseActionHandler()
    }
}
