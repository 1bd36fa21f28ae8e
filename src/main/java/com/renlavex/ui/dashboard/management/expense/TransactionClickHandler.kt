/*
 * Decides what a tap on an expense row opens, using the stage number that
 * WorkFlowStageSwitchMapTwo maps from the expense state. For PA_or_DH users outside My Expenses,
 * stages 1 to 3 open the type-specific action sheet. All other stages launch
 * ExpenseDetailsActivity, and its result goes to SubmitExpensesLambda(fragment, 0). For other
 * users, stages 4 to 6 get a None sheet and all other stages get the type-specific sheet, after
 * which fragment.bottomSheet is shown.
 */
package com.renlavex.ui.dashboard.management.expense

import android.content.Intent
import app.expense.ExpenseSheetType
import app.expense.SubmitExpensesLambda
import app.expense.WorkFlowStageSwitchMapTwo
import com.renlavex.data.enums.UserTypes
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionToExpenseNavigationdata

class TransactionClickHandler(private val fragment: SubmitMultipleExpensesFragment) : (Transaction) -> Unit {
    override fun invoke(transaction: Transaction) {
        val expense = transaction.meta.expense
        // isMyExpenses being false or null both count as outside My Expenses.
        if (fragment.sessionContext.userType == UserTypes.PA_or_DH && ExpenseMgmtFragment.isMyExpenses != true) {
            val state = expense?.state
            // A missing state gives -1, which matches no range, so for this user type it opens the
            // details screen.
            val stageIndex = if (state != null) WorkFlowStageSwitchMapTwo.mapping[state.ordinal] else -1
            // Stages mapped to 1..3 open the action sheet, all others open the expense details screen.
            if (stageIndex != 1 && stageIndex != 2 && stageIndex != 3) {
                val intent = Intent(
                    fragment.activity,
                    ExpenseDetailsActivity::class.java
                ).putExtra(
                    "EXPENSE_INFO",
                    TransactionToExpenseNavigationdata(
                        transaction.meta.expense?.id.orEmpty(),
                        transaction.data.clearingType, transaction.data.accountId,
                        transaction.data.userId
                    )
                )
                com.bumptech.glide.d.registerForResult(fragment.requireContext(), SubmitExpensesLambda(fragment, 0)).launch(intent)
                return
            }
            // Unknown expense types give null here, so nothing is shown.
            fragment.createActionSheet(transaction)?.showFromFragment(
                fragment,
                "Expense"
            )
            return
        }
        val stage = expense?.state
        val stageIndex = if (stage != null) WorkFlowStageSwitchMapTwo.mapping[stage.ordinal] else -1
        // A missing state (-1) also takes this branch.
        if (stageIndex != 4 && stageIndex != 5 && stageIndex != 6) {
            // When this returns null, bottomSheet keeps the sheet that was last built, and that
            // sheet is what gets shown.
            fragment.createActionSheet(transaction)
        } else {
            fragment.showSheet(ExpenseSheetType.None, transaction)
        }
        fragment.bottomSheet?.showFromFragment(fragment, "Expense")
    }
}
