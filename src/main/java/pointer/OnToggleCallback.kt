/*
 * Routes one incoming value to one of many unrelated UI, view-model and login actions, picked by
 * the integer given at construction. The held object and the incoming argument are both cast to
 * the types the chosen branch expects, so a caller must pair each kind with the right target and
 * argument, or the cast throws ClassCastException. Most branches act by side effect on views,
 * LiveData or services and return Unit. Kind 22 returns a Boolean, and kind 26 returns a Color.
 * Any kind without its own branch falls through to the loader toggle at the end.
 */
package pointer

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.lifecycle.setSendValue
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.statements.ViewStatementPDFFragment
import com.renlavex.ui.dashboard.management.welvemex.WelveMexRoot
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsViewModel
import com.renlavex.ui.dashboard.management.cardprofile.CorrespondenceAddressChangeRequestViewModel
import com.renlavex.ui.dashboard.management.expense.AddExpenseViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.biometric.BioMetricSetUpActivity
import com.evravex.renlavex.biometric.BiometricLoginActivity
import com.evravex.renlavex.changepassword.ChangePasswordViewModel
import com.evravex.renlavex.data.ChangePasswordData
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.databinding.ActivityAddPayerBinding
import com.evravex.renlavex.databinding.ActivityBiometricLoginBinding
import com.evravex.renlavex.databinding.ActivityBiometricSetUpBinding
import com.evravex.renlavex.databinding.ActivityForgotPasswordExpiredLinkBinding
import com.evravex.renlavex.databinding.ActivityForgotPasswordSecurityQuesBinding
import com.evravex.renlavex.databinding.ChangepasswordBinding
import com.evravex.renlavex.databinding.FragmentChExpenseReportBottomSheetBinding
import com.evravex.renlavex.databinding.FragmentStatementsAndDocumentsBinding
import com.evravex.renlavex.forgotpassword.ForgotPasswordExpiredLinkActivity
import com.evravex.renlavex.forgotpassword.ForgotPasswordExpiredLinkViewModel
import com.evravex.renlavex.forgotpassword.ForgotPasswordSecurityQuesActivity
import com.evravex.renlavex.login.LoginScreenViewModel
import dates.DateFormats
import dynamicloader.findActivity
import com.evravex.renlavex.BaseActivity
import errors.ErrorContext
import app.login.LoginDataHandler
import app.login.LoginResultHandler
import java.util.Date
import app.statements.PdfDialogClickListener
import spans.SpanUtils
import app.text.StringUtils

/**
 * Single-argument callback that runs one of several behaviours, chosen by [kind];
 * [target] is the object the chosen behaviour works on.
 */
class OnToggleCallback(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Dispatches on kind. Listed kinds are 2–9, 13, 14, 20–22 and 26–28; every other value,
     * including 0, 1, 10–12 and anything above 28, runs the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            2 -> {
                // The Pair's first value is the only part read: true shows the loader and false
                // hides it. The second value is ignored.
                val state = p1 as Pair<Boolean, Any?>
                val binding = (this.target as BioMetricSetUpActivity)
                    .getViewBinding() as ActivityBiometricSetUpBinding
                binding.progressLoader.visibility = if (state.first) View.VISIBLE else View.GONE
                return Unit
            }
            3 -> {
                // Same show/hide rule as kind 2, applied to the login screen's progress bar.
                val state = p1 as Pair<Boolean, Any?>
                val binding = (this.target as BiometricLoginActivity)
                    .getViewBinding() as ActivityBiometricLoginBinding
                binding.progressBar.visibility = if (state.first) View.VISIBLE else View.GONE
                return Unit
            }
            4 -> {
                // Identifies which field was edited by comparing the target against each field's
                // editableText, then clears only that field's layout error. For example, an edit
                // in the confirm-bank field clears tlConfirmBankAccount and leaves the other
                // errors in place.
                val binding = p1 as ActivityAddPayerBinding
                val editable = this.target as Editable
                // A when with a subject compares by equality, so at most one of these two errors
                // is cleared. The later ifs are checked on their own regardless of this result.
                when (editable) {
                    binding.etABARouting.editableText -> binding.tlABARouting.error = null
                    binding.etBankAccount.editableText -> binding.tlBankAccount.error = null
                }
                if (editable == binding.etConfirmBank.editableText) {
                    binding.tlConfirmBankAccount.error = null
                }
                if (editable == binding.etAccountName.editableText) {
                    binding.tlAccountName.error = null
                }
                if (editable == binding.etAccountNickname.editableText) {
                    binding.tlAccountNickname.error = null
                }
                return Unit
            }
            5 -> {
                // Copies the incoming checked state onto the default checkbox of the held binding.
                val isChecked = p1 as Boolean
                val binding = this.target as ActivityAddPayerBinding
                binding.cbDefault.isChecked = isChecked
                return Unit
            }
            6 -> {
                val binding = p1 as ChangepasswordBinding
                val forgotPasswordData = this.target as ChangePasswordData
                // Both field texts are copied into the data object on every call, so it always
                // reflects the current contents of the two inputs.
                val newPwd = binding.etNewpwd.text.toString()
                forgotPasswordData.setNewPassword(newPwd)
                val currentPwd = binding.etCurrent.text.toString()
                forgotPasswordData.setPassword(currentPwd)
                return Unit
            }
            7 -> {
                val dialog = p1 as Dialog
                // passwordApi must be non-null, and the dialog's context must resolve to an
                // activity. Otherwise the !! operators throw before logout runs.
                val viewModel = this.target as ChangePasswordViewModel
                val alertBuilder = viewModel.passwordApi!!
                // Logout uses the dialog's activity before navigation starts.
                val context = dialog.context
                alertBuilder.logout(context.findActivity()!!)
                // The activity is read from a reference held by the view model rather than from
                // the dialog, so navigation depends on that reference still holding an activity.
                val wr = viewModel.activityRef
                // The activity may be null here; then nothing navigates.
                val activity = wr.get() as Activity?
                (activity as BaseActivity?)?.navigateToLoggedOutScreen()
                return Unit
            }
            8 -> {
                val binding = p1 as FragmentStatementsAndDocumentsBinding
                // Putting the spannable on the view and then enabling links makes its spans
                // clickable.
                val textView = binding.tvLinkText
                val spannableString = this.target as SpannableString
                textView.text = spannableString
                app.util.DateViewHelpers.enableLinks(textView)
                // A highlight colour of 0 is fully transparent, so a tapped link shows no
                // highlight box.
                textView.highlightColor = 0
                return Unit
            }
            9 -> {
                val actions = p1 as BackAction_Dashboard
                val fragment = this.target as ViewStatementPDFFragment
                val context = fragment.requireContext()
                // statementDateMillis must be set, or the !! throws. The millisecond value becomes
                // a Date, which is formatted together with the download_statement string to make
                // the toolbar title.
                val timestamp = fragment.statementDateMillis!!
                val date = Date(timestamp)
                val title = context.getString(R.string.download_statement)
                val formattedDate = DateFormats.format(date, title, null)
                actions.setTitle(formattedDate)
                // Hides the user, help and download icons, then still installs a click handler for
                // the download icon.
                actions.setUserIcon(false)
                actions.setHelpFaqIcon(false)
                actions.setDownloadIcon(false)
                val clickListener = PdfDialogClickListener(fragment, 2)
                actions.downloadIconClick = clickListener
                return Unit
            }
            13 -> {
                // The argument is only cast and never read. A null passes because the cast target
                // is nullable.
                p1 as Boolean?
                val activity = this.target as ForgotPasswordExpiredLinkActivity
                val viewModel = activity.getViewModel() as ForgotPasswordExpiredLinkViewModel
                // Only the first value split from the contact details is used. It decides between
                // the two message layouts below.
                val firstNumber = StringUtils.splitValues(viewModel.contactDetails).getOrNull(0) as String?

                if (StringUtils.hasValue(firstNumber)) {
                    // When that first value is present, the support text inside the message gets a
                    // link built from that value.
                    val messageText = activity.getString(
                        R.string.forgot_password_success_msg_later_note,
                        activity.getString(R.string.forgot_password_expired_success_msg_later_in_30_minute),
                        activity.getString(R.string.forgot_password_expired_success_msg_later_contact_online_support)
                    )
                    val supportText = activity.getString(R.string.forgot_password_expired_success_msg_later_contact_online_support)
                    val textView = (activity.getViewBinding() as ActivityForgotPasswordExpiredLinkBinding).tvMessage
                    val helpText = SpannableString(messageText)
                    SpanUtils.addLink(helpText, activity, supportText, firstNumber)
                    textView.text = helpText
                } else {
                    // Otherwise the raw contact details are appended after the "in the" text. When
                    // they are empty, an empty string fills that format slot.
                    val maskedPhone = viewModel.contactDetails.ifEmpty { "" }
                    val formattedPhone = if (maskedPhone.isNotEmpty()) {
                        activity.getString(R.string.forgot_password_expired_success_msg_later_in_the) + " " + maskedPhone
                    } else ""

                    val messageText = activity.getString(
                        R.string.forgot_password_success_msg_later_note,
                        activity.getString(R.string.forgot_password_expired_success_msg_later_in_30_minute),
                        formattedPhone
                    )

                    val textView = (activity.getViewBinding() as ActivityForgotPasswordExpiredLinkBinding).tvMessage
                    val spanBuilder = SpannableStringBuilder()
                    spanBuilder.append(messageText)
                    // The builder is wrapped in a SpannedString, so the view receives a fixed copy
                    // of the spans.
                    SpanUtils.addContactSpan(spanBuilder, activity, maskedPhone)
                    textView.text = SpannedString(spanBuilder)
                }
                // Link handling is enabled after either branch sets the text, so both layouts get
                // clickable spans.
                app.util.DateViewHelpers.enableLinks((activity.getViewBinding() as ActivityForgotPasswordExpiredLinkBinding).tvMessage)
                return Unit
            }
            14 -> {
                val title = p1 as String
                // A non-empty string is shown as the error and switches the input to the invalid
                // border. An empty string hides the error and restores the normal background.
                val hasTitle = title.isNotEmpty()
                val activity = this.target as ForgotPasswordSecurityQuesActivity
                if (hasTitle) {
                    (activity.getViewBinding() as ActivityForgotPasswordSecurityQuesBinding).errormessage.visibility = View.VISIBLE
                    ForgotPasswordSecurityQuesActivity.setInputBackground(activity, R.drawable.invalid_otp_border_input)
                    (activity.getViewBinding() as ActivityForgotPasswordSecurityQuesBinding).errormessage.text = title
                } else {
                    (activity.getViewBinding() as ActivityForgotPasswordSecurityQuesBinding).errormessage.visibility = View.GONE
                    ForgotPasswordSecurityQuesActivity.setInputBackground(activity, R.drawable.et_forgot_password_security_ques_bg)
                }
                return Unit
            }
            20 -> {
                val viewModel = this.target as LoginScreenViewModel
                val liveData = viewModel.passwordData
                // The entered text is read before the LiveData is cleared, so the value sent below
                // is the one captured here and not the empty string.
                val accessToken = liveData.text.value as String?
                liveData.text.setSendValue("")
                // The login endpoint is the configured base URL with "/auth/password" appended.
                val str = viewModel.config.baseUrl() + "/auth/password"
                // The username is trimmed before sending; the password is sent as entered.
                val username = viewModel.username().trim().toString()
                val password = accessToken
                val title = viewModel.appContext.getString(R.string.error_unable_to_connect)
                val alertBuilder = viewModel.clientReference
                val successCallback = LoginDataHandler(viewModel, 1)
                val errorCallback = LoginResultHandler(viewModel, 0)
                // A null captured value is sent as an empty string. The unable-to-connect message,
                // the client reference and both handlers are passed along for the service to use.
                viewModel.authService.login(str, username, password.orEmpty(), title, alertBuilder, successCallback, errorCallback)
                return Unit
            }
            21 -> {
                val actions = p1 as BackAction_Dashboard
                val fragment = this.target as WelveMexRoot
                // Sets the card-flow screen title and shows the user icon, unlike kind 9, which
                // hides it.
                val title = fragment.getString(R.string.screen_title_cardflow)
                actions.setTitle(title)
                actions.setUserIcon(true)
                return Unit
            }
            22 -> {
                p1 as RuleDefinitionList
                // The rule list is only cast. The result is true exactly when the view model
                // already has a selected account.
                return (this.target as CategoryGroupsViewModel).selectedAccount != null
            }
            26 -> {
                val attrs = p1 as AnimationVector4D
                // The vector is read as an alpha value in v1 and three colour components in v2–v4.
                // Each is clamped before being built in CIE Lab and converted to the target colour
                // space. For example, v2 = 1.3 becomes 1.0 and v3 = -0.8 becomes -0.5.
                return Color(
                    attrs.v2.coerceIn(0.0f, 1.0f),
                    attrs.v3.coerceIn(-0.5f, 0.5f),
                    attrs.v4.coerceIn(-0.5f, 0.5f),
                    attrs.v1.coerceIn(0.0f, 1.0f),
                    ColorSpaces.CieLab
                ).convert(this.target as ColorSpace)
            }
            27 -> {
                val responseResult = p1 as ResponseResults
                val callback = this.target as CorrespondenceAddressChangeRequestViewModel
                // Only ordinals 0 and 3 act. Ordinal 0 marks the request as submitting, and
                // ordinal 3 clears that flag. Every other ordinal does nothing.
                when (responseResult.ordinal) {
                    0 -> {
                        BindingViewModel.trace("Crrspndnce.updateCardProfile")
                        callback.isSubmitting.postValue(true)
                    }
                    3 -> {
                        BindingViewModel.trace("Crrspndnce.updateCardProfile")
                        callback.isSubmitting.postValue(false)
                        // The error is passed to the repository only when the result carries a
                        // Volley error and the repository is non-null.
                        val volleyError = responseResult.asVolleyError
                        if (volleyError != null) {
                            val alertBuilder = ErrorContext.CARD_PROFILE
                            callback.repository?.handle(volleyError, alertBuilder)
                        }
                    }
                    else -> {}
                }
                return Unit
            }
            28 -> {
                val accounts = p1 as List<Any?>
                val viewModel = this.target as AddExpenseViewModel
                // An empty list leaves the current selection unchanged. Otherwise the first
                // account becomes the selected one.
                if (accounts.isNotEmpty()) {
                    viewModel.selectedAccount.setValue(accounts[0])
                }
                // The trace runs whether or not an account was selected.
                BindingViewModel.trace("AddExpenseVM.getAccountDetails")
                return Unit
            }
            else -> {
                // Fallback for every unlisted kind: the same show/hide Pair rule as kind 2,
                // applied to the expense report bottom sheet's loader.
                val state = p1 as Pair<Boolean, Any?>
                val binding = (this.target as FragmentChExpenseReportBottomSheetBinding)
                binding.loader.visibility = if (state.first) View.VISIBLE else View.GONE
                return Unit
            }
        }
    }
}
