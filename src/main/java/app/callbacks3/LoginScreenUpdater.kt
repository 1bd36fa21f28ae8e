/*
 * Applies one of eleven updates to the login screen, chosen by kind, mostly on the
 * LoginScreenBinding passed as value. Kinds 0, 6 and the default set up listeners, focus and
 * accessibility, and kinds 1 and 2 route an error message to ErrorBackgroundUpdater. Kinds 3, 4,
 * 5, 8 and 9 store the disclaimer, show an error alert, set error visibility, show the enrol
 * button or continue forgot password. Kind 7 forwards a Pair to VisibilitySetter with kind 16, and
 * kind 6 reapplies this class with kind 10, which falls to the default branch.
 */
package app.callbacks3

import android.content.Intent
import android.view.View
import app.accessibility.CustomAccessibilityDelegate
import app.creditlimit.edit.VisibilitySetter as PairBindingAction
import app.dashboard.handlers.ClickDispatcher
import app.autopay.EditorActionListener
import app.utils.DialogHelper
import app.phone.PolicyFeature as UiRule
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.DashboardtopBinding
import com.evravex.renlavex.databinding.LoginScreenBinding
import com.evravex.renlavex.forgotpassword.ForgotPasswordSecurityQuesActivity
import com.evravex.renlavex.login.LoginScreenViewModel

class LoginScreenUpdater(val btnactivity: LoginScreen, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val screen = btnactivity
        when (kind) {
            0 -> {
                val it = value as LoginScreenBinding
                // Email and password get text watchers of kinds 0 and 1; the password's Done key
                // is handled by LoginEditorActionListener.
                it.email.addTextChangedListener(
                    LoginTextWatcher(screen, 0)
                )
                it.password.addTextChangedListener(
                    LoginTextWatcher(screen, 1)
                )
                it.email.setOnEditorActionListener(
                    EditorActionListener(screen, 2, it)
                )
                it.password.setOnEditorActionListener(
                    LoginEditorActionListener(screen)
                )
                it.signon.setOnClickListener(
                    ClickDispatcher(9, screen)
                )
            }
            1 -> {
                val message = value as String?
                screen.withViewBinding(ErrorBackgroundUpdater(message, screen, 0))
            }
            2 -> {
                val message = value as String?
                screen.withViewBinding(ErrorBackgroundUpdater(message, screen, 1))
            }
            3 -> {
                // A null value throws at the non-null assertion. Non-empty text is stored and
                // shown, while empty text is stored as empty without refreshing the displayed
                // disclaimer.
                val disclaimer = value as String?
                if (disclaimer!!.length > 0) {
                    screen.databaseService.setDisclaimer(disclaimer)
                    screen.updateDisclaimer()
                } else {
                    screen.databaseService.setDisclaimer("")
                }
            }
            4 -> {
                // The negative label is passed empty; LoginResultCallback with kind 1 responds by
                // clearing the email field.
                val message = value as String?
                DialogHelper.showAlert(
                    screen,
                    screen.getString(R.string.error_message_description),
                    message,
                    screen.getString(R.string.next),
                    "",
                    LoginResultCallback(screen, 1)
                )
            }
            5 -> {
                val binding = value as LoginScreenBinding
                val viewModel = screen.viewModel as LoginScreenViewModel
                // For example, the error "Please enter a valid email address" shows tvErrorEmail
                // and hides tvErrorPwd, and an empty error hides both.
                binding.tvErrorEmail.visibility =
                    if (viewModel.error.value != "Email address is required" &&
                        viewModel.error.value != "Please enter a valid email address"
                    ) View.GONE else View.VISIBLE
                binding.tvErrorPwd.visibility =
                    if (viewModel.error.value == "Password is required") View.VISIBLE else View.GONE
            }
            6 -> {
                val binding = value as LoginScreenBinding
                // A masked email means only the password is left to enter.
                if (binding.email.text.toString().contains("**", false)) {
                    binding.password.requestFocus()
                }
                screen.withViewBinding(LoginScreenUpdater(screen, 10))
                val topBar: DashboardtopBinding = binding.topBar
                topBar.actionIcon.visibility = View.GONE
                topBar.menuIcon.visibility = View.GONE
                topBar.backIcon.visibility = View.VISIBLE
            }
            7 -> {
                val pair = value as Pair<*, *>
                screen.withViewBinding(PairBindingAction(pair, 16))
            }
            8 -> {
                val binding = value as LoginScreenBinding
                // The button is shown only when the session allows the self-registration rule
                // before login.
                binding.btnNotEnrolledLayout.visibility =
                    if (screen.sessionContext.checkUiRulesAvailabilityBeforeLogin(UiRule.SELF_REGISTRATION)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            9 -> {
                // "QUESTIONNAIRE" opens the security-question screen with the view model's request
                // id. Any other value, null included, continues forgot password with that id, or
                // with an empty id when it is null.
                if (value as String? == "QUESTIONNAIRE") {
                    val intent = Intent(screen, ForgotPasswordSecurityQuesActivity::class.java)
                    intent.putExtra("request_id", (screen.viewModel as LoginScreenViewModel).requestId)
                    com.bumptech.glide.d.registerForResult(screen, BindingActions.resultCallback).launch(intent)
                } else {
                    val requestId = (screen.viewModel as LoginScreenViewModel).requestId
                    screen.continueForgotPassword(requestId ?: "", true)
                }
            }
            else -> {
                val binding = value as LoginScreenBinding
                // Both logos get the same description built from the app name, and the password
                // field gets CustomAccessibilityDelegate with kind 2.
                binding.renlavex.contentDescription =
                    screen.getString(R.string.logo_description, screen.getString(R.string.app_name))
                binding.topBar.logotop.contentDescription =
                    screen.getString(R.string.logo_description, screen.getString(R.string.app_name))
                binding.password.setAccessibilityDelegate(CustomAccessibilityDelegate(2))
            }
        }
    }
}
