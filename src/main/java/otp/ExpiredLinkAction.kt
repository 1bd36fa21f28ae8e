/*
 * Acts as a no-argument callback whose behavior is fixed by the kind given at construction. Kind 0
 * only builds and returns an Intent for the expired-link screen, and the caller must start it.
 * Every other kind shows the error dialog itself and returns Unit.
 */
package otp

import android.content.Context
import android.content.Intent
import app.keys.AppUtils
import com.evravex.renlavex.R
import com.evravex.renlavex.forgotpassword.ForgotPasswordExpiredLinkActivity
import com.evravex.renlavex.otp.OtpScreenViewModel

class ExpiredLinkAction(
    private val viewModel: OtpScreenViewModel,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> return Intent(viewModel.activityRef.get() as Context?, ForgotPasswordExpiredLinkActivity::class.java)
                .apply { putExtra("activation_token_expired", true) }

            else -> {
                AppUtils.showErrorDialog(
                    viewModel.context,
                    R.string.lbl_otp_sent_error_title,
                    R.string.lbl_otp_expire,
                    R.string.lbl_self_reg_ok,
                    viewModel.sessionContext
                )
                return Unit
            }
        }
    }
}
