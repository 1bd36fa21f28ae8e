/*
 * Picks which expense tabs to show from the session: the personal-expenses flag, the user type and
 * the manager role. setOf keeps insertion order, so the order listed here is the tab order.
 */
package com.renlavex.ui.dashboard.management.expense

import com.renlavex.data.enums.UserTypes
import app.expense.ExpenseTab

class ExpenseTabOptions(private val expenseFragment: ExpenseMgmtFragment) :
    () -> Collection<ExpenseTab> {

    override fun invoke(): Collection<ExpenseTab> {
        // Personal expenses, and any user who is not PA_or_DH, get the receipt library and pending
        // tabs. A third tab follows: the expense report tab when the company runs in
        // "EXPENSE_REPORT" mode, otherwise the submitted tab.
        return if (ExpenseMgmtFragment.isMyExpenses == true) {
            setOf(
                ExpenseTab.Receipt_Lib,
                ExpenseTab.Pending,
                if (expenseFragment.sessionContext.settingResponse?.expenseManagementModeType == "EXPENSE_REPORT") {
                    ExpenseTab.ExpenseReport
                } else {
                    ExpenseTab.Submitted
                },
            )
        } else {
            when (expenseFragment.sessionContext.userType) {
                // PA_or_DH users who manage the selected company get four tabs. Other PA_or_DH
                // users also get Extracted, placed just before All.
                UserTypes.PA_or_DH -> if (expenseFragment.sessionContext.isManagerInSelectedComp()) {
                    setOf(
                        ExpenseTab.Pending_PA,
                        ExpenseTab.Unsubmitted,
                        ExpenseTab.Approved,
                        ExpenseTab.All,
                    )
                } else {
                    setOf(
                        ExpenseTab.Pending_PA,
                        ExpenseTab.Unsubmitted,
                        ExpenseTab.Approved,
                        ExpenseTab.Extracted,
                        ExpenseTab.All,
                    )
                }

                else -> setOf(
                    ExpenseTab.Receipt_Lib,
                    ExpenseTab.Pending,
                    if (expenseFragment.sessionContext.settingResponse?.expenseManagementModeType == "EXPENSE_REPORT") {
                        ExpenseTab.ExpenseReport
                    } else {
                        ExpenseTab.Submitted
                    },
                )
            }
        }
    }
}
