/*
 * Handles successful responses for the profile notifications fragment in three chained modes. Mode
 * 0 loads the transaction-authorization switch from JSON. Mode 1 follows the status reply by
 * requesting the notification settings. The remaining mode applies the returned settings list to
 * the screen.
 */
package app.profile

import com.android.volley.Response
import app.data.JsonResponseParser
import app.errors.RequestManager
import app.network2.StringRequest
import com.renlavex.ui.dashboard.more.profileandpreference.ProfilePreferenceNotificationsFragment
import com.evravex.renlavex.data.NotifySettings
import org.json.JSONException
import org.json.JSONObject
import app.binding.withViewBinding

class SuccessHandler(private val context: ProfilePreferenceNotificationsFragment, val mode: Int) : Response.Listener<Any?> {
    override fun onResponse(response: Any?) {
        when (mode) {
            0 -> {
                with(context) {
                    val json = response as JSONObject
                    try {
                        withViewBinding(BindingAction(json, 1))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            1 -> {
                // Get Switch Status
                with(context) {
                    val json = response as JSONObject
                    withViewBinding(HIDE_PROGRESS)
                    print(json)
                    // clientId must be set; a null one throws at the !!.
                    val url = sfUtils.notificationSettingsUrl(sessionContext.clientId!!, sessionContext.userId)
                    withViewBinding(SHOW_PROGRESS)
                    val service = networkService
                    val successHandler = SuccessHandler(this, 2)
                    val failureHandler = FailureHandler(this, 2)
                    // Both handlers use mode 2, so the settings reply lands in this class's last
                    // branch, and a failure just hides the progress shown above.
                    val request = StringRequest(url, JsonResponseParser(successHandler, failureHandler, 2), failureHandler)
                    RequestManager.enqueue(service.requestQueue, request)
                }
            }
            else -> {
                with(context) {
                    val rolesList = response as List<NotifySettings>?
                    withViewBinding(HIDE_PROGRESS)
                    val roles = rolesList!! as ArrayList<NotifySettings>
                    // An empty list keeps the previously stored roles.
                    if (roles.size > 0) userRoles = roles
                    // pushEnabled is true only while the binding lambda runs, then reset before
                    // validation.
                    pushEnabled = true
                    withViewBinding(ProfileNotificationsLambda(this, 0))
                    pushEnabled = false
                    val check = validateSelectionOrShowWarning()
                    if (check) clearItems()
                }
            }
        }
    }
}
