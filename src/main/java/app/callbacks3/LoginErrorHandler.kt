/*
 * Parses a failed login body and acts on its error code. Codes 211, 214 and 215 post the
 * locked-account message, code 0 posts the no-internet message, and 709 opens the
 * activation-failure screen. Any other code does nothing.
 */
package app.callbacks3

import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ErrorResponse
import com.evravex.renlavex.login.LoginScreenViewModel

class LoginErrorHandler(private val loginActivity: LoginScreen) : (String) -> Unit {

    override fun invoke(body: String) {

        val errorResponse = ErrorResponse.parse(body)

        // These messages go out with postValue, so they are delivered to the view model's
        // observers later, on the main thread.
        if (errorResponse.code in intArrayOf(211, 214, 215)) {
            (loginActivity.viewModel as LoginScreenViewModel).loginError.postValue(loginActivity.getString(R.string.locked_max_inv_login_attempt))
        } else if (errorResponse.code == 0) {
            (loginActivity.viewModel as LoginScreenViewModel).loginError.postValue(loginActivity.getString(R.string.beadvanced_poweron_nointernet_error))
        } else if (errorResponse.code == 709) {
            // For 709 the code is passed along with a localized reason, not shown as a login
            // error.
            val reason = loginActivity.getString(R.string.blocked_activation_message)
            loginActivity.openActivateAccountFailure(errorResponse.code, reason)
        }
    }
}
