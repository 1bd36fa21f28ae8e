/*
 * Handles clicks on the logged-out screen. Kind 0 clears Glide's memory cache, starts a cleanup
 * task on a separate thread, picks the next login screen and starts it from a callback. Any other
 * kind shows a confirm dialog whose confirm action is CallbackDispatcher with kind 20.
 */
package app.callbacks3

import android.content.Context
import android.content.Intent
import android.view.View
import app.dispatch2.CallbackDispatcher
import app.dialogs.showConfirmCancelDialog as showConfirmDialog
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import app.workers.CleanupTask
import dynamicloader.BiometricChecker
import com.evravex.renlavex.LoggedoutSuccessActivity
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.R
import com.evravex.renlavex.biometric.BiometricLoginActivity
import com.evravex.renlavex.data.enums.UafOperation
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity

class LoggedOutClickListener(
    val btnactivity: LoggedoutSuccessActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val activity = btnactivity
        when (kind) {
            0 -> {
                com.bumptech.glide.Glide.get(activity.applicationContext).clearMemory()
                // The cleanup thread is not joined, so it may still be running after navigation
                // starts.
                Thread(CleanupTask(17, activity)).start()

                // Biometric login first, then PIN login, otherwise the regular login screen.
                val authInfo = BiometricChecker.checkBiometricStatus(activity, null, 7)

                val nextIntent: Intent
                // Biometric login needs both a status of 0 from the checker and a non-empty stored
                // FIDO biometric credential; if either fails, the PIN check comes next.
                if (authInfo == 0 &&
                    PreferenceUtils.getPreference(activity, PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL) != ""
                ) {
                    nextIntent = Intent(activity, BiometricLoginActivity::class.java)
                } else {
                    val pinSig = PreferenceUtils.getPreference(activity, PreferenceKey.LOGIN_PIN_SIGNATURE)
                    if (pinSig != "") {
                        nextIntent = Intent(activity, PinAuthenticationActivity::class.java)
                        // FLOW_TYPE carries UafOperation.Login, so the PIN screen runs the login
                        // operation.
                        nextIntent.putExtra("FLOW_TYPE", UafOperation.Login)
                    } else {
                        nextIntent = Intent(activity, LoginScreen::class.java)
                    }
                }

                val prefs = listOf(activity.sfUtils.primaryKey(), activity.sfUtils.secondaryKey())
                val applicationContext: Context = activity.applicationContext
                // Navigation happens inside the trailing lambda, so the next screen starts only
                // when that lambda is invoked.
                com.bumptech.glide.d.preloadImages(prefs, applicationContext, BindingActions.loadCallback) {
                    activity.startActivity(nextIntent)
                }
            }
            else -> {
                val context: Context = activity
                val title = context.getString(R.string.logged_out_title)
                // The message string takes the app name as its format argument.
                val message = context.getString(R.string.logged_out_message, context.getString(R.string.app_name))
                val positiveLabel = context.getString(R.string.ok)
                val negativeLabel = context.getString(R.string.cancel)
                context.showConfirmDialog(
                    title,
                    message,
                    positiveLabel,
                    negativeLabel,
                    onConfirm = CallbackDispatcher(20, context)
                )
            }
        }
    }
}
