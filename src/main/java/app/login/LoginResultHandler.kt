/*
 * Handles failed login-screen requests, and the tag given at construction chooses the reaction.
 * Tag 0 parses the error body of a user validation into an ErrorResponse. Its code then becomes a
 * login error message or, for code 709, a screen for the locked account. Tag 1 stores an empty
 * disclaimer value, and the other tags pass the error to the analytics service, stopping their
 * named trace where there is one.
 */
package app.login

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.google.gson.Gson
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ErrorResponse
import com.evravex.renlavex.login.LoginScreenViewModel
import java.nio.charset.Charset

class LoginResultHandler(
    val viewModel: LoginScreenViewModel,
    val tag: Int
) : Response.ErrorListener {

    override fun onErrorResponse(result: VolleyError) {
        when (tag) {
            0 -> {
                BindingViewModel.stopTrace("LoginScreenVM.validateUser")
                // A missing network response or body becomes an empty byte array, which is decoded
                // with the platform default charset.
                val responseBody = (result.networkResponse?.data ?: ByteArray(0)).toString(Charset.defaultCharset())
                var errorResponse: ErrorResponse?
                try {
                    // Gson returns null for empty input and throws on malformed JSON. Both cases
                    // end with a null result here.
                    errorResponse = Gson().fromJson(responseBody, ErrorResponseType().type)
                } catch (e: Exception) {
                    errorResponse = null
                }

                // An unreadable body is treated as a default ErrorResponse, so the code checks
                // below run on its default code instead of failing.
                errorResponse = errorResponse ?: ErrorResponse()
                val errorCode = errorResponse.code
                // Codes 211, 214 and 215 post the bad-credentials text, and code 0 posts the
                // password-expired text. postValue lets these messages be posted from a non-main
                // thread.
                val misuseErrors = listOf(211, 214, 215).contains(errorCode)
                if (misuseErrors) {
                    viewModel.loginError.postValue(viewModel.context.getString(R.string.bad_credential_error_text))
                } else if (errorCode == 0) {
                    viewModel.loginError.postValue(viewModel.context.getString(R.string.password_expired))
                } else when (errorCode) {
                    709 -> {
                        // The account screen opens only when the activity implements
                        // ActionClickListener. Otherwise code 709 produces no visible reaction.
                        val listener = viewModel.activity as? ActionClickListener
                        if (listener != null) {
                            // Why the account is locked: the server's message.
                            val errorMessage = errorResponse.message?.takeIf { it.isNotBlank() }
                                ?: viewModel.getStringOrThrow(R.string.generic_error_text)
                            (listener as LoginScreen).openActivateAccountFailure(errorResponse.code, errorMessage)
                        }
                    }
                    else -> {
                        // Every other code, including unknown ones, falls back to the
                        // bad-credentials message.
                        viewModel.loginError.postValue(viewModel.context.getString(R.string.bad_credential_error_text))
                    }
                }
            }
            1 -> {
                // A failed disclosure fetch stores an empty value, the same result as when the
                // policy flag is off.
                viewModel.databaseService.saveValue("")
            }
            2 -> {
                BindingViewModel.stopTrace("LoginScreenVM.forgotPasswordReset")
                viewModel.analyticsService.trackResult(result, ScreenActionLambda.LAMBDA_3)
            }
            // Analytics tracking is the same as for tag 2, but no trace is stopped.
            3 -> viewModel.analyticsService.trackResult(result, ScreenActionLambda.LAMBDA_3)
            else -> {
                BindingViewModel.stopTrace("LoginScreenVM.getPoliciesBeforeLogin")
                viewModel.analyticsService.trackResult(result, ScreenActionLambda.LAMBDA_3)
            }
        }
    }
}
