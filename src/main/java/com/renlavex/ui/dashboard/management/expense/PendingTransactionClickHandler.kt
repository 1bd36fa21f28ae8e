/*
 * Opens the right screen when a transaction in the pending tab is tapped. Card expenses always go
 * to a content bottom sheet. Other expenses are routed by the viewer's role and the expense's
 * workflow state. They open either ExpenseDetailsActivity, whose result goes to
 * ActivityResultHandler, or a sheet built through the pending fragment. Each sheet is shown with
 * the tag "Expense", and the pending fragment's bottomSheet field holds the card sheet so a later
 * tap can dismiss it.
 */
package com.renlavex.ui.dashboard.management.expense

import android.content.Intent
import com.bumptech.glide.d
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionToExpenseNavigationdata
import com.evravex.renlavex.data.WorkFlowStage
import app.expense.BindingLambda
import app.expense.ExpenseSheetType as ExpenseType

class PendingTransactionClickHandler(private val pendingFragment: ExpensePendingTabFragment) :
    (Transaction) -> Unit {

    override fun invoke(transaction: Transaction) {

        // A transaction without an expense is not a card expense and takes the branch below.
        if (transaction.meta.expense?.expenseType == "Card") {
            // A sheet still attached from an earlier tap is dismissed before the new one replaces
            // it in bottomSheet.
            if (pendingFragment.bottomSheet?.isAdded == true) {
                pendingFragment.bottomSheet?.dismiss()
            }
            val invokeFunc = {
                val contentSheet = ContentBottomSheet(1, BindingLambda(transaction, 9, pendingFragment))
                pendingFragment.bottomSheet = contentSheet
                contentSheet.showFromFragment(pendingFragment, "Expense")
            }
            invokeFunc.invoke()
        } else {
            // Admins and managers of the selected company take this path only outside the personal
            // view; a null isMyExpenses counts as not personal.
            if (pendingFragment.sessionContext.isAdminInSelectedComp() || pendingFragment.sessionContext.isManagerInSelectedComp()) {
                if (ExpenseMgmtFragment.isMyExpenses == false || ExpenseMgmtFragment.isMyExpenses == null) {
                    when (transaction.meta.expense?.state) {
                        // Ready-to-submit, incomplete and rejected expenses open the sheet below. Any
                        // other state, including a missing expense, opens ExpenseDetailsActivity
                        // instead.
                        WorkFlowStage.ReadyToSubmit,
                        WorkFlowStage.Incomplete,
                        WorkFlowStage.Rejected -> {}
                        else -> {
                            val intent = Intent(
                                pendingFragment.activity,
                                ExpenseDetailsActivity::class.java,
                            ).putExtra(
                                "EXPENSE_INFO",
                                TransactionToExpenseNavigationdata(
                                    transaction.meta.expense?.id ?: "",
                                    transaction.data.clearingType,
                                    transaction.data.accountId,
                                    transaction.data.userId,
                                ),
                            )
                            // The launcher is registered with ActivityResultHandler, which on
                            // RESULT_OK writes the search query and reloads the pending tab.
                            val key = d.registerForResult(pendingFragment.requireContext(), ActivityResultHandler(pendingFragment))
                            key.launch(intent)
                            // Returning here stops the state-based sheet below from opening on top
                            // of the activity.
                            return
                        }
                    }
                    // The returned sheet is shown directly, and a null result shows nothing.
                    val sheet = ExpensePendingTabFragment.createSheetForTransaction(pendingFragment, transaction)
                    sheet?.showFromFragment(pendingFragment, "Expense")
                    return
                }
            }
            // Outside the admin or manager path, approved, awaiting-approval and extracted
            // expenses get the None sheet type. Every other state, null included, goes through
            // createSheetForTransaction.
            when (transaction.meta.expense?.state) {
                WorkFlowStage.Approved,
                WorkFlowStage.AwaitingApproval,
                WorkFlowStage.Extracted,
                -> {
                    pendingFragment.createBottomSheet(ExpenseType.None, transaction)
                }

                else -> {
                    ExpensePendingTabFragment.createSheetForTransaction(pendingFragment, transaction)
                }
            }
            // Both branches end by showing the sheet held in the pending fragment's bottomSheet
            // field.
            pendingFragment.bottomSheet?.showFromFragment(pendingFragment, "Expense")
        }
    }
}
