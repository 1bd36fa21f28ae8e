/*
 * Runs one of three chained roles, chosen by i, for the expense-report details sheet. Mode 2, the
 * default of the secondary constructor, configures a BottomSheetController and attaches it to the
 * edit fragment. Among the items it registers is a mode-1 instance, which fills a ContentItem as
 * the primary create-report button and sets a mode-0 instance as its click handler. Mode 0 runs
 * with the ContentBottomSheet when that button is pressed. It queues a JSON update of the report,
 * then detaches the expenses that were queued for deletion.
 */
package app.expense

import app.expense.ExpenseReportDetailsAction as ReportSheetAction
import app.bottomsheet.BottomSheetController
import app.bottomsheet.Orientation
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.ContentItem
import app.dashboard.callbacks.CallbackDispatcher
import app.limits.SheetButtonLambda
import app.errors.RequestManager
import app.network2.JsonRequest
import app.text.StringUtils
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.EditExpenseReportDetailsFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.UpdateExpenseReportRequest
import json.Converters as LazyFactory
import org.json.JSONObject
import errors.RequestErrorListener as ViewModelErrorHandler

class EditExpenseReportDetailsAction(
    private val createFragment: CreateExpenseReportDetailsFragment,
    private val editFragment: EditExpenseReportDetailsFragment,
    private val i: Int
) : Function1<Any, Unit> {

    /**
     * Takes the edit fragment first, swaps the two fragments into primary-constructor order and
     * always selects mode 2.
     */
    constructor(editFragment: EditExpenseReportDetailsFragment, createFragment: CreateExpenseReportDetailsFragment) : this(createFragment, editFragment, 2)

    override fun invoke(it: Any) {
        when (i) {
            0 -> {
                val sheet = it as ContentBottomSheet
                val reportId = createFragment.reportId
                // With no report id, nothing is sent, no loading task is added, and the deletion
                // queue is left as it is.
                if (reportId != null) {
                    val viewModelM = createFragment.viewModel
                    val name = editFragment.searchQuery
                    val description = editFragment.sortOrder
                    val onDone = SheetButtonLambda(sheet, 12)
                    // The body combines the report id, the edit fragment's searchQuery as the
                    // name, the current epoch milliseconds, its sortOrder as the description, and
                    // the session's client id.
                    val body = LazyFactory.toJson(
                        UpdateExpenseReportRequest(
                            reportId,
                            name,
                            System.currentTimeMillis(),
                            description,
                            viewModelM.userSession.clientId
                        )
                    )
                    // The loading task is registered under "updateExpenseReport" before the
                    // request is queued, so it is already in place by the time a response or error
                    // reaches the listeners.
                    viewModelM.addLoadingTask("updateExpenseReport")
                    // Builds "<baseUrl>/expense-management/reports" from two concatenations.
                    val url = StringUtils.concat(StringUtils.concat(viewModelM.environment.baseUrl(), "/expense-management"), "/reports")
                    val listener = CallbackDispatcher(onDone, 20, viewModelM)
                    val errorListener = ViewModelErrorHandler(viewModelM, 3)
                    val requestManager = viewModelM.networkClient
                    println("Sending request to: $url")
                    val request = JsonRequest(JSONObject::class.java, 2, url, body, listener, errorListener)
                    RequestManager.addToQueue(requestManager.queue, request)
                    // The expenses deleted from the sheet's list (ReportClickListener queues them) leave the report with the save.
                    val removed = editFragment.deletableOps.mapNotNull { op -> op.id }
                    // The detach call runs straight after queuing and does not wait for the
                    // update's response. Operations without an id are left out, and if every
                    // queued entry lacks an id, no call is made and the queue keeps those entries.
                    // The queue is cleared only inside the detach callback.
                    if (removed.isNotEmpty()) editFragment.viewModel.detachExpenses(reportId, removed) { editFragment.deletableOps.clear() }
                }
            }

            1 -> {
                val builder = it as ContentItem
                builder.isEnabled = true
                builder.iconRes = 2132017152
                builder.title = createFragment.getString(R.string.create_report)
                // These extras mark the button as the primary action and not a negative one.
                builder.extras = mapOf("isPrimaryAction" to true, "isNegativeAction" to false)
                builder.onClick = EditExpenseReportDetailsAction(createFragment, editFragment, 0)
            }

            else -> {
                // The argument is a Pair; only its second element, the controller, is used.
                val controller = (it as Pair<*, *>).second as BottomSheetController
                controller.state.sheetState = SheetCornerButton.Back
                controller.dataRequest.config.setExpanded(true)
                controller.state.isDraggable = true
                controller.eventHandler.orientation = Orientation.VERTICAL
                controller.attachToFragment(editFragment)
                // The sheet options are configured right away through the report action's mode 22.
                // The mode-23 item is added next, ahead of this class's create-report item.
                ReportSheetAction(createFragment, 22).invoke(controller.options)
                controller.eventHandler.addItem(ReportSheetAction(createFragment, 23))
                controller.eventHandler.addItem(EditExpenseReportDetailsAction(createFragment, editFragment, 1))
            }
        }
    }


}
