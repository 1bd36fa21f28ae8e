/*
 * Error listener paired with AccountResponseCallback: type 0 covers the company paperless request
 * and any other type covers the consent request. Each branch posts that request's tag, then hands
 * the VolleyError to preferences.handleError with the same ScreenActionLambda.LAMBDA_3 action.
 */
package paperless

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.paperless.PaperlessScreenViewModel

class PaperlessConsentCallback(
    private val `$this_getCompanyPaperless`: PaperlessScreenViewModel,
    private val `$type`: Int
) : Response.ErrorListener {
    override fun onErrorResponse(param0: VolleyError) {
        when (`$type`) {
            0 -> {
                BindingViewModel.post("PaperlessScreenViewModel.getCompanyPaperless")
                `$this_getCompanyPaperless`.preferences.handleError(param0, ScreenActionLambda.LAMBDA_3)
            }
            else -> {
                BindingViewModel.post("TocVM.acceptConsent")
                `$this_getCompanyPaperless`.preferences.handleError(param0, ScreenActionLambda.LAMBDA_3)
            }
        }
    }
}
