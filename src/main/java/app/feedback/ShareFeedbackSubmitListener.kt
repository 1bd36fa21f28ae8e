/*
 * Handles a failed Volley request for the feedback view model. Mode 0 sets shareError to false.
 * Any other mode logs the submit failure and sets shareResult to false. Both paths then pass the
 * VolleyError to errorUtils.handleLoginError with LAMBDA_3. The fragment's observers of those
 * values react to the false.
 */
package app.feedback

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.ShareFeedbackViewModel

class ShareFeedbackSubmitListener(
    val viewModel: ShareFeedbackViewModel,
    val mode: Int // 0: shareError, otherwise: shareResult
) : Response.ErrorListener {
    override fun onErrorResponse(result: VolleyError) {
        when (mode) {
            0 -> {
                viewModel.shareError.value = false
                viewModel.errorUtils.handleLoginError(result, ScreenActionLambda.LAMBDA_3)
            }

            else -> {
                // Only the non-zero mode logs, and the tag names the submit call.
                BindingViewModel.logError("ShareFeedbackVM.submitUserFeedback")
                viewModel.shareResult.value = false
                viewModel.errorUtils.handleLoginError(result, ScreenActionLambda.LAMBDA_3)
            }

        }

    }

}
