/*
 * Reacts to a tab action by writing the tab into the shared status filter for ShowPending. The
 * companion instance lets callers reuse one handler.
 */
package com.renlavex.ui.dashboard.management.expense

import actions.ExpenseAction
import com.google.android.material.tabs.TabLayout.Tab
import app.expense.ExpenseTab

class ExpenseActionHandler :
    (Tab, ExpenseTab, ExpenseAction) -> Unit {

    override fun invoke(target: Tab, tab: ExpenseTab, action: ExpenseAction) {
        when (action) {
            ExpenseAction.ShowPending ->
                ExpenseMgmtFragment.statusFilter.value = tab
            // HasFilterChanged and NoAction leave the filter untouched.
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
