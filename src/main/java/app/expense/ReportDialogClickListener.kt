package app.expense

import android.app.Dialog
import android.view.View
import app.dashboard.handlers.GeneratedFragmentComponent as CallbackDispatcher
import app.dashboard.callbacks.CallbackDispatcher as ActionLambda
import app.expense.ExpenseReportDetailsAction as CreateReportDetailsAction
import errors.RequestErrorListener as RequestErrorHandler
import json.Converters as JsonSerializer
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment
import com.evravex.renlavex.data.AttachExpenseToExpenseReportRequest

class ReportDialogClickListener(
    private val fragment: CreateExpenseReportDetailsFragment,
    private val submitReportDialog: Dialog,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Mode 0 confirms and closes the dialog. Any other mode removes the report's expenses, or the
     * report itself.
     */
    override fun onClick(view: View) {
        with(fragment) {
            when (mode) {
                0 -> {
                    successState.value = true
                    submitReportDialog.dismiss()
                    // The sheet's builder is replaced before refresh(), so the refresh shows
                    // action 21.
                    contentBottomSheet?.updateBuilder(CreateReportDetailsAction(fragment, 21))
                    contentBottomSheet?.refreshSheet()
                }

                else -> {
                    val id = reportId
                    // Without a report id the click does nothing.
                    if (id != null) {
                        val attachedExpensesList = loadingState.value
                        // A null or empty attached list deletes the report outright; otherwise
                        // every attached expense is detached.
                        when {
                            (attachedExpensesList.isNullOrEmpty()) ->
                                CreateExpenseReportDetailsFragment.deleteExpenseReport(fragment, id, submitReportDialog)

                            else -> {
                                // Detach every attached expense from the report
                                val reportViewModel = viewModel
                                // Ids keep the order of the attached list. An entry without an
                                // expense contributes an empty string, so the count is unchanged.
                                val expenseIds = loadingState.value?.map { transaction ->
                                    transaction.meta.expense?.id ?: ""
                                } ?: emptyList()
                                // The same code, 19, goes to both the callback dispatcher and the
                                // ActionLambda.
                                val callback = CallbackDispatcher(fragment, id, submitReportDialog, 19)
                                // Loading is marked before the request is sent.
                                reportViewModel.startLoading("detachExpenseToExpenseReport")
                                val body = JsonSerializer.toJson(
                                    AttachExpenseToExpenseReportRequest(
                                        id,
                                        expenseIds,
                                        reportViewModel.session.clientId,
                                        reportViewModel.userRepository.loggedInUser?.id ?: ""
                                    )
                                )
                                val url = reportViewModel.environment.baseUrl() + "/expense-management" + "/reports/detach"
                                reportViewModel.apiClient.postForString(
                                    url,
                                    body.toString(),
                                    ActionLambda(callback, 19, reportViewModel),
                                    RequestErrorHandler(reportViewModel, 5)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
