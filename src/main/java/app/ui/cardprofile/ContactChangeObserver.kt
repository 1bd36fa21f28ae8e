/*
 * Each instance watches one String stream as an androidx Observer and, on every change, compares
 * the new value with the matching entry of model.cardProfileForAccount. When they differ, it
 * writes true into one of the view model's Changed flags. Phone entries are found by their type
 * tag (MOBILE, WORK or HOME), and the first match wins. They are run through
 * model.phoneUtils.parseNumber, whose first element is checked against dial codes and whose second
 * element is checked against the typed number. Reading and acting on the flags happens in the view
 * model, not here.
 */
package app.ui.cardprofile

import androidx.lifecycle.Observer
import app.text.StringUtils
import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestFragment
import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestViewModel

/**
 * Custom Observer class implementation for observing changes in various contact information fields.
 * This class would observe the changes to the data of the type of data field passed
 * @param model the ViewModel instance where the updates will be handled
 * @param type the type of the data field whose update is to be observed
 */

class ContactChangeObserver(val model: ContactInfoChangeRequestViewModel, val type: Int) :
    Observer<String> {

    override fun onChanged(value: String) {
        // The type values map as follows: 0 is email, 1 and 2 are the mobile number and dial code,
        // 3 and 4 are the work number and dial code, 5 is the work extension, 6 is the home
        // number, and any other value is the home dial code.
        when (type) {
            // Compared case-insensitively. If the profile or its email is missing, the right side
            // is null and the flag ends up true.
            0 -> model.emailChanged =
                value.toString().lowercase() != model.cardProfileForAccount?.data?.emailAddress?.lowercase()

            1 -> {
                // The stored number gets a "+" prefix before parsing, and only the pair's second
                // element is compared. With no MOBILE entry, the safe-call chain yields null, and
                // toString turns it into the text "null", which is then prefixed and parsed.
                model.cellPhoneChanged = value.toString() !=
                        model.phoneUtils.parseNumber(
                            StringUtils.withPrefix(
                                model.cardProfileForAccount?.data?.phoneNumbers?.filter {
                                    it.type == "MOBILE"
                                }?.firstOrNull()?.number.toString(),
                                "+"
                            ),
                            "MOBILE"
                        ).second
            }

            2 -> {
                // an empty country code falls back to the fragment's default one
                val default = if (value.isNullOrBlank()) {
                    ContactInfoChangeRequestFragment().countryDialCode
                } else {
                    value
                }
                // Unlike the number check, the stored number is parsed without a "+" prefix. A
                // blank first element falls back to the same default that the entered value
                // resolved to.
                val new = model.phoneUtils.parseNumber(
                    model.cardProfileForAccount?.data?.phoneNumbers?.filter {
                        it.type == "MOBILE"
                    }?.firstOrNull()?.number.toString(),
                    "MOBILE"
                ).let { phno ->
                    phno.first.orEmpty().ifEmpty {
                        default
                    }
                }

                // The entered code, with a leading "+", is compared against whatever
                // StringUtils.mapIfNotEmpty makes of the stored code, with default as its mapping.
                model.cellCountryCodeChanged = StringUtils.withPrefix(default.toString(), "+") !=
                        StringUtils.mapIfNotEmpty(new) { default }
            }

            3 -> {
                model.workPhoneChanged = value.toString() !=
                        model.phoneUtils.parseNumber(
                            StringUtils.withPrefix(
                                model.cardProfileForAccount?.data?.phoneNumbers?.filter {
                                    it.type == "WORK"
                                }?.firstOrNull()?.number.toString(),
                                "+"
                            ),
                            "WORK"
                        ).second
            }

            4 -> {
                // This is the same dial-code check as case 2, applied to the WORK entry, with the
                // parse running inside let on the stored number text.
                val default = if (value.isNullOrBlank()) {
                    ContactInfoChangeRequestFragment().countryDialCode
                } else {
                    value
                }
                val new = model.cardProfileForAccount?.data?.phoneNumbers?.filter {
                    it.type == "WORK"
                }?.firstOrNull()
                    ?.number.toString().let {
                        model.phoneUtils.parseNumber(
                            it,
                            "WORK"
                        ).let { phno ->
                            phno.first.orEmpty().ifEmpty {
                                default
                            }
                        }
                    }

                model.workCountryCodeChanged = StringUtils.withPrefix(default.toString(), "+") !=
                        StringUtils.mapIfNotEmpty(new) { default }
            }

            5 -> {
                // The extension is compared raw, with no parsing. With no WORK entry the right
                // side is null, which no typed string can equal, so the flag is true even for
                // empty input.
                model.extraValueChanged = value.toString() != model.cardProfileForAccount?.data?.phoneNumbers?.filter {
                    it.type == "WORK"
                }?.firstOrNull()?.extension
            }

            6 -> {
                model.homePhoneChanged = value.toString() !=
                        model.phoneUtils.parseNumber(
                            StringUtils.withPrefix(
                                model.cardProfileForAccount?.data?.phoneNumbers?.filter {
                                    it.type == "HOME"
                                }?.firstOrNull()?.number.toString(),
                                "+"
                            ),
                            "HOME"
                        ).second
            }

            else -> {
                val default = if (value.isNullOrBlank()) {
                    ContactInfoChangeRequestFragment().countryDialCode
                } else {
                    value
                }
                val new = model.cardProfileForAccount?.data?.phoneNumbers?.filter {
                    it.type == "HOME"
                }?.firstOrNull()
                    ?.number.toString().let {
                        model.phoneUtils.parseNumber(
                            it,
                            "HOME"
                        ).let { phno ->
                            phno.first.orEmpty().ifEmpty {
                                default
                            }
                        }
                    }

                model.homeCountryCodeChanged = StringUtils.withPrefix(default.toString(), "+") !=
                        StringUtils.mapIfNotEmpty(new) { default }
            }
        }
    }
}
