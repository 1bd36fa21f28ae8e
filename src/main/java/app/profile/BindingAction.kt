/*
 * Moves notification-preference data between JSON and the profile notifications binding, chosen by
 * mode. Mode 0 copies three switches into the JSON as fraud-alert email, phone and sms flags. Any
 * other mode sets the sixth switch from txnAuthEnabled.
 */
package app.profile

import com.evravex.renlavex.databinding.FragmentProfilePreferenceNotificationsFragmentBinding
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class BindingAction(
    private val json: JSONObject,
    private val mode: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(binding: Any?): Any {
        when (mode) {
            0 -> {
                val fragmentBinding = binding as FragmentProfilePreferenceNotificationsFragmentBinding
                json.put("type", "FRAUD_ALERTS")
                json.put("email", fragmentBinding.switchOne.isChecked)
                json.put("phone", fragmentBinding.switchTwo.isChecked)
                json.put("sms", fragmentBinding.switchThree.isChecked)
            }
            else -> {
                with(binding as FragmentProfilePreferenceNotificationsFragmentBinding) {
                    // optBoolean gives false when the key is missing.
                    val txnAuthEnabled = json.optBoolean("txnAuthEnabled")
                    switchSix.isChecked = txnAuthEnabled
                }
            }
        }
        return Unit
    }
}
