/*
 * Validates a contact form made of an e-mail address and cell, work and home phone numbers, each
 * held in LiveData that the screen writes. The init block observes every input and country value,
 * so each edit reruns validateEmail or validatePhone for that field alone, and edits to the e-mail
 * or a number also raise the matching changed flag. Both validators take their rules and messages
 * from fieldsByName, so it must be filled before input arrives. Each result goes to that field's
 * error LiveData, and success writes an empty string, the same value the errors start with.
 */
package com.renlavex.ui.dashboard.more.profileandpreference

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.getValue
import androidx.lifecycle.setSendValue
import app.dashboard.callbacks.ErrorHandler
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.CardProfileGroupField
import com.evravex.renlavex.data.FieldLabel
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.UpdateUserProfileRequest
import com.evravex.renlavex.data.User
import com.evravex.renlavex.data.UserProfileData
import app.phone.PhoneNumberFormatter
import extensions.observeWith
import java.util.regex.Pattern

class UpdateContactInformationViewModel(
    val sessionContext: SessionContext,
    errorHandler: ErrorHandler?,
    val phoneUtils: PhoneNumberFormatter
) : BindingViewModel() {
    /**
     * Card profile field definitions keyed by label name, such as "EMAIL" or a FieldLabel's name.
     * A missing entry makes validatePhone skip that field and leaves validateEmail's messages
     * null.
     */
    val fieldsByName = HashMap<String?, CardProfileGroupField?>()
    var emailValid: Boolean = false
    var cellPhoneValid: Boolean = false
    var workPhoneValid: Boolean = false
    var homePhoneValid: Boolean = false
    var userProfileData: UserProfileData? = null
    var user: User? = null

    var choices: ArrayList<Any>? = null
    /**
     * The init observers raise these when the e-mail or a phone number is edited. Country code
     * changes revalidate the field but leave these flags alone.
     */
    var emailChanged = false
    var cellPhoneChanged = false
    var workPhoneChanged = false
    var homePhoneChanged = false

    val emailInput = MutableLiveData<String>()

    val cellPhoneNumber = MutableLiveData<String>()
    val cellPhoneCountryCode = MutableLiveData<String>()

    val workPhoneNumber = MutableLiveData<String>()
    val workPhoneCountryCode = MutableLiveData<String>()

    val homePhoneNumber = MutableLiveData<String>()
    val homePhoneCountryCode = MutableLiveData<String>()

    /**
     * validatePhone passes this country, not workPhoneCountryCode, to the formatter for the work
     * number, while cell and home use their own CountryCode values.
     */
    val workPhoneCountry = MutableLiveData<String>()

    val emailError = MutableLiveData<String?>("")

    val cellPhoneError = MutableLiveData<String?>("")

    val workPhoneError = MutableLiveData<String?>("")

    val homePhoneError = MutableLiveData<String?>("")

    val profileRequest = UpdateUserProfileRequest()

    val pendingUpdate = MutableLiveData<Any?>()

    // The form's state under the names its screen reads: the editable fields, the phone
    // formatter, the work extension, and the four field errors that its observers show (email,
    // cell, work and home phone, in the order of ContactFieldsLambda's kinds 0 to 3).
    val editableFields get() = fieldsByName
    val phoneValidator get() = phoneUtils
    val workPhoneExtension = MutableLiveData<String>()
    val updateState get() = emailError
    val errorState get() = cellPhoneError
    val loadingState get() = workPhoneError
    val navigationEvent get() = homePhoneError

    fun validateEmail() {
        var errorMsg: String? = ""
        // Checks run in order: blank input gives the required message, then comes the pattern,
        // then the minimum length, so at most one message is set.
        if (emailInput.getValue("").isBlank()) {
            errorMsg = fieldsByName["EMAIL"]?.errors?.required
        } else {
            // Falls back to the built-in e-mail pattern when the card profile defines none
            val regEx = fieldsByName["EMAIL"]?.input?.regEx
                ?: Pattern.compile("^(?!.*\\.{2})([a-zA-Z0-9!#$%&'*+\\/=?^_`{|}~-]+([\\.][a-zA-Z0-9!#$%&'*+\\/=?^_`{|}~-]+)*)@((([\\-]?[a-zA-Z0-9]){1,}[\\.])*(([a-zA-Z0-9][\\-]?))+).(([\\.]([a-zA-Z0-9][\\-]?){1,}([a-zA-Z0-9])*)+)\$").toString()
            // The pattern must match the whole trimmed input, while the length check below counts
            // the untrimmed text. With no minLength configured, a 4-character entry that matches
            // the pattern still fails against the default of 5.
            if (!Pattern.compile(regEx).matcher(emailInput.getValue("").trim()).matches()) {
                errorMsg = fieldsByName["EMAIL"]?.errors?.pattern
            } else if (emailInput.getValue("").length < (fieldsByName["EMAIL"]?.input?.minLength
                    ?: 5)
            ) {
                errorMsg = fieldsByName["EMAIL"]?.errors?.minLength
            }
        }
        // When fieldsByName has no "EMAIL" entry, failing input posts null instead of a message.
        emailError.setSendValue(errorMsg)
    }

    fun validatePhone(fieldLabel: FieldLabel) {
        // A label with no configured field returns here and leaves its error value as it was.
        val cardProfileGroupField = fieldsByName[fieldLabel.name] ?: return
        var countryIso = ""
        var phoneNumber = ""
        var errorField: MutableLiveData<String?>? = null

        when (fieldLabel) {
            FieldLabel.HOME_PHONE_NO -> {
                countryIso = homePhoneCountryCode.getValue("")
                phoneNumber = homePhoneNumber.getValue("")
                errorField = homePhoneError
            }

            FieldLabel.WORK_NUM_AND_EXT -> {
                countryIso = workPhoneCountry.getValue("")
                phoneNumber = workPhoneNumber.getValue("")
                errorField = workPhoneError
            }

            FieldLabel.CELL_PHONE_NO -> {
                countryIso = cellPhoneCountryCode.getValue("")
                phoneNumber = cellPhoneNumber.getValue("")
                errorField = cellPhoneError
            }

            else -> return
        }

        // Optional fields skip the required and Patterns.PHONE checks. An empty number clears the
        // error, and any other text only has to pass the formatter for the selected country.
        if (cardProfileGroupField.optional == true) {
            if (phoneNumber.isNotEmpty() && !PhoneNumberFormatter.isValidNumber(
                    phoneUtils,
                    phoneNumber,
                    countryIso
                )
            ) {
                "Please enter a valid mobile number for the country code selected"
            } else {
                ""
            }.also {
                errorField?.setSendValue(it)
            }
            return
        }

        // For required fields, "  " gives the required message, text that fits Android's
        // Patterns.PHONE goes on to the formatter, and anything else, such as letters, gives the
        // invalid message.
        val errorMsg = when {
            phoneNumber.isBlank() -> {
                cardProfileGroupField.errors?.required
            }

            Patterns.PHONE.matcher(phoneNumber.trim()).matches() -> {
                if (!PhoneNumberFormatter.isValidNumber(
                        phoneUtils,
                        phoneNumber,
                        countryIso
                    )
                ) {
                    "Please enter a valid mobile number for the country code selected"
                } else {
                    ""
                }
            }

            else -> {
                cardProfileGroupField.errors?.invalid
            }
        }
        // If the field's errors lack the chosen message, "Unknown error" is posted in place of
        // null.
        errorField?.setSendValue(errorMsg ?: "Unknown error")
    }

    init {
        ArrayList<Any>()
        // Observers are registered with this view model as owner, and each one revalidates only
        // the field its value belongs to.
        emailInput.observeWith(this) {
            emailChanged = true
            validateEmail()
        }
        cellPhoneNumber.observeWith(this) {
            cellPhoneChanged = true
            validatePhone(FieldLabel.CELL_PHONE_NO)
        }
        cellPhoneCountryCode.observeWith(this) {
            validatePhone(FieldLabel.CELL_PHONE_NO)
        }
        workPhoneNumber.observeWith(this) {
            workPhoneChanged = true
            validatePhone(FieldLabel.WORK_NUM_AND_EXT)
        }
        workPhoneCountry.observeWith(this) {
            validatePhone(FieldLabel.WORK_NUM_AND_EXT)
        }
        // Both work country values trigger the work check, though the check reads only
        // workPhoneCountry.
        workPhoneCountryCode.observeWith(this) {
            validatePhone(FieldLabel.WORK_NUM_AND_EXT)
        }
        homePhoneNumber.observeWith(this) {
            homePhoneChanged = true
            validatePhone(FieldLabel.HOME_PHONE_NO)
        }
        homePhoneCountryCode.observeWith(this) {
            validatePhone(FieldLabel.HOME_PHONE_NO)
        }
    }
}

/** The number check in the static form that the rules call, on the given formatter. */
private fun PhoneNumberFormatter.Companion.isValidNumber(formatter: PhoneNumberFormatter, number: String, countryIso: String) =
    formatter.isValidNumber(number, countryIso)
