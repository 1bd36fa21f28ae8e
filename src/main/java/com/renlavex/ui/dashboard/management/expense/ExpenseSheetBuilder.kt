/*
 * Fills the pending tab's bottom sheet for one transaction. It first gives the sheet a Cancel
 * corner button with a dismiss listener and turns on the content's loading flag. It then picks a
 * fragment by sheet type and hands it the transaction's ids in a Bundle under "EXPENSE_INFO".
 * Finally it sets that fragment as the sheet content and runs PendingTabActions on the sheet
 * options. The pending fragment supplies requestStarted and is also passed on to the edit
 * fragment's callback and to PendingTabActions.
 */
package com.renlavex.ui.dashboard.management.expense

import android.os.Bundle
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.setFragmentContentChecked
import app.annotations.SwitchLambda
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionToExpenseNavigationdata
import app.expense.CardHolderSubmittedApprovedFragment
import app.expense.ExpenseSheetType as ExpenseType
import app.expense.FilterPredicates
import app.expense.PendingTabActions

class ExpenseSheetBuilder(
    private val action: ExpenseType,
    private val transaction: Transaction,
    private val pendingFragment: ExpensePendingTabFragment,
) :
    (Pair<*, BottomSheetController>) -> Unit {

    override fun invoke(p: Pair<*, BottomSheetController>) {

        // Only the controller is needed; the first element of the pair is ignored, whatever its
        // type.
        val (_, dataRequest) = p
        dataRequest.state.sheetState = SheetCornerButton.Cancel
        dataRequest.state.stateListener = FilterPredicates.dismissSheetAlt
        val factor = dataRequest.dataRequest
        factor.config.isLoading = true

        val fragment = when (action) {
            // The card-holder view gets only the expense id and user id; clearing type and account
            // id are passed as null. A transaction without an expense sends an empty id.
            ExpenseType.Card -> {
                ExpenseDetailsCardHolderFragment(0).apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            "EXPENSE_INFO",
                            TransactionToExpenseNavigationdata(
                                transaction.meta.expense?.id ?: "",
                                null,
                                null,
                                transaction.data.userId,
                            ),
                        )
                        // The flag is written only once a request has started, so otherwise the
                        // key is absent from the arguments.
                        if (pendingFragment.requestStarted) {
                            putBoolean("showSubmitForApproval", false)
                        }
                    }
                }
            }

            // None builds the submitted/approved view and passes the full set of ids: expense id,
            // clearing type, account id and user id.
            ExpenseType.None -> {
                CardHolderSubmittedApprovedFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            "EXPENSE_INFO",
                            TransactionToExpenseNavigationdata(
                                transaction.meta.expense?.id ?: "",
                                transaction.data.clearingType,
                                transaction.data.accountId,
                                transaction.data.userId,
                            ),
                        )
                    }
                }
            }

            else -> {
                // Every other sheet type opens the add-expense form in update mode. The enum name
                // travels as TYPE_OF_EXPENSE and CLICKED_EVENT is "UPDATE". IS_MY_EXPENSES is true
                // only when the shared flag is exactly true, with null counting as false.
                AddExpenseFragment(
                    SwitchLambda(
                        16,
                        pendingFragment,
                    ),
                ).apply {
                    arguments = Bundle().apply {
                        putString("TYPE_OF_EXPENSE", action.name)
                        putString("CLICKED_EVENT", "UPDATE")
                        putParcelable(
                            "EXPENSE_INFO",
                            TransactionToExpenseNavigationdata(
                                transaction.meta.expense?.id ?: "",
                                transaction.data.clearingType,
                                transaction.data.accountId,
                                transaction.data.userId,
                            ),
                        )
                        putBoolean(
                            "IS_MY_EXPENSES",
                            ExpenseMgmtFragment.isMyExpenses == true,
                        )
                    }
                }
            }
        }

        // The chosen fragment becomes the sheet body, and then PendingTabActions receives the
        // sheet options together with the pending fragment.
        factor.setFragmentContentChecked(fragment)
        PendingTabActions(pendingFragment, 6).invoke(
            dataRequest.options,
        )
    }
}
