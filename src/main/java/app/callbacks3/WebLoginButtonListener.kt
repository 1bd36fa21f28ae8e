/*
 * Handles the approve button (type 0) and the deny button (any other type) of the web login
 * screen. The choice is recorded in webLoginUserAction. It is then either sent at once with
 * confirmWebLogin or, if the session lacks what that call needs, deferred behind authenticate.
 */
package app.callbacks3

import android.view.View
import com.evravex.renlavex.ValidateUserForWebLoginActivity

class WebLoginButtonListener(
    val activity: ValidateUserForWebLoginActivity,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Approve click
                activity.webLoginUserAction = true
                // Approving needs both an auth token and an auth session id, while denying below
                // needs only the session id.
                if (activity.getSessionContext().authToken != null && activity.getSessionContext().authSessionId != null) {
                    activity.startingRequest("ValidateUserForWebAtvy.onClick.confirm")
                    activity.confirmWebLogin(true,activity.requestId,true)
                } else {
                    activity.webLoginUserAction = true
                    activity.authenticate()
                }
            }
            else -> {
                // Deny click
                activity.webLoginUserAction = false
                if (activity.getSessionContext().authSessionId != null) {
                    activity.startingRequest("ValidateUserForWebAtvy.onClick.deny")
                    activity.confirmWebLogin(false,activity.requestId,true)
                } else {
                    activity.webLoginUserAction = false
                    activity.authenticate()
                }
            }
        }
    }
}
