package app.dashboard.callbacks3

import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.viewmodels.DashboardViewModel
import network.ApiResult
import network.ErrorCallback

/** Passes the errors of the dashboard requests on to the view model; [index] selects which request it serves. */
class DashboardLoadObserver(
    val viewModel: DashboardViewModel,
    val index: Int
) : ErrorCallback {
    override fun onResult(result: ApiResult?) {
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
