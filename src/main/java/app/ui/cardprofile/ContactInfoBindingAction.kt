/*
 * Fills and wires the contact info change request screen, as one callable whose action code picks
 * the work. Action 0 copies the loaded card profile's email and phone numbers into the view model.
 * Actions 1 and 7 attach click listeners and text watchers to a binding passed in. Actions 2 to 6
 * push a flag or error text into the binding through helper binders, and any other code sets a
 * ConfigEntry's value to a subtitle string. Action 0 does nothing unless the view model already
 * holds cardProfileForAccount with data.
 */
package app.ui.cardprofile

import app.autopay.ViewBindingAction
import app.bottomsheet.ConfigEntry
import app.text.StringUtils.withPrefix
import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestFragment
import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityContactInfoChangeRequestBinding
import java.util.Locale

class ContactInfoBindingAction(val fragment: ContactInfoChangeRequestFragment, val action: Int): Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (action) {
            0 -> {
                val cardProfile = (fragment.viewModel as ContactInfoChangeRequestViewModel).cardProfileForAccount
                val data = cardProfile?.data
                if (data != null) {
                    fragment.viewModel.email.setValue(data.emailAddress.lowercase(Locale.ROOT))
                    // Entries are applied in order, so a second number of the same type overwrites
                    // the first. Types other than MOBILE, WORK and HOME are ignored.
                    for (number in data.phoneNumbers) {
                        when (number.type) {
                            "MOBILE" -> {
                                if (number.number.isNullOrBlank()) {
                                    // A blank number only sets the country code to the fragment's
                                    // default dial code and leaves the number field as it was.
                                    fragment.viewModel.cellCountryCode.value = fragment.countryDialCode
                                } else {
                                    val phoneNumberModel = fragment.phoneUtils.parseNumber(
                                        withPrefix(
                                            number.number.toString(),
                                            "+"
                                        ), "MOBILE"
                                    )
                                    // A plus is prepended to the first part here, so a first part
                                    // of 1 is stored as +1. The second part becomes the number.
                                    fragment.viewModel.cellCountryCode.value = "+" + phoneNumberModel.first
                                    fragment.viewModel.cellPhoneNumber.setValue(phoneNumberModel.second)
                                }
                            }
                            "WORK" -> {
                                if (number.number.isNullOrBlank()) {
                                    fragment.viewModel.workCountryCode.value = fragment.countryDialCode
                                } else {
                                    val phoneNumberModel = fragment.phoneUtils.parseNumber(
                                        withPrefix(
                                            number.number.toString(),
                                            "+"
                                        ), "WORK"
                                    )
                                    fragment.viewModel.workCountryCode.value = "+" + phoneNumberModel.first
                                    fragment.viewModel.workPhoneNumber.value = phoneNumberModel.second
                                    // A missing extension clears the field to an empty string. The
                                    // extension is set only when a work number is present.
                                    fragment.viewModel.extraValue.value = number.extension ?: ""
                                }
                            }
                            "HOME" -> {
                                if (number.number.isNullOrBlank()) {
                                    fragment.viewModel.homeCountryCode.value = fragment.countryDialCode
                                } else {
                                    val phoneNumberModel = fragment.phoneUtils.parseNumber(
                                        withPrefix(
                                            number.number.toString(),
                                            "+"
                                        ), "HOME"
                                    )
                                    fragment.viewModel.homeCountryCode.value = "+" + phoneNumberModel.first
                                    // The profile extension is not part of the home number.
                                    fragment.viewModel.homePhoneNumber.value = phoneNumberModel.second
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                // The binding is cast as nullable but then forced, so a null one throws.
                val binding = p0 as ActivityContactInfoChangeRequestBinding?
                binding!!.policyLink.setOnClickListener(
                    ContactInfoClickListener(
                        fragment,
                        0
                    )
                )
                // The three drop-downs share one listener class. They are told apart by codes 0, 1
                // and 2, and each gets the binding to act on.
                binding.cellExtensionDropDown.setOnClickListener(
                    ExtensionDropDownClickListener(
                        fragment,
                        binding,
                        0
                    )
                )
                binding.cellExtensionDropDownWrkPhone.setOnClickListener(
                    ExtensionDropDownClickListener(
                        fragment,
                        binding,
                        1
                    )
                )
                binding.cellExtensionDropDownHomePhone.setOnClickListener(
                    ExtensionDropDownClickListener(
                        fragment,
                        binding,
                        2
                    )
                )
                binding.sendRequestBtn.setOnClickListener(
                    ContactInfoClickListener(
                        fragment,
                        1
                    )
                )
                binding.cancelBtn.setOnClickListener(
                    ContactInfoClickListener(
                        fragment,
                        2
                    )
                )
            }
            // The nullable flag goes to ViewBindingAction code 27 against the fragment's current
            // binding.
            2 -> fragment.withViewBinding {
                ViewBindingAction(
                    p0 as Boolean?,
                    27,
                    fragment
                )(this)
            }
            // Actions 3 to 6 map in order to error binder codes 0 to 3. Each carries the error
            // text, which may be null.
            3 -> fragment.withViewBinding(
                ContactInfoErrorBinder(
                    p0 as String?,
                    fragment,
                    0
                )
            )
            4 -> fragment.withViewBinding(
                ContactInfoErrorBinder(
                    p0 as String?,
                    fragment,
                    1
                )
            )
            5 -> fragment.withViewBinding(
                ContactInfoErrorBinder(
                    p0 as String?,
                    fragment,
                    2
                )
            )
            6 -> fragment.withViewBinding(
                ContactInfoErrorBinder(
                    p0 as String?,
                    fragment,
                    3
                )
            )
            7 -> {
                // Each watcher is added, not replaced, so running action 7 twice on one binding
                // attaches duplicate watchers.
                val binding = p0 as ActivityContactInfoChangeRequestBinding?
                binding!!.emailEdit.addTextChangedListener(ContactInfoTextWatcher(fragment, 0))
                binding.cellNoEdit.addTextChangedListener(ContactInfoTextWatcher(fragment, 1))
                binding.workNoEdit.addTextChangedListener(ContactInfoTextWatcher(fragment, 2))
                binding.homeNoEdit.addTextChangedListener(ContactInfoTextWatcher(fragment, 3))
            }
            else -> {
                (p0 as ConfigEntry).value =
                    fragment.getString(R.string.verify_phone_numbers_subtitle)
            }
        }
    }
}
