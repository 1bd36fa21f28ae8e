/*
 * Runs login-screen actions chosen by kind. Kind 0 marks the login as started in the UI, records
 * the resolved username in the session, and queues a JSON request to the auth base URL plus
 * /auth/initiate. Its success and error responses both reach the same OnToggleCallback with kind
 * 20, through callbacks of kind 6. Any other kind refreshes the self-registration button through
 * LoginScreenUpdater kind 8.
 */
package app.callbacks3

import payments.accounts.ErrorResponseCallback
import app.fido2.JsonResponseCallback
import pointer.OnToggleCallback as ActionLambda
import app.errors.RequestManager
import app.network2.JsonRequest2
import app.text.StringUtils
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.R
import com.evravex.renlavex.login.LoginScreenViewModel
import org.json.JSONObject

class LoginAction(val btnactivity: LoginScreen, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                btnactivity.withViewBinding(BindingActions.loginStarted)

                val vmLoginScreen = btnactivity.viewModel as LoginScreenViewModel
                vmLoginScreen.sessionContext.emailEnteredInLoginField = vmLoginScreen.resolveUsername()

                BindingViewModel.postSuccess("LoginScreenVM.login")

                val dispatcher = ActionLambda(20, vmLoginScreen)
                val uri = StringUtils.concat(
                    vmLoginScreen.fidoActions.authBaseUrl(),
                    "/auth/initiate"
                )

                val username = vmLoginScreen.resolveUsername()
                vmLoginScreen.context.getString(R.string.login)

                val successListener = JsonResponseCallback(6, dispatcher)
                val errorListener = ErrorResponseCallback(6, dispatcher)

                val authService = vmLoginScreen.authService
                try {
                    // The body is {"username": resolved name, "authMethod": "USERNAME",
                    // "mobileRequest": true}; resolveUsername is called again here instead of
                    // reusing the session value.
                    val requestParams = JSONObject()
                    requestParams.put("username", username)
                    requestParams.put("authMethod", "USERNAME")
                    requestParams.put("mobileRequest", true)

                    val jsonRequest = JsonRequest2(
                        1,
                        uri,
                        requestParams,
                        successListener,
                        errorListener
                    )

                    RequestManager.addToQueue(
                        authService.requestQueue,
                        jsonRequest
                    )
                } catch (e: Exception) {
                    // An exception while building or queuing the request is only printed and not
                    // rethrown, so the caller gets no result from this path.
                    e.printStackTrace()
                }
            }
            else -> {
                btnactivity.withViewBinding(LoginScreenUpdater(btnactivity, 8))
            }
        }
    }
}
