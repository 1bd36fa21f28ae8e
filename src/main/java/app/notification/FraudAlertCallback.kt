/*
 * Reports a failed Volley request from the fraud alert detail screen. The error listener posts a
 * label chosen by kind, then passes the VolleyError and LAMBDA_3 to the view model's session
 * context. Kind 0 labels marking a notification as read, 1 loading alert details, and any other
 * value marking an alert as fraud or valid.
 */
package app.notification

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda as ScreenActionLambdaHolder
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.notification.FraudAlertDetailViewModel

class FraudAlertCallback(
    val model: FraudAlertDetailViewModel,
    val kind: Int
) : Response.ErrorListener {

    // kind selects which request's failure is being reported
    override fun onErrorResponse(result: VolleyError) {
        // The three branches differ only in the posted label, and each hands the same holder to
        // handleError.
        when (kind) {
            0 -> {
                BindingViewModel.postError("NotifDetailsVM.markNotificationAsRead")
                val holder = ScreenActionLambdaHolder.LAMBDA_3
                model.sessionContext.handleError(result, holder)
            }
            1 -> {
                BindingViewModel.postError("FraudAlertDetailVM.getFraudAlertDetails")
                val holder = ScreenActionLambdaHolder.LAMBDA_3
                model.sessionContext.handleError(result, holder)
            }
            else -> {
                BindingViewModel.postError("FraudAlertDetailVM.markAlertAsFraudOrValid")
                val holder = ScreenActionLambdaHolder.LAMBDA_3
                model.sessionContext.handleError(result, holder)
            }
        }
    }
}
