/*
 * Sets up the expired-link screen with a shared header and one of two bodies. When the intent
 * flags an expired activation token, it observes the view model's locked-account state and starts
 * a bank-enrollment fetch whose success and error callbacks are both built around that view model.
 * Otherwise it shows a message with one bolded phrase. In both cases the main button and the
 * header's left icon get a LoginRedirectClickListener, told apart only by the number passed.
 */
package com.evravex.renlavex.forgotpassword

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.renlavex.ui.base.BaseViewModelActivity
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityForgotPasswordExpiredLinkBinding
import payments.accounts.ErrorResponseCallback
import pointer.OnToggleCallback as ActionLambda
import app.cards.ui.ObserverFunctionAdapter as ObserverWrapper
import app.security.ui.LoginRedirectClickListener
import app.fido2.JsonResponseCallback

class ForgotPasswordExpiredLinkActivity :
    BaseViewModelActivity<ForgotPasswordExpiredLinkViewModel, ActivityForgotPasswordExpiredLinkBinding>() {

    var activationTokenExpired = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or false extra leaves the flag false, so only an explicit true selects the
        // locked-account branch.
        if (intent.getBooleanExtra(
                "activation_token_expired",
                false
            )
        ) {
            activationTokenExpired =
                intent.getBooleanExtra("activation_token_expired", false)
        }
        val binding = viewBinding
        binding.run {
            include.arrowIcon.visibility = View.VISIBLE
            include.card.visibility = View.GONE
            include.leftIcon.visibility = View.VISIBLE
            include.divider.visibility = View.VISIBLE
            include.rightIcon.visibility = View.GONE
            // The arrow icon, made visible above, shows the logo from sfUtils' issuer logo URL.
            app.util.DateViewHelpers.loadLogo(
                include.arrowIcon, sfUtils.issuerLogoUrl()
            )

            if (activationTokenExpired) {
                viewModel.accountLockedState.observe(
                    this@ForgotPasswordExpiredLinkActivity,
                    ObserverWrapper(ActionLambda(13, this@ForgotPasswordExpiredLinkActivity), 23)
                )
                BindingViewModel.postSuccess("AccountLocked.getBankDetails")
                val url = getString(R.string.bank_enrollment_url)
                // The enrollment URL comes from a string resource, and both callbacks are built
                // with 4 and the same view model.
                viewModel.repository.fetchBankEnrollment(
                    url,
                    JsonResponseCallback(4, viewModel),
                    ErrorResponseCallback(4, viewModel)
                )
            } else {
                val strTemp = SpannableStringBuilder().append("The reset password link has expired. Use ")
                // With SPAN_INCLUSIVE_EXCLUSIVE, text appended at the span's end is not covered,
                // so only this phrase is bold and " again." stays plain.
                strTemp.append("forgot / reset password",
                    StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                strTemp.append(" again.")
                textView.text = strTemp
            }

            button.setOnClickListener(
                LoginRedirectClickListener(
                    this@ForgotPasswordExpiredLinkActivity,
                    0
                )
            )
            include.leftIcon.setOnClickListener(
                LoginRedirectClickListener(
                    this@ForgotPasswordExpiredLinkActivity,
                    1
                )
            )
        }
    }

    companion object {
        const val UNSET = 0
    }
}
