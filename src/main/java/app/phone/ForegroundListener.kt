/*
 * Runs each time an activity comes to the foreground and decides whether to restart the app at the
 * splash screen as a fresh task, reset the request state in ws.state, or leave everything as it
 * is. The checks run in a fixed order, and each early return skips the checks after it. A pending
 * single-trip flag on the dashboard always restarts. The logged-out success screen is ignored. A
 * login screen opened with certain extras, or after the update popup was handled, is left alone
 * unless it was relaunched from history. After that, the stored token and screen type decide
 * between a restart and a reset.
 */
package app.phone

import android.app.Activity
import android.content.Intent
import app.dashboard.callbacks.CreditLimitEvents
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.ActivateAccountFailureActivity
import com.evravex.renlavex.LoggedoutSuccessActivity
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.ValidateUserForWebLoginActivity
import com.evravex.renlavex.biometric.BiometricLoginActivity
import com.evravex.renlavex.otp.OtpAuthenticationActivity
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity
import com.evravex.renlavex.splash.Splashscreen
import io.soldedor.fidouafclient.FidoUafClient
import io.soldedor.fidouafclient.asm.AsmActivity

internal class ForegroundListener(private val initializer: AppInitializer) : (Activity) -> Unit {

    override fun invoke(activity: Activity) {
        // Clearing the task and starting a new one leaves the splash screen with no back stack.
        // No-animation, overridePendingTransition(0, 0) and finish() then make the current screen
        // vanish with no transition.
        val intent = Intent(activity, Splashscreen::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        // This is true only when REQUEST_ID holds a non-empty string. A null read becomes an empty
        // string, which gives false.
        val requestId = ((PreferenceUtils.getPreference(
            initializer.appContext,
            PreferenceKey.REQUEST_ID
        ) as String?) ?: "").isNotEmpty()
        val isDashboardActivity = activity is DashboardActivity_New
        val needsSingleTripLogin = CreditLimitEvents.singleTripInitiationStatus
        // The flag is cleared before the restart, so each time it is set it triggers only one
        // restart.
        if (isDashboardActivity && needsSingleTripLogin) {
            CreditLimitEvents.singleTripInitiationStatus = false
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
            activity.finish()
            return
        }
        // Nothing happens for this screen, not even the state reset at the end.
        if (activity is LoggedoutSuccessActivity) return

        val otherAuthentications = arrayOf<Any>(
            OtpAuthenticationActivity::class,
            Splashscreen.Companion,
            PinAuthenticationActivity.Companion,
            ActivateAccountFailureActivity.Companion,
            BiometricLoginActivity::class,
            AsmActivity.Companion, FidoUafClient.Companion,
        )
        if (com.bumptech.glide.c_2.containsClassOf(arrayOf<Any>(LoginScreen.Companion, BiometricLoginActivity::class), activity)) {

            val cond1 = activity.intent.run {
                hasExtra("APP_TO_APP_QUERY")
            }
            val cond2 = activity.intent.run {
                hasExtra("OPEN_BANKING_DO_MANUAL_LOGIN")
            }
            val cond3 = Splashscreen.updatePopupHandled
            val flag = cond1||cond2||cond3
            val launched = (activity.intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0
            // Returns only when one of the three conditions holds and the activity was not
            // relaunched from recents. A relaunch from history falls through to the token checks.
            if (flag && !launched) return
        }
        val ws = initializer.networkUtils
        val sf = initializer.sessionContext
        val cond2 = com.bumptech.glide.c_2.containsClassOf(otherAuthentications, activity)
        val cond1 = (activity is ValidateUserForWebLoginActivity && requestId)
        // The session is kept if the screen is an authentication screen, if it is the web-login
        // check with a pending request id, or if any token is present.
        if (cond2 || cond1 || sf.authToken != null) {

            if (isDashboardActivity || (activity is LoginScreen && activity.intent.data == null)) {
                val authToken = sf.authToken.toString()
                // Kotlin turns a null token into the text "null", so this branch catches both
                // cases. One is a missing token that got past the check above through cond1 or
                // cond2. The other is a token stored as the word null, in any letter case.
                if (authToken.equals("null", true)) {
                    ws.state.reset()
                    activity.startActivity(intent)
                    activity.overridePendingTransition(0, 0)
                    activity.finish()
                    return
                }
            }
            if (isDashboardActivity) {
                val authToken = (activity as DashboardActivity_New).sessionContext.authToken
            }
        } else {
            // Reached when there is no authentication screen, no pending request and no token. The
            // state is reset but the activity stays open.
            ws.state.reset()
        }
    }
}
