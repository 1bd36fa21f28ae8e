package errors

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.dashboard.management.expense.viewmodel.CreateExpenseReportDetailsViewModel
import com.renlavex.ui.dashboard.management.expense.viewmodel.EditExpenseReportDetailsViewModel

/**
 * The failure of a report request: it ends the request's loading task in [viewModel]. Kind 0: the
 * expenses of a report (edit sheet), 1: detaching expenses (edit sheet), 3: updating a report and
 * 4: deleting one, 5: detaching its expenses (details sheet, whose view model also keeps the error).
 */
class RequestErrorListener(
    private val viewModel: Any,
    private val kind: Int
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        when (kind) {
            0 -> (viewModel as EditExpenseReportDetailsViewModel).removePendingOperation("getExpensesForExpenseReport")
            1 -> (viewModel as EditExpenseReportDetailsViewModel).removePendingOperation("detachExpenseToExpenseReport")
            else -> (viewModel as CreateExpenseReportDetailsViewModel).run {
                removeLoadingTask(when (kind) { 3 -> "updateExpenseReport"; 5 -> "detachExpenseToExpenseReport"; else -> "deleteExpenseReport" })
                error?.let { errorLiveData.value = it }
            }
        }
    }
}
