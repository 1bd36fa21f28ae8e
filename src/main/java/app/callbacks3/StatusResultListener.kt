/*
 * Routes a ResultCallback result to BaseActivity according to the type fixed at construction.
 * Types 0, 1 and 5 act on the value directly: logout versus session timer reset, device id
 * handling, and paperless versus first-login. Types 2 to 4 forward the value to static
 * BaseActivity handlers. Every other type ignores the value and chooses between the PIN screen and
 * loading card program info.
 */
package app.callbacks3

import android.util.Log
import app.autopay.ViewBindingAction
import app.callbacks.MultiCallback
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import com.renlavex.data.enums.ResponseResults
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.messaging.FirebaseMessaging
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.data.DeviceResponse

class StatusResultListener(
    val activity: BaseActivity,
    val type: Int,
) : ResultCallback {
    override fun onResult(o: Any?) {
        when (type) {
            0 -> {
                Log.i("StatusChecker", "Dialog response: $o")
                // This is an identity comparison, so only the LOGOUT instance itself logs out.
                // Anything else, including null, resets the session timer.
                if (o === ResponseResults.LOGOUT) {
                    activity.logout()
                } else {
                    activity.resetSessionTimerHandler()
                }
            }
            1 -> {
                if (o == null) {
                    activity.createDeviceId()
                } else if (o is DeviceResponse) {
                    // For a DeviceResponse, the push token is fetched and the success callback
                    // runs on the main thread. Any other non-null value does nothing.
                    FirebaseMessaging.getInstance().token.addOnSuccessListener(
                        TaskExecutors.MAIN_THREAD,
                        MultiCallback(26, ViewBindingAction(activity, 2, o))
                    )
                }
            }
            2 -> {
                BaseActivity.onAuthResult(activity, o)
            }
            3 -> {
                BaseActivity.notifyUserAuthenticatedNonNull(activity, o)
            }
            4 -> {
                BaseActivity.onBiometricAuthFailed(activity, o)
            }
            5 -> {
                if (o === ResponseResults.OK) {
                    activity.validatePaperlessJourney()
                } else {
                    activity.isFirstLogin()
                }
            }
            else -> {
                val pinSignature = PreferenceUtils.getPreference(activity, PreferenceKey.LOGIN_PIN_SIGNATURE)
                // The app goes to the PIN screen only when no PIN signature is stored and there is
                // no SSO request id. Otherwise it requests card program info.
                if (pinSignature == "") {
                    val ssoRequestId = activity.getSessionContext().ssoRequestId
                    if (ssoRequestId == null || ssoRequestId.length == 0) {
                        activity.navigateToPinScreen()
                        return
                    }
                }
                activity.startingRequest("TouchIdSetupAtvy.isFirstLogin")
                activity.getCardProgramInfo()
            }
        }
    }
}
