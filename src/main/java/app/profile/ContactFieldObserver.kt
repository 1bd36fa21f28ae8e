/*
 * Listens to one edited contact field and records on the view model whether the observed text
 * differs from the value stored in the user's profile. The index picks both the stored value and
 * the flag that receives the result. Email is compared without regard to case. For the phone
 * slots, the stored number is passed through StringUtils.withPrefix with "+" and then through
 * phoneValidator.parseNumber, and the result is compared with the observed text. Even slots
 * compare against a formatted number, odd slots against the `.second` part of the parse result,
 * and slot 5 compares the extension as stored.
 */
package app.profile

import androidx.lifecycle.Observer
import app.text.StringUtils
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationViewModel

class ContactFieldObserver(
    val viewModel: UpdateContactInformationViewModel,
    val index: Int
) : Observer<Any?> {
    // Each index compares one edited contact field against the stored profile value.
    override fun onChanged(value: Any?) {
        val newValue = value as String?
        when (index) {
            // Both sides are lowercased, so an edit that only changes letter case counts as
            // unchanged, and a null value against a null stored email also counts as unchanged.
            0 -> viewModel.emailChanged = newValue?.lowercase() != viewModel.userProfileData?.email?.lowercase()
            1 -> {
                // When there is no profile, no contact entry or no mobile number, this yields an
                // empty string, which is still handed to parseNumber.
                val mobile = viewModel.userProfileData?.contactInfo?.firstOrNull()?.mobileNumber
                    ?.let { StringUtils.withPrefix(it, "+") }.orEmpty()
                // Slot 1 compares against the `.second` part of the parse result, while slot 2
                // formats the `.first` part.
                val normalized = viewModel.phoneValidator.parseNumber(mobile, "MOBILE").second
                viewModel.cellPhoneChanged = newValue!! != normalized
            }
            2 -> {
                val mobile = viewModel.userProfileData?.contactInfo?.firstOrNull()?.mobileNumber
                    ?.let { StringUtils.withPrefix(it, "+") }.orEmpty()
                val digits = viewModel.phoneValidator.parseNumber(mobile, "MOBILE").first.orEmpty()
                // If the stored number parses to no digits, the observed text is formatted
                // instead, so the flag then reflects whether the input already equals its own
                // formatted form.
                val current = if (digits.isNotEmpty()) digits else newValue
                viewModel.workPhoneChanged = newValue!! != viewModel.phoneValidator.formatNumber(current, "MOBILE")
            }
            3 -> {
                val phone = viewModel.userProfileData?.contactInfo?.firstOrNull()?.phoneNumber
                    ?.let { StringUtils.withPrefix(it, "+") }.orEmpty()
                val normalized = viewModel.phoneValidator.parseNumber(phone, "WORK").second
                viewModel.homePhoneChanged = newValue!! != normalized
            }
            4 -> {
                val phone = viewModel.userProfileData?.contactInfo?.firstOrNull()?.phoneNumber
                    ?.let { StringUtils.withPrefix(it, "+") }.orEmpty()
                val digits = viewModel.phoneValidator.parseNumber(phone, "WORK").first.orEmpty()
                val current = if (digits.isNotEmpty()) digits else newValue
                // This slot uses the "WORK" type for both parsing and formatting, and stores its
                // result in emailValid.
                viewModel.emailValid = newValue!! != viewModel.phoneValidator.formatNumber(current, "WORK")
            }
            5 -> {
                // Unlike the other phone slots, the extension is read from the last contact entry
                // and compared raw, with a missing value read as an empty string.
                viewModel.cellPhoneValid = newValue!! != viewModel.userProfileData?.contactInfo?.lastOrNull()?.phoneNumberExt.orEmpty()
            }
            6 -> {
                val altPhone = viewModel.userProfileData?.contactInfo?.firstOrNull()?.altPhoneNumber
                    ?.let { StringUtils.withPrefix(it, "+") }.orEmpty()
                val normalized = viewModel.phoneValidator.parseNumber(altPhone, "HOME").second
                viewModel.workPhoneValid = newValue!! != normalized
            }
            else -> {
                val altPhone = viewModel.userProfileData?.contactInfo?.firstOrNull()?.altPhoneNumber
                    ?.let { StringUtils.withPrefix(it, "+") }.orEmpty()
                val digits = viewModel.phoneValidator.parseNumber(altPhone, "HOME").first.orEmpty()
                val current = if (digits.isNotEmpty()) digits else newValue
                // Every index above 6 falls through to here and uses the "HOME" type and the
                // alternate number.
                viewModel.homePhoneValid = newValue!! != viewModel.phoneValidator.formatNumber(current, "HOME")
            }
        }
    }
}
