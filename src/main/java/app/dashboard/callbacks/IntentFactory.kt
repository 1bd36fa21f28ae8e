/*
 * Builds an intent on the ErrorHandler's appContext, picked by case. Case 0 opens the login
 * screen. Case 1 opens the change-password screen and adds the saved email as the "EMAIL" extra.
 * Any other value opens the expired forgot-password link screen.
 */
package app.dashboard.callbacks

import android.content.Intent
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.changepassword.ChangePassword
import com.evravex.renlavex.forgotpassword.ForgotPasswordExpiredLinkActivity
import kotlin.jvm.internal.Lambda

class IntentFactory(
    @JvmField val caseIndex: ErrorHandler,
    @JvmField val case: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {

        val valueAt = when (case) {
            0 -> {
                Intent(
                    caseIndex.appContext,
                    LoginScreen::class.java
                )
            }
            1 -> {
                // CreditLimitEvents.savedEmail is read when invoke runs, not when the factory is
                // built, so later changes are picked up.
                Intent(caseIndex.appContext, ChangePassword::class.java).putExtra(
                    "EMAIL", CreditLimitEvents.savedEmail
                )
            }
            else -> {
                Intent(
                    caseIndex.appContext,
                    ForgotPasswordExpiredLinkActivity::class.java
                )

            }
        }

         return valueAt



    }
}
