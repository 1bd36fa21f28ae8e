/*
 * Handles a saved-expense event by routing the view model's result according to the session's
 * expense management mode. In EXPENSE_REPORT mode it shows the dashboard's bottom sheet and pushes
 * into shared live data: the comments flag, the delete result or the dashboard result, depending
 * on the report name and whether an expense is being edited. In other modes it either submits the
 * result as a transaction when a receipt is attached, or shows an information dialog whose OK
 * button is bound by ShowDialogButtonBinder.
 */
package com.renlavex.ui.dashboard.management.expense

import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.R
import app.keys.AppUtils.Companion.showCustomDialog

class ExpenseSavedObserver(private val model:AddExpenseViewModel, private val fragment:AddExpenseFragment) : (String) -> Unit{
    override fun invoke(txn: String) {
        BindingViewModel.postError("AddExpenseFrag.observe.transactionId")
        val isReportFlow: Boolean =
            fragment.sessionContext.settingResponse?.expenseManagementModeType == "EXPENSE_REPORT"
        if (isReportFlow) {
            fragment.dashBoardActivity.bottomSheetDialog?.show()
            // A null report name fails this check just like an empty one, so both go to the
            // dashboard result.
            if (fragment.reportName?.isNotEmpty()==true) {
                // An existing expense only raises the comments flag, while a new one forwards the
                // result as the delete result.
                if (fragment.expense != null) {
                    CreateExpenseReportDetailsFragment.commentsData.value = true
                } else {
                    CreateExpenseReportDetailsFragment.deleteResultData.value =
                        fragment.viewModel.resultData.value
                }
            } else {
                fragment.dashBoardActivity.dashboardResult.value=fragment.viewModel.resultData.value
            }
        }
        else{
            if (fragment.isReceiptAttached) {
                (fragment.viewModel.resultData.value as String?)?.let { transaction ->
                    fragment.viewModel.submitExpense(transaction)
                }
            }
            else {
                val message =
                    if (fragment.clickedEvent == "UPDATE") "Expense updated successfully" else "Expense created successfully"
                showCustomDialog(
                    fragment.requireContext(),
                    model.getStringOrThrow(R.string.information),
                    message,
                    confirmBtnText = model.getStringOrThrow(R.string.ok),
                    positiveBtnAction = ShowDialogButtonBinder(fragment),
                )
            }
        }
    }
}
