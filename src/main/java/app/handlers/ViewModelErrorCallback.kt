package app.handlers

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.dashboard.management.expense.viewmodel.CreateExpenseReportDetailsViewModel

/** A failed expenses request of a report: the error goes to errorLiveData. */
class ViewModelErrorCallback(
    private val viewModel: CreateExpenseReportDetailsViewModel,
    private val kind: Int
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        viewModel.removeLoadingTask("getExpensesForExpenseReport")
        error?.let { viewModel.errorLiveData.value = it }
    }
}
