/*
 * Serves the create-expense-report sheet, with the id choosing the role. Id 1 and the fallback
 * fill the cancel and create-report items, and ids 0 and 2 are the click handlers those items
 * install. Cancel asks for confirmation before discarding a form that has text. Create serialises
 * the form into a request sent to the report endpoint, and both outcomes go to one
 * ReportSubmitAction. The same form fragment is passed along so every handler reads what the user
 * entered.
 */
package app.dashboard.actions3

import app.bottomsheet.ContentItem
import app.expense.CreateExpenseReportFragment
import app.keys.AppUtils
import app.network.callbacks.ResponseHandler
import app.network.callbacks.ResultCallback
import app.text.StringUtils as PathUtils
import app.util.CommonUtils
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.viewmodels.DashboardViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.CreateExpenseReportRequest

internal class ExpenseReportSheetAction(
    val activity: DashboardActivity_New,
    val reportForm: CreateExpenseReportFragment,
    val id: Int
) : Function1<Any?, Unit> {
    /**
     * Builds the id 0 cancel-click handler that the cancel item installs.
     */
    constructor(
        reportForm: CreateExpenseReportFragment,
        activity: DashboardActivity_New,
    ) : this(
        activity = activity,
        reportForm = reportForm,
        id = 0
    )
    override fun invoke(p1: Any?) {
        when (id) {
            1 -> {
                (p1 as ContentItem).let {
                    // The cancel item is neither primary nor negative, and its click runs the id 0
                    // handler.
                    it.isVisible = true
                    it.id = "cancel"
                    it.title = activity.getString(R.string.cancel)
                    it.iconRes = 2132017152
                    it.extras = mapOf(Pair("isPrimaryAction", false), Pair("isNegativeAction", false))
                    it.onLongClick = DashboardActions.cancelLongClickAction
                    it.onClick = ExpenseReportSheetAction(reportForm, activity)
                }
            }
            0 -> {
                (p1 as ContentBottomSheet).let { sheet ->
                    if ((reportForm.nameLiveData.value?.isNotBlank() == true) || (reportForm.descriptionLiveData.value?.isNotBlank() == true)) {
                        AppUtils.showCustomDialog(
                            activity,
                            activity.getString(R.string.discardExpenseReport),
                            activity.getString(R.string.discardExpenseReportDesc),
                            activity.getString(R.string.DiscardCapital),
                            positiveBtnAction = DialogButtonBinder(sheet, 0)
                        )
                    } else sheet.dismissSheet()
                }
            }
            2 -> {
                (p1 as ContentBottomSheet).let { sheet ->
                    (activity.viewModel as DashboardViewModel).apply {
                        // The success listener (kind 13) and the error listener (kind 12) share
                        // this one callback, which holds the sheet and the activity.
                        val callback = ReportSubmitAction(
                            index = 1,
                            sheet = sheet,
                            activity = this@ExpenseReportSheetAction.activity
                        )
                        // Missing values become empty strings, so a blank form or a missing
                        // logged-in user still produces a request. The report date is the current
                        // time in epoch milliseconds.
                        val request = CreateExpenseReportRequest(
                            name = reportForm.nameLiveData.value ?: "",
                            reportDate = System.currentTimeMillis(),
                            description = reportForm.descriptionLiveData.value ?: "",
                            clientId = currentClientInfo.clientId,
                            userId = sessionContext.loggedInUser?.id ?: "",
                        )
                        // The serialised request is parsed back into a JSONObject for the network
                        // call.
                        val payload = CommonUtils.serialize(request)
                        networkService.sendRequest(
                            endPoint = PathUtils.appendPath(
                                PathUtils.appendPath(urlProvider.baseUrl(), "/expense-management"),
                                "/reports"
                            ),
                            requestData = org.json.JSONObject(payload),
                            responseListener = ResponseHandler(
                                kind = 13,
                                target = callback
                            ),
                            errorListener = ResultCallback(
                                kind = 12,
                                target = callback
                            )
                        )
                    }
                }
            }
            else -> {
                (p1 as ContentItem).let {
                    // The fallback, reached with id 3, fills the primary create-report item, whose
                    // click runs the id 2 submit handler.
                    it.isVisible = true
                    it.id = "create_report"
                    it.title = activity.getString(R.string.CreateReport)
                    it.iconRes = 2132017152
                    it.extras = mapOf(Pair("isPrimaryAction", true), Pair("isNegativeAction", false))
                    it.onLongClick = DashboardActions.createReportLongClickAction
                    it.onClick = ExpenseReportSheetAction(activity, reportForm, 2)
                }
            }
        }
    }
}
