/*
 * Reacts to results on the activate-account failure screen. Mode 0 acts only on an OK result: it
 * records the email in the session and queues a forgot-password request carrying that email. Any
 * other mode navigates to login.
 */
package app.callbacks3

import com.renlavex.data.enums.ResponseResults
import com.evravex.renlavex.ActivateAccountFailureActivity
import org.json.JSONObject
import app.data.ForwardingCallback
import app.errors.RequestManager
import app.network.callbacks.ResultCallback as ErrorCallback
import app.network.callbacks.ResponseHandler
import app.network2.JsonRequest2
import app.text.StringUtils

class ActivateFailureHandler(private val activity: ActivateAccountFailureActivity, private val mode: Int) : ResultCallback {

    override fun onResult(result: Any?) {
        when (mode) {
            0 -> {
                // Results other than OK in mode 0 are ignored, so nothing is sent and the screen
                // stays as it is.
                if (result == ResponseResults.OK) {
                    activity.sessionContext.emailEnteredInLoginField = activity.emailId
                    val payload = JSONObject()
                    payload.put("email", activity.emailId)
                    // The endpoint path is appended directly to the base URL, so the base must not
                    // already end with that path.
                    val url = StringUtils.concat(activity.sfUtils.getBaseUrl(), "/userAuth/forgotpwd")
                    // The reply reaches the activity through ResponseHandler tagged 28, wrapped in
                    // ForwardingCallback, and failures reach it through the error callback tagged
                    // 27.
                    RequestManager.addToQueue(
                        activity.networkService.requestQueue,
                        JsonRequest2(
                            1,
                            url,
                            payload,
                            ForwardingCallback(ResponseHandler(28, activity), 0),
                            ErrorCallback(27, activity)
                        )
                    )
                }
            }
            else -> activity.navigateToLogin()
        }
    }
}
