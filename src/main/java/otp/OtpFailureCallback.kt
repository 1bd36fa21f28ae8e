/*
 * Handles Volley failures for the OTP screen, with the kind chosen by whichever request registered
 * the listener. Kind 0 passes the error straight to the view model's error handler. Kinds 1 to 3
 * first post a tag naming the failed call, then use either that handler or the view model's own
 * error handling.
 */
package otp

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.otp.OtpScreenViewModel

class OtpFailureCallback(
    private val viewModel: OtpScreenViewModel,
    private val kind: Int
) : Response.ErrorListener {
    override fun onErrorResponse(p: VolleyError) {
        when (kind) {
            0 -> {
                val action = ScreenActionLambda.LAMBDA_3
                viewModel.errorHandler.handle(p, action)
            }

            1 -> {
                BindingViewModel.postError("OtpScreenVM.generateOtp")
                val action = ScreenActionLambda.LAMBDA_3
                viewModel.errorHandler.handle(p, action)
            }

            2 -> {
                BindingViewModel.postError("OtpScreenVM.validateToken")
                viewModel.handleErrorResponse(p)
            }

            3 -> {
                BindingViewModel.postError("OtpScreenVM.validateOtp")
                viewModel.handleErrorResponse(p)
            }

            else -> {
                // Any kind above 3 behaves exactly like kind 3.
                BindingViewModel.postError("OtpScreenVM.validateOtp")
                viewModel.handleErrorResponse(p)
            }
        }
    }
}
