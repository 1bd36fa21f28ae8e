/*
 * Handles successful notification-settings responses for the card-control fragment. Mode 0
 * receives the settings list and ends the "getSettings" request. For a non-empty list, it also
 * binds the list to the view, copies a flag back into savingFlag and may ask for notification
 * permission. Any other mode only ends the "changeNotifSettings" request started by
 * SwitchCheckedListener mode 0.
 */
package app.dashboard.callbacks2

import com.android.volley.Response
import app.renlavex.ui.ViewBindingLambda
import app.phone.ConsumeBooleanLambda
import app.phone.PreferenceUtils
import com.renlavex.ui.dashboard.more.NotifyCardControlSettingFragment
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class NotifySettingsSuccessCallback(
    private val fragment: NotifyCardControlSettingFragment,
    private val mode: Int,
) : Response.Listener<Any> {

    override fun onResponse(
        response: Any?,
    ) {
        when (mode) {
            0 -> {

                val settings = response as List<*>?
                fragment.endingRequest(
                    "NotifCardControlSettingsFrag.getSettings",
                )
                // endingRequest has already run, so a null or empty list still ends the request
                // but leaves savingFlag and alertFlag untouched.
                if (settings != null && !settings.isEmpty()) {
                    val objectRef = Ref.BooleanRef()

                    fragment.withViewBinding(
                        ViewBindingLambda(
                            settings, 15, objectRef,
                        ),
                    )
                    // The BooleanRef starts false, so savingFlag stays false unless the binding
                    // lambda sets objectRef.element.
                    fragment.savingFlag = objectRef.element
                    if (fragment.savingFlag) {
                        val context = fragment.requireContext()

                        PreferenceUtils.requestNotificationPermission(
                            context,
                            fragment.databaseService,
                            fragment.sfUtils,
                            ConsumeBooleanLambda.shared,
                        )
                    }
                    // This is set after the binding step. SwitchCheckedListener mode 0 sends
                    // changes only while alertFlag is true.
                    fragment.alertFlag = true
                }
            }
            else -> {

                response as JSONObject?
                fragment.endingRequest(
                    "NotifCardControlSettingsFrag.changeNotifSettings",
                )
            }
        }
    }
}
