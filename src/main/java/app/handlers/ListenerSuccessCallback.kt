package app.handlers

import app.listener.Listener
import com.android.volley.Response
import com.evravex.renlavex.data.ExpenseReportResponse
import com.google.gson.Gson
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.viewmodel.CreateExpenseReportDetailsViewModel

/**
 * The answer to a report request of CreateExpenseReportDetailsViewModel: kind 0 the report
 * (parsed into an ExpenseReportResponse), kind 1 attaching expenses to it. It ends the request's
 * loading task and hands the result to the listener.
 */
class ListenerSuccessCallback(
    private val listener: Listener,
    private val viewModel: CreateExpenseReportDetailsViewModel,
    private val kind: Int
) : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        if (kind == 0) {
            viewModel.removeLoadingTask("getExpenseReport")
            listener(ResponseResults.ok(Gson().fromJson(response.toString(), ExpenseReportResponse::class.java)))
        } else {
            viewModel.removeLoadingTask("attachExpenseToExpenseReport")
            listener(ResponseResults.ok(response))
        }
    }
}
