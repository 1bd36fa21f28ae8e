package app.callbacks3

import app.data.ForwardingCallback as JsonListenerAdapter
import app.errors.RequestManager
import app.network2.JsonRequest2
import app.login.LoginResultHandler as ViewModelErrorHandler
import app.login.LoginDataHandler as ViewModelResponseHandler
import app.text.StringUtils
import com.renlavex.data.enums.ResponseResults
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.login.LoginScreenViewModel
import org.json.JSONObject

/**
 * Kind 0 acts on a dialog result; any other kind clears the email field whatever the result is.
 */
class LoginResultCallback(val screen: LoginScreen, val kind: Int) : ResultCallback {
    override fun onResult(result: Any?) {
        val vmLoginScreen = screen
        when (kind) {
            0 -> {
                // Only OK sends the request; any other result, including null, does nothing.
                val isEqual = result == ResponseResults.OK
                if (isEqual) {
                    // The entered email is kept in the session before the request goes out.
                    vmLoginScreen.sessionContext.emailEnteredInLoginField =
                        vmLoginScreen.viewModel.resolveUsername()

                    // Sends the forgot-password request for the entered email.
                    val vmLoginScreenVM: LoginScreenViewModel = vmLoginScreen.viewModel
                    val requestParams = JSONObject()
                    requestParams.put("email", vmLoginScreenVM.resolveUsername())
                    val uri = StringUtils.concat(
                        vmLoginScreenVM.fidoActions.userAuthBaseUrl(),
                        "/userAuth/forgotpwd"
                    )
                    // Handler 3 reads the answer's requestId and next step (authMethod) into the
                    // screen's dialog event (security questions or the passcode); 0 posted the
                    // FIDO text, which the screen starts as an Intent.
                    val successHandler = ViewModelResponseHandler(vmLoginScreenVM, 3)
                    val errorHandler = ViewModelErrorHandler(vmLoginScreenVM, 2)
                    val authService = vmLoginScreenVM.authService
                    val jsonRequest = JsonRequest2(
                        1,
                        uri,
                        requestParams,
                        JsonListenerAdapter(successHandler, 0),
                        errorHandler
                    )
                    // A response goes to handler 3 of the view model and an error to handler 2.
                    RequestManager.addToQueue(authService.requestQueue, jsonRequest)
                }
            }
            else -> {
                vmLoginScreen.viewBinding.email.setText("")
            }
        }
    }
}
