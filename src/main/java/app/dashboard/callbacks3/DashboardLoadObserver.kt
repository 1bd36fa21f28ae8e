package app.dashboard.callbacks3

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.viewmodels.DashboardViewModel

/** Passes the errors of the dashboard requests on to the view model; [index] selects which request it serves. */
class DashboardLoadObserver(
    val viewModel: DashboardViewModel,
    val index: Int
) : Response.ErrorListener {
    override fun onErrorResponse(result: VolleyError?) {
        // Only indexes 2, 5 and 6 post an error tag first; every index still reaches handleError.
        when (index) {
            2 -> BindingViewModel.postError("DashboardVM.getCategory")
            5 -> BindingViewModel.postError("ExpenseVM.takeActionOnExpense")
            6 -> BindingViewModel.postError("DashboardVM.getPendingExpense")
        }
        // A null result throws NullPointerException here, before handleError runs.
        viewModel.errorHandler.handleError(result!!, ScreenActionLambda)
    }
}
