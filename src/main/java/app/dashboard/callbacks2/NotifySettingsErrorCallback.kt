/*
 * Handles failed notification-settings requests. Mode 0 sets the fragment's alertFlag and routes
 * the error to errorUtils.handleLoginError. Any other mode ends the "changeNotifSettings" request
 * that SwitchCheckedListener mode 0 starts.
 */
package app.dashboard.callbacks2

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.dashboard.more.NotifyCardControlSettingFragment

class NotifySettingsErrorCallback(
    private val fragment: NotifyCardControlSettingFragment,
    private val mode: Int,
) : Response.ErrorListener {

    override fun onErrorResponse(
        error: VolleyError?,
    ) {
        when (mode) {
            0 -> {
                fragment.alertFlag = true
                val handler = fragment.errorUtils
                // error!! throws NullPointerException if Volley passes a null error.
                handler.handleLoginError(error!!, ScreenActionLambda.INSTANCE)
            }
            else -> {

                fragment.endingRequest(
                    "NotifCardControlSettingsFrag.changeNotifSettings",
                )
            }
        }
    }
}
