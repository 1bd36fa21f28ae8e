/*
 * Volley success listener for the JWT request, which runs in two stages. The first stage reads the
 * response: a redirect to another host opens that URL and stops, otherwise the session id and
 * token are stored. The second stage continues the login as a web-login confirmation, a policy
 * fetch for users with a stored PIN signature, or PIN registration. A failure in the first stage
 * goes to the login error handler; a failure in the second stage is only printed.
 */
package app.callbacks3

import com.android.volley.Response
import com.android.volley.VolleyError
import android.content.Intent

import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.data.enums.UafOperation
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity
import app.phone.AppUtils
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import app.dashboard.callbacks.ScreenActionLambda

import java.net.URL


import org.json.JSONObject

class JwtTokenCallback(
    val activity: BaseActivity,
    val isWebLogin: Boolean,
    val isRememberMe: Boolean,
    val loginPin: String?
) : Response.Listener<Any> {

    override fun onResponse(response: Any?) {
        // A null response ends the callback quietly; a non-null value that is not a JSONObject
        // throws ClassCastException.
        val result = response as JSONObject? ?: return
        activity.apply {
            try {
                var redirectUrl: String? = null
                if (result.has("redirectUrl")) {
                    redirectUrl = result.getString("redirectUrl")
                }
                if (null != redirectUrl) {
                    // A malformed URL gives an empty host, which never matches below, so it is
                    // also opened externally.
                    val host = try {
                        URL(redirectUrl).host
                    } catch (e: Exception) {
                        ""
                    }
                    if (host.equals("portal.example", ignoreCase = true).not()) {
                        // For non consol redirectUrl are for open banking
                        endingRequest("TouchIdSetupAtvy.getJWToken.isOpenBankingFlow")
                        // Returning here leaves the auth token unset.
                        AppUtils.openUrl(this, redirectUrl, true)
                        return
                    }
                }
                val sessionId = result.optString("authSessionId")
                // A blank or missing authSessionId keeps the session id already stored.
                if (!sessionId.isBlank()) {
                    sessionContext.authSessionId = sessionId
                }
                // A missing "jwt" throws here; the request ends with an error and no navigation.
                sessionContext.authToken = result.getString("jwt")
            } catch (ex: Exception) {
                ex.printStackTrace()
                endingRequest("TouchIdSetupAtvy.getJWToken.error")
                getErrorUtils().handleLoginError(VolleyError(ex), ScreenActionLambda.INSTANCE)
                return
            }
            try {
                if (isWebLogin) {
                    // Web login skips both PIN checks that follow.
                    confirmWebLogin(isRememberMe, loginPin, false)
                    return
                }
                // A non-blank stored PIN signature means a PIN already exists, so the policies are
                // fetched instead of opening registration.
                val pinSignature = PreferenceUtils.getPreference(this, PreferenceKey.LOGIN_PIN_SIGNATURE) as String?
                if (pinSignature != null && !pinSignature.isBlank()) {
                    getPolicies()
                    return
                }
                endingRequest("TouchIdSetupAtvy.getJWToken.getPinAuthAtvy")
                val intent = Intent(this, PinAuthenticationActivity::class.java)
                // With no PIN signature, the PIN screen opens in Registration mode and this screen
                // finishes.
                intent.putExtra("FLOW_TYPE", UafOperation.Registration)
                startActivity(intent)
                finish()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
