/*
 * Handles a Volley error response, with responseType matching the failed request. Each branch
 * calls postError with that request's tag, then passes the VolleyError to errorHandler.dispatch
 * together with ScreenActionLambda. The numbering differs from TransactionResponseConsumer: here 2
 * is the control-account list and 3 is the dispute filing.
 */
package app.dashboard.handlers

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.TransactionViewModel

class TransactionResultCallback(
    val viewModel: TransactionViewModel,
    val responseType: Int
) :
    Response.ErrorListener {

    private fun handleDefaultCallback(value: VolleyError?) {
        BindingViewModel.postError("ExpensePendingTabViewModel.getAccountDetails")
        // A null error throws NullPointerException at !! before dispatch.
        viewModel.errorHandler.dispatch(value!!, ScreenActionLambda)
    }

    private fun handleTransaction(value: VolleyError?) {
        BindingViewModel.postError("TransVM.getTransactionEnrichment")
        viewModel.errorHandler.dispatch(value!!, ScreenActionLambda)
    }

    private fun handleSummary(value: VolleyError?) {
        BindingViewModel.postError("PA_DH_DashboardFragment.getControlAccountList")
        // The error is dropped silently when no user is logged in, so failures after sign-out do
        // not reach the error handler.
        if (viewModel.sessionContext.isUserLoggedIn) {
            viewModel.errorHandler.dispatch(value!!, ScreenActionLambda)
        }
    }

    private fun handleTransactionCategory(value: VolleyError?) {
        BindingViewModel.postError("TransVM.fileDisputeTrans")
        viewModel.errorHandler.dispatch(value!!, ScreenActionLambda)
    }

    override fun onErrorResponse(value: VolleyError?) {
        when (responseType) {
            0 -> handleDefaultCallback(value)
            1 -> handleTransaction(value)
            2 -> handleSummary(value)
            3 -> handleTransactionCategory(value)
            else -> {
                BindingViewModel.postError("TransVM.getDisputeReason")
                viewModel.errorHandler.dispatch(value!!, ScreenActionLambda)
            }
        }
    }
}
