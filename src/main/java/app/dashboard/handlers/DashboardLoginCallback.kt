/*
 * Acts as a Volley error listener for the dashboard, where caseIndex 0 and every other value
 * differ only in the label passed to BindingViewModel.postError. Each case then hands the error to
 * the repository's handler, but only while the session reports a logged-in user.
 */
package app.dashboard.handlers

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.PA_DH_DashboardViewModel

class DashboardLoginCallback(private val viewModel: PA_DH_DashboardViewModel, private val caseIndex: Int): Response.ErrorListener {
    override fun onErrorResponse(result: VolleyError?) {
        when (caseIndex) {
            0 -> {
                BindingViewModel.postError("PA_DH_DashboardFragment.getControlAccountList")
                if (viewModel.sessionContext.isUserLoggedIn()) {
                    // The error is asserted non-null, so this path needs Volley to supply a real
                    // error object.
                    viewModel.dataRepository.handleError(result!!, ScreenActionLambda.ERROR_HANDLER)
                }
            }
            else -> {
                BindingViewModel.postError("PA_DH_DashboardVM.checkWebNotification")
                if (viewModel.sessionContext.isUserLoggedIn()) {
                    viewModel.dataRepository.handleError(result!!, ScreenActionLambda.ERROR_HANDLER)
                }
            }
        }
    }
}
