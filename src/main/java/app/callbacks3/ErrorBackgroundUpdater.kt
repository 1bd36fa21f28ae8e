/*
 * Marks login fields as invalid according to an exact error message, using the login screen's
 * binding. Kind 0 only swaps the field background. Any other kind also writes the message into the
 * matching error text and refreshes the error views. A message that matches no case, null
 * included, clears all errors instead.
 */
package app.callbacks3

import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.LoginScreenBinding

class ErrorBackgroundUpdater(
    val errorMsg: String?,
    val btnviewBinding: LoginScreen,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val binding = value as LoginScreenBinding
        when (kind) {
            // Kind 0 has no case for the invalid-email message, so that text clears the errors
            // here.
            0 -> when (errorMsg) {
                "Email address is required" -> {
                    binding.llEmail.setBackgroundResource(R.drawable.error_bg)
                    binding.email.setBackgroundColor(0) // Colors Transparent
                }
                "Password is required" -> {
                    binding.llPassword.setBackgroundResource(R.drawable.error_bg)
                    binding.password.setBackgroundColor(0)
                }
                else -> {
                    btnviewBinding.withViewBinding(BindingActions.clearErrors)
                }
            }
            else -> when (errorMsg) {
                "Email address is required" -> {
                    binding.llEmail.setBackgroundResource(R.drawable.error_bg)
                    binding.email.setBackgroundColor(0)
                    binding.tvErrorEmail.text = errorMsg
                    btnviewBinding.updateErrorViews()
                }
                "Please enter a valid email address" -> {
                    binding.llEmail.setBackgroundResource(R.drawable.error_bg)
                    binding.email.setBackgroundColor(0)
                    binding.tvErrorEmail.text = errorMsg
                    btnviewBinding.updateErrorViews()
                }
                "Password is required" -> {
                    // For example, kind 1 with "Password is required" outlines llPassword and puts
                    // the text in tvErrorPwd, then updateErrorViews sets the visibilities.
                    binding.llPassword.setBackgroundResource(R.drawable.error_bg)
                    binding.password.setBackgroundColor(0)
                    binding.tvErrorPwd.text = errorMsg
                    btnviewBinding.updateErrorViews()
                }
                else -> {
                    btnviewBinding.withViewBinding(BindingActions.clearErrors)
                }
            }
        }
    }
}
