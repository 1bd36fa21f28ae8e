package otp

import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.otp.OtpScreenViewModel
import g2.m_2
import g2.p_2

/**
 * Failure handler paired by kind with OtpResponseCallback.
 */
class OtpFailureCallback(
    private val viewModel: OtpScreenViewModel,
    private val kind: Int
) : m_2 {
    override fun a(p: p_2) {
        when (kind) {
            // Kind 0 only reports the error to analytics; the user is not notified.
            0 -> {
                val action = ScreenActionLambda.LAMBDA_3
                viewModel.analyticsService.reportError(p, action)
            }

            1 -> {
                BindingViewModel.postError("OtpScreenVM.generateOtp")
                val action = ScreenActionLambda.LAMBDA_3
                viewModel.analyticsService.reportError(p, action)
            }

            // Kinds 2, 3 and above also route the error to handleErrorResponse.
            2 -> {
                BindingViewModel.postError("OtpScreenVM.validateToken")
                viewModel.handleErrorResponse(p)
            }

            3 -> {
                BindingViewModel.postError("OtpScreenVM.validateOtp")
                viewModel.handleErrorResponse(p)
            }

            else -> {
                BindingViewModel.postError("OtpScreenVM.validateOtp")
                viewModel.handleErrorResponse(p)
            }
        }
    }
}
