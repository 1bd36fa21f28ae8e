/*
 * Click handler that sends the user from the expired-link screen back to the login screen; both
 * branches of its click type lead to the same navigation.
 */
package app.security.ui

import android.content.Intent
import android.view.View
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.forgotpassword.ForgotPasswordExpiredLinkActivity

class LoginRedirectClickListener(context: ForgotPasswordExpiredLinkActivity,
                                     clickType: Int): View.OnClickListener {

    private var activity: ForgotPasswordExpiredLinkActivity? = null
    private var clickType = 0

    init {
        this.activity = context
        this.clickType = clickType
    }
    override fun onClick(v: View?) {
        when(clickType){
            0 -> navigateToLogInScreen()
            else -> navigateToLogInScreen()
        }
    }

    private fun navigateToLogInScreen() {
        val intent = Intent(activity, LoginScreen::class.java)
        // NEW_TASK with CLEAR_TASK empties the current task so the login screen starts as its only
        // activity, and NO_ANIMATION skips the transition.
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION
        )
        activity?.startActivity(intent)
        // The activity is finished as well; when activity is null, both calls are skipped.
        activity?.finish()
    }
}
