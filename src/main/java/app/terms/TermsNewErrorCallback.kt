/*
 * Volley error listener for `TermsConditionViewModel_New`. Every kind forwards the error to
 * `resourceProvider.handleError` with `ScreenActionLambda.LAMBDA_3`, and kind 1 first ends the
 * `acceptConsent` trace.
 */
package app.terms

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.termsandconditions.TermsConditionViewModel_New

/** Error path; same kind routing. */
class TermsNewErrorCallback(
    val viewModel: TermsConditionViewModel_New,
    val kind: Int,
) : Response.ErrorListener {
    /**
     * No branch sets `errorState`, so a failed list or document request only gets what
     * `handleError` does.
     */
    override fun onErrorResponse(value: VolleyError) {
        with(viewModel) {
            when (kind) {
                0 -> resourceProvider.handleError(value, ScreenActionLambda.LAMBDA_3)
                1 -> {
                    BindingViewModel.endTrace("TocVM.acceptConsent")
                    resourceProvider.handleError(value, ScreenActionLambda.LAMBDA_3)
                }
                else -> resourceProvider.handleError(value, ScreenActionLambda.LAMBDA_3)
            }
        }
    }
}
