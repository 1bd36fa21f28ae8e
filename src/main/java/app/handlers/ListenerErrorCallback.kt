package app.handlers

import app.listener.Listener
import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.viewmodel.CreateExpenseReportDetailsViewModel

/** The failure of a report request (kind as in ListenerSuccessCallback): ERROR with the error. */
class ListenerErrorCallback(
    private val listener: Listener,
    private val viewModel: CreateExpenseReportDetailsViewModel,
    private val kind: Int
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        viewModel.removeLoadingTask(if (kind == 0) "getExpenseReport" else "attachExpenseToExpenseReport")
        listener(ResponseResults.error(error))
    }
}
