/*
 * Holds the contact-info form's state: LiveData for the e-mail, the three phone numbers, their
 * country codes and the work extension, plus one error LiveData for each row. The init block
 * checks a row again whenever any of that row's inputs changes, so every edit or country pick
 * sends a fresh error text, which is empty when the row passes. The validators take each field's
 * rules from fieldsByLabel: whether it is optional, its regex, its minimum length and its error
 * texts. The fragment fills fieldsByLabel before it seeds the inputs. The valid flags keep the
 * last result of each check.
 */
package com.renlavex.ui.dashboard.management.cardprofile

import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import extensions.observeWith
import app.phone.PhoneNumberFormatter
import app.data.ApiService
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.getValue
import androidx.lifecycle.setSendValue
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardProfileForAccountResponse
import com.evravex.renlavex.data.CardProfileGroupField
import com.evravex.renlavex.data.FieldLabel
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.UpdateCardProfileForAccountRequest
import com.evravex.renlavex.data.User
import com.evravex.renlavex.data.UserProfileData
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

class ContactInfoChangeRequestViewModel(
        val sessionContext: SessionContext,
        val apiService: ApiService,
        val apiUrls: ApiUrls,
        val errorHandler: ErrorHandler,
        val phoneUtils: PhoneNumberFormatter
) : BindingViewModel() {
    /**
     * Each valid flag is false until its validator first runs and then keeps that validator's
     * latest result.
     */
    var emailValid = false
    var cellPhoneValid = false

    var workPhoneValid = false
    var homePhoneValid = false
    var emailChanged = false
    var cellPhoneChanged = false
    var cellCountryCodeChanged = false
    var workPhoneChanged = false
    var workCountryCodeChanged = false
    var extraValueChanged = false
    var homePhoneChanged = false
    var homeCountryCodeChanged = false
    var dataChanged = false
    var cardProfileForAccount: CardProfileForAccountResponse? = null
    var userProfile: UserProfileData? = null
    var account: AccountResponse? = null
    var user: User? = null
    var updateRequest: UpdateCardProfileForAccountRequest = UpdateCardProfileForAccountRequest()

    /**
     * True when the signed-in user is permitted to edit the contact info
     * */
    val canEdit: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Keys are raw label names such as "EMAIL" or "CELL_PHONE_NO"; a missing entry makes the
     * metadata error texts null and makes validatePhoneField return without doing anything.
     */
    val fieldsByLabel = HashMap<String?, CardProfileGroupField>()

    /**
     * Data entered by the user in the email box
     * */
    val email = MutableLiveData<String>()

    /**
     * Data entered by the user in the cell phone box
     * */
    val cellPhoneNumber = MutableLiveData<String>()
    /**
     * Dial codes such as "+1", which the validators pass to isValidNumber along with the number.
     */
    val cellCountryCode = MutableLiveData<String>()
    val workCountryCode = MutableLiveData<String>()
    val homeCountryCode = MutableLiveData<String>()
    val workPhoneNumber = MutableLiveData<String>()
    /**
     * The work extension; changing it runs the work-row check again, but that check never reads
     * the extension.
     */
    val extraValue = MutableLiveData<String>()
    val homePhoneNumber = MutableLiveData<String>()

    /**
     * An empty string means the field passed; null means the metadata gave no text for that error.
     */
    val emailError: MutableLiveData<String> = MutableLiveData()
    val cellPhoneError: MutableLiveData<String> = MutableLiveData()
    val workPhoneError: MutableLiveData<String> = MutableLiveData()
    val homePhoneError: MutableLiveData<String> = MutableLiveData()
    var accounts: List<AccountResponse> = ArrayList<AccountResponse>().toMutableList()


    /**
     * A row's number and its country code both trigger that row's check, and the cell row has its
     * own validator, which ignores the field's optional flag.
     */
    init {
        // Re-validate the matching field whenever one of the inputs changes
        email.observeWith(this) { validateEmail() }
        cellPhoneNumber.observeWith(this) { validateCellPhone() }
        cellCountryCode.observeWith(this) { validateCellPhone() }
        workPhoneNumber.observeWith(this) { validatePhoneField(FieldLabel.WORK_NUM_AND_EXT) }
        workCountryCode.observeWith(this) { validatePhoneField(FieldLabel.WORK_NUM_AND_EXT) }
        extraValue.observeWith(this) { validatePhoneField(FieldLabel.WORK_NUM_AND_EXT) }
        homePhoneNumber.observeWith(this) { validatePhoneField(FieldLabel.HOME_PHONE_NO) }
        homeCountryCode.observeWith(this) { validatePhoneField(FieldLabel.HOME_PHONE_NO) }
    }


    /**
     * The cell number is always required: blank text gives the required text, text that fails
     * Android's Patterns.PHONE gives the invalid text, and otherwise isValidNumber with the
     * selected country code decides.
     */
    fun validateCellPhone() {
        when {
            // A null value reads as "", so it is caught here as blank before any later step calls
            // toString on it.
            cellPhoneNumber.getValue("").isBlank() -> {
                cellPhoneValid = false
                cellPhoneError.setSendValue(fieldsByLabel["CELL_PHONE_NO"]?.errors?.required)
            }

            !Patterns.PHONE.matcher(cellPhoneNumber.getValue("").trim()).matches() -> {
                cellPhoneValid = false
                cellPhoneError.setSendValue(fieldsByLabel["CELL_PHONE_NO"]?.errors?.invalid)
            }

            else -> {
                if (!phoneUtils.isValidNumber(cellPhoneNumber.value.toString(), cellCountryCode.value.toString())) {
                    cellPhoneValid = false
                    cellPhoneError.setSendValue("Please enter a valid mobile number for the country code selected")
                } else {
                    cellPhoneValid = true
                    cellPhoneError.setSendValue("")
                }
            }
        }
    }

    /**
     * The checks run in order (blank, then pattern, then length), so a short malformed address
     * reports the pattern error; with a minimum length of 8, a well-formed 7-character address
     * gets errors.minLength.
     */
    fun validateEmail() {
        when {
            email.getValue("").isBlank() -> {
                emailValid = false
                emailError.setSendValue(fieldsByLabel["EMAIL"]?.errors?.required)
            }

            // A regex from the metadata replaces the built-in one; the pattern is compiled on
            // every call and matched against the trimmed text, while the length check counts the
            // untrimmed text.
            Pattern
                    .compile(fieldsByLabel["EMAIL"]?.input?.regEx
                            ?: "^(?!.*\\.{2})([a-zA-Z0-9!#\$%&'*+\\/=?^_`{|}~-]+([\\.][a-zA-Z0-9!#\$%&'*+\\/=?^_`{|}~-]+)*)@((([\\-]?[a-zA-Z0-9]){1,}[\\.])*(([a-zA-Z0-9][\\-]?))+).(([\\.]([a-zA-Z0-9][\\-]?){1,}([a-zA-Z0-9])*)+)$")
                    .matcher(email.getValue("").trim()).matches().not() -> {
                emailValid = false
                emailError.setSendValue(fieldsByLabel["EMAIL"]?.errors?.pattern)
            }

            // With no minimum length in the metadata, the minimum is 5 characters.
            email.getValue("").length < (fieldsByLabel["EMAIL"]?.input?.minLength
                    ?: 5) -> {
                emailValid = false
                emailError.setSendValue(fieldsByLabel["EMAIL"]?.errors?.minLength)
            }

            else -> {
                emailError.setSendValue("")
                emailValid = true
            }
        }
    }


    /**
     * Only the work and home rows are handled; for any other label, or a label with no metadata,
     * it returns without sending an error.
     */
    fun validatePhoneField(fieldLabel: FieldLabel) {
        val field = fieldsByLabel[fieldLabel.name] ?: return
        var error: String? = ""
        val countryCode: String
        val phoneNumber: String
        val errorData: MutableLiveData<String>
        when (fieldLabel) {
            FieldLabel.WORK_NUM_AND_EXT -> {
                countryCode = workCountryCode.getValue("")
                phoneNumber = workPhoneNumber.getValue("")
                errorData = workPhoneError
            }

            FieldLabel.HOME_PHONE_NO -> {
                countryCode = homeCountryCode.getValue("")
                phoneNumber = homePhoneNumber.getValue("")
                errorData = homePhoneError
            }

            else -> return
        }
        // In an optional row, empty text passes, and any other text, even spaces, only has to pass
        // isValidNumber; Patterns.PHONE is not applied.
        if (field.optional == true) {
            errorData.setSendValue(
                    if (phoneNumber.isNotEmpty() && !phoneUtils.isValidNumber(phoneNumber, countryCode))
                        "Please enter a valid mobile number for the country code selected" else error
            )
            return
        }
        // In a required row, blank text gives the required text, a Patterns.PHONE match then has
        // to pass isValidNumber, and anything else gives the invalid text.
        if (phoneNumber.isBlank()) {
            error = field.errors?.required
        } else if (Patterns.PHONE.matcher(phoneNumber.trim()).matches()) {
            if (!phoneUtils.isValidNumber(phoneNumber, countryCode)) {
                error = "Please enter a valid mobile number for the country code selected"
            }
        } else {
            error = field.errors?.invalid
        }
        // A null error text from the metadata is shown as "Unknown error"; for example, a blank
        // required row whose metadata has no required text shows it, while a passing number keeps
        // the empty initial value.
        errorData.setSendValue(error ?: "Unknown error")
    }
}
