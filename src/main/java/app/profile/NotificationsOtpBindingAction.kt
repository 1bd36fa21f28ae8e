/*
 * Drives the OTP channel settings screen of UserNotificationsOtpSettingsFragment, with
 * callbackKind choosing one of three jobs. The default kind binds the view: it resets the button
 * and both radios, turns the terms and privacy names inside the title into clickable spans, and
 * wires the radios and the button. Those spans are built with a kind-1 instance, which maps a link
 * index to a result posted on the fragment's resultLiveData. Kind 0 reports the SMS radio's
 * checked state to the fragment's onOtpOptionSelected callback.
 */
package app.profile

import android.text.SpannableString
import app.dashboard.actions2.UrlBuilder
import app.terms.ViewClickDispatcher
import app.text.ClickableTextSpan
import com.renlavex.ui.dashboard.more.profileandpreference.UserNotificationsOtpSettingsFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentUserNotificationsOtpSettingsBinding
import kotlin.jvm.internal.Lambda

class NotificationsOtpBindingAction(
    val fragment: UserNotificationsOtpSettingsFragment,
    val callbackKind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (callbackKind) {
            0 -> {
                val binding = p1 as FragmentUserNotificationsOtpSettingsBinding
                (fragment.onOtpOptionSelected as Function1<Boolean, Any?>).invoke(binding.smsRadioButton.isChecked)
                return Unit
            }
            1 -> {
                // Index 0 posts "terms" and 1 posts "privacy", matching the order of the urls list
                // built in the binding branch; any other index posts nothing.
                val index = (p1 as Number).toInt()
                if (index != 0) {
                    if (index == 1) {
                        fragment.resultLiveData.postValue("privacy")
                    }
                } else {
                    fragment.resultLiveData.postValue("terms")
                }
                return Unit
            }
            else -> {
                val binding = p1 as FragmentUserNotificationsOtpSettingsBinding
                val button = binding.button
                // The screen starts with no channel chosen and the button off; the
                // CheckedChangeEnabler listeners set below turn the button on once either radio
                // changes.
                button.setEnabled(false)
                val emailRadioButton = binding.emailRadioButton
                emailRadioButton.setChecked(false)
                val smsRadioButton = binding.smsRadioButton
                smsRadioButton.setChecked(false)
                val titleText = binding.titleText
                val urls = listOf(R.string.terms_url, R.string.privacy_policy_url)
                val urlClickListener = NotificationsOtpBindingAction(fragment, 1)
                val spannable = SpannableString(titleText.context.getString(R.string.otp_terms))
                var index = 0
                for (link in urls) {
                    val nextIndex = index + 1
                    if (index < 0) {
                        // index overflow
                        throw ArithmeticException("Index overflow has happened.")
                    }
                    val linkText = titleText.context.getString((link as Number).toInt())
                    val clickableSpan = ClickableTextSpan(urlClickListener, index, titleText)
                    // Each link text must occur in the otp_terms string, and start and end both
                    // come from its first case-insensitive match, so a phrase that repeats gets a
                    // span only on its first occurrence.
                    val start = spannable.indexOf(linkText, ignoreCase = true)
                    val end = spannable.indexOf(linkText, ignoreCase = true) + linkText.length
                    spannable.setSpan(clickableSpan, start, end, 33)
                    index = nextIndex
                }
                titleText.text = spannable
                app.util.DateViewHelpers.enableLinks(titleText)
                smsRadioButton.setOnCheckedChangeListener(CheckedChangeEnabler(binding, 0))
                emailRadioButton.setOnCheckedChangeListener(CheckedChangeEnabler(binding, 1))
                button.setOnClickListener(ViewClickDispatcher(17, fragment))
                val footerText = binding.footerText
                // With the bottom sheet shown, the fraud-alert wording is used for the footer and
                // the radio labels; both footers take the logged-in user's mobile number with a
                // "+" prefix.
                if (fragment.isBottomSheetShown) {
                    footerText.text = fragment.getString(
                        R.string.fraud_alert_footer,
                        UrlBuilder.concat("+", fragment.sessionContext.getLoggedInUser()?.mobileNum),
                    )
                    smsRadioButton.text = fragment.getString(R.string.fraud_alert_sms)
                    emailRadioButton.text = fragment.getString(R.string.fraud_alert_email)
                } else {
                    footerText.text = fragment.getString(
                        R.string.otp_footer,
                        UrlBuilder.concat("+", fragment.sessionContext.getLoggedInUser()?.mobileNum),
                    )
                    smsRadioButton.text = fragment.getString(R.string.sms)
                    emailRadioButton.text = fragment.getString(R.string.email)
                }
                return Unit
            }
        }
    }
}
