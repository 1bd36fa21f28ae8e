package auth

import android.app.Activity
import app.callbacks3.LoginScreenUpdater
import com.evravex.renlavex.LoginScreen

/**
 * What the login screen's view model and callbacks ask of the screen. The defaults run the
 * screen's updaters (LoginScreenUpdater) on it.
 */
interface LoginScreenContract {
    fun setupBinding()

    fun openOtpScreen(requestID: String, isError: Boolean)

    private val screen: LoginScreen get() = this as LoginScreen

    /** A sign-in error from the server, in a dialog; an empty one shows nothing. */
    fun showLoginError(message: String?) {
        if (!message.isNullOrEmpty()) LoginScreenUpdater(screen, 4)(message)
    }

    fun showErrorDialog(activity: Activity, error: String?) = showLoginError(error)

    /** A check of the form that failed ("Email address is required" ...), or "" when none did. */
    fun setLoader(message: Any?) = LoginScreenUpdater(screen, 2)(message as String?)

    /** The next step that the server names for a password reset (authMethod). */
    fun showDialog(authMethod: Any?) = LoginScreenUpdater(screen, 9)(authMethod as String?)

    fun updateErrorViews() = screen.withViewBinding { LoginScreenUpdater(screen, 5)(this) }

    /** The password was accepted: the one-time passcode step of that request. */
    fun handleRequestId(requestId: String, isError: Boolean) = openOtpScreen(requestId, isError)

    /** A password reset goes on with the one-time passcode of that request. */
    fun continueForgotPassword(requestId: String, isError: Boolean) = openOtpScreen(requestId, isError)
}
