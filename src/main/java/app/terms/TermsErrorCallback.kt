/*
 * Volley error listener for the legacy terms view model, routed by `kind`. Each branch ends the
 * trace for its request and passes the error to `resourceProvider.handleError` with
 * `ScreenActionLambda.LAMBDA_3`.
 */
package app.terms

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.termsandconditions.TermsConditionViewModel

/** Error handler for [TermsTncCallback]. Same kind routing. */
class TermsErrorCallback(
    val viewModel: TermsConditionViewModel,
    val kind: Int,
) : Response.ErrorListener {
    /**
     * The branches differ only in which trace they end and in whether `errorState` changes.
     */
    override fun onErrorResponse(value: VolleyError) {
        with(viewModel) {
            when (kind) {
                0 -> {
                    // Only kind 0 sets `errorState` to true, so an error on the list fetch is
                    // flagged while the other kinds only reach `handleError`.
                    errorState.value = true
                    BindingViewModel.endTrace("TocVM.getTnc")
                    resourceProvider.handleError(value, ScreenActionLambda.LAMBDA_3)
                }
                1 -> {
                    BindingViewModel.endTrace("TocVM.acceptConsent")
                    resourceProvider.handleError(value, ScreenActionLambda.LAMBDA_3)
                }
                2 -> {
                    BindingViewModel.endTrace("TocVM.loadPdf")
                    resourceProvider.handleError(value, ScreenActionLambda.LAMBDA_3)
                }
                else -> {
                    // Any kind other than 0, 1 or 2, such as 3, ends the `getConsent` trace.
                    BindingViewModel.endTrace("TocVM.getConsent")
                    resourceProvider.handleError(value, ScreenActionLambda.LAMBDA_3)
                }
            }
        }
    }
}
