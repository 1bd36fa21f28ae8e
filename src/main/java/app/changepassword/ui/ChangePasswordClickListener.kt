package app.changepassword.ui

import android.content.Intent
import android.view.View
import app.dashboard.callbacks.Utils
import app.fido2.JsonResponseCallback
import app.lambdas.ActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.R
import com.evravex.renlavex.changepassword.ChangePassword
import com.evravex.renlavex.changepassword.ChangePasswordViewModel
import com.evravex.renlavex.data.ChangePasswordData
import payments.accounts.ErrorResponseCallback
import java.util.regex.Pattern

// mode 0: save the new password, 1: back to the login screen, otherwise: close the screen
class ChangePasswordClickListener(val screen: ChangePassword, val mode: Int): View.OnClickListener {
    /**
     * The mode fixed at construction picks the action, so one class serves the save, cancel and
     * close buttons.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> changePassword()
            1 -> goToLogin()
            else -> {
                screen.finish()
                screen.onScreenClosed()
            }
        }
    }

    private fun changePassword() {
        val binding = screen.viewBinding
        (screen.viewModel as ChangePasswordViewModel).errorMessage.postValue("")
        if(binding.etNewpwd.text.toString() == binding.etCfmpwd.text.toString()) {
            // Needs 8 to 20 characters with at least one digit, one lowercase, one uppercase and
            // one character outside A-Z, a-z and 0-9. For example "Abcdef1!" passes and "abcdef1!"
            // fails.
            val pattern = Pattern.compile("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9]).{8,20})")
            val matcher = pattern.matcher(binding.etNewpwd.text.toString())
            if (matcher.matches()) {
                Utils.hideKeyboard(binding.etNewpwd)
                val viewModel = screen.viewModel as ChangePasswordViewModel
                var email = screen.savedEmail
                // The email comes from the intent extra first. When that is null it comes from a
                // non-empty login field entry, then from the first stored user. It can still end
                // up null.
                if (email == null) {
                    // fall back to the login field entry, then to the first stored user
                    val users = screen.databaseService.getUsers()
                    val emailEnteredInLoginField = screen.sessionContext.emailEnteredInLoginField
                    email = if (emailEnteredInLoginField != null && emailEnteredInLoginField.isNotEmpty()) {
                        emailEnteredInLoginField
                    } else if (users != null && !users.isEmpty()) {
                        users.first().username
                    } else {
                        null
                    }
                }
                val changePasswordBody = ChangePasswordData()
                changePasswordBody.email = email
                screen.withViewBinding(ActionLambda(6, changePasswordBody))
                val bank = ChangePasswordData.Bank()
                bank.dsBankName = screen.getString(R.string.evravex_test_ds_bank_name)
                changePasswordBody.bank = bank
                BindingViewModel.logMethodCall("ChngPassVM.changePass")
                // Both callbacks get the view model, so the view model handles both success and
                // error results.
                viewModel.repository.changePassword(
                    changePasswordBody,
                    JsonResponseCallback(1, viewModel),
                    ErrorResponseCallback(1, viewModel)
                )
            } else {
                binding.errormessage1.visibility = View.VISIBLE
                (screen.viewModel as ChangePasswordViewModel).errorMessage.postValue("New password needs to be 9 character having 1 uppercase, 1 lowercase, 1 number and 1 special character")
            }
        }else {
            // On a mismatch both fields are emptied and no request is sent.
            binding.etNewpwd.setText("")
            binding.etCfmpwd.setText("")
            binding.errormessage1.visibility = View.VISIBLE
            (screen.viewModel as ChangePasswordViewModel).errorMessage.postValue("New password and confirm password does not match.")
        }
    }

    private fun goToLogin() {
        val intent = Intent(screen, LoginScreen::class.java)
        // CLEAR_TASK with NEW_TASK drops the whole back stack, so pressing back on the login
        // screen cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
        screen.startActivity(intent)
        screen.finish()
    }
}
