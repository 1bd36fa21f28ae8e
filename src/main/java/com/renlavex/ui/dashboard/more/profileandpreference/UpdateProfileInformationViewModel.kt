package com.renlavex.ui.dashboard.more.profileandpreference

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.sendValue
import app.dashboard.callbacks.AccountDataLoader
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService as ApiClient
import app.text.StringUtils
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardProfileFieldError
import com.evravex.renlavex.data.CardProfileFieldInput
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.User
import com.evravex.renlavex.data.UserProfileData

/**
 * Form state for editing a profile. Each field has its own error LiveData, where "" means no
 * error. fieldInputs and fieldErrors are looked up by field key, such as "FIRST_NAME".
 */
class UpdateProfileInformationViewModel constructor(val sessionContext: SessionContext, val profileRepository: ApiClient,
                                                    val preferenceRepository: ApiUrls,
                                                    val userNetworkUtils: ErrorHandler,
                                                    groupNetworkUtils: AccountDataLoader
) : BindingViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val fieldValues = HashMap<String, Any>()
    val pendingFieldNames = ArrayList<String>()
    val isSaveEnabled = MutableLiveData<Boolean>(false)
    val fieldInputs = HashMap<String?, CardProfileFieldInput?>()
    val fieldErrors = HashMap<String?, CardProfileFieldError?>()
    val labelNames = HashMap<String, String?>()
    val taxIdOptions = ArrayList<String>()
    val taxIdOptionValues = HashMap<String, String>()

    // error states
    val addressError = MutableLiveData<List<Any?>?>()
    val emailError = MutableLiveData<String>()
    val phoneError = MutableLiveData<String>()
    val dateOfBirthError = MutableLiveData<String>()
    val nationalityError = MutableLiveData<String>()
    val countryError = MutableLiveData<String>()
    val postcodeError = MutableLiveData<String>()
    val cityError = MutableLiveData<String>()
    val streetError = MutableLiveData<String>()
    val middleNameError = MutableLiveData<String>()
    val preferredNameError = MutableLiveData<String>()
    val firstNameError = MutableLiveData<String>()
    val lastNameError = MutableLiveData<String>()
    val taxIdError = MutableLiveData<String>()
    val ssnError =  MutableLiveData<String>()
    val titleError = MutableLiveData<String>()
    val employeeIdError = MutableLiveData<String>()

    var profileData: UserProfileData? = null
    var user: User? = null
    /**
     * These start true, so a field nobody has validated counts as valid.
     */
    var isTaxIdValid = true
    var isSsnValid = true
    var isEmployeeIdValid = true
    var isEditMode = false
    var isFirstSubmitPending = false;
    // to store just the name - value pair
    val orderedFieldValues = LinkedHashMap<String, Any>()
    var selectedAccount: AccountResponse? = null

    /*
     * The form's inputs, which the profile setup fills under the error names above, under the names
     * that the layout binds (Java fields) and that the screen observes; the update request's answer
     * (isLoading, posted by MultiCaseLambda 8) under the screen's name.
     */
    @JvmField val firstnameField = emailError
    @JvmField val lastnameField = phoneError
    @JvmField val birthDateField = dateOfBirthError
    @JvmField val taxTypeField = nationalityError
    @JvmField val taxValueField = countryError
    @JvmField val employeeIdField = postcodeError
    @JvmField val departmentField = cityError
    @JvmField val userRoleField = streetError
    @JvmField val departmentManagerName = middleNameError
    @JvmField val updateComments = preferredNameError
    val firstName get() = firstnameField
    val lastName get() = lastnameField
    val taxId get() = taxValueField
    val employeeId get() = employeeIdField
    val socialNumber = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val updateResponse get() = isLoading

    /** Set once the screen has seen a value of the field (the first delivery counts). */
    var isFirstNameChanged = false
    var isSecondNameChanged = false
    var isTaxIdChanged = false
    var isEmployeeIdChanged = false
    var isSSNChanged = false
    var isTitleChanged = false

    /** A required field's error: its card-profile message (or the generic one) when [value] is blank, else "". */
    fun validateRequired(field: MutableLiveData<String>, error: MutableLiveData<String>, value: String?) {
        val key = mapOf(firstnameField to "FIRST_NAME", lastnameField to "LAST_NAME", taxValueField to "TAX_ID_LABEL", employeeIdField to "EMPLOYEE_ID")[field]
        error.value = if (value.isNullOrBlank()) fieldErrors[key]?.required ?: getStringOrThrow(R.string.error_required_field).format("") else ""
    }

    /** True when no field shows an error and the tax id, SSN and employee id checks passed. */
    fun validateForm() = listOf(firstNameError, lastNameError, taxIdError, ssnError, titleError, employeeIdError)
        .all { it.value.isNullOrEmpty() } && isTaxIdValid && isSsnValid && isEmployeeIdValid

    /**
     * Validates [value] of the profile field identified by [key] and publishes the matching error text
     * ("" when valid). For the tax id field, [fieldName] tells whether an SSN or a tax id is entered.
     */
    fun validateField(value:String, key:String , fieldName: String){
        // Keys not listed here leave every error and flag unchanged.
        when(key){

            "EMPLOYEE_ID" ->{
                if (value.isNotEmpty()) {
                    // The limit is the field's maxLength, or 20 when the key has no input config.
                    // For example, 21 characters fail.
                    val employeeIdMin =  fieldInputs[key]?.maxLength ?: 20
                    if (value.length > employeeIdMin) {
                        isEmployeeIdValid = false
                        employeeIdError.sendValue = getStringOrThrow(R.string.common_employeeid_max_length_error)
                    }
                    else if (value.any { it.isLetterOrDigit().not() })
                    {
                        isEmployeeIdValid = false
                        employeeIdError.sendValue = getStringOrThrow(R.string.common_employeeId_pattern_error)
                    }
                    else { // valid
                        isEmployeeIdValid = true
                        employeeIdError.sendValue = ""
                    }
                } else { // empty
                    // The employee id is optional, so an empty value clears the error.
                    isEmployeeIdValid = true
                    employeeIdError.sendValue = ""
                }
            }

            "TAX_ID_LABEL" -> {

                // An SSN shorter than the field's maxLength (9 when not configured) is rejected,
                // and an empty value passes. Both branches write isSsnValid and taxIdError, so
                // switching type overwrites the same state.
                if (fieldName == "SSN")
                {
                    if (value.isNotEmpty() && value.length < (fieldInputs[key]?.maxLength ?: 9)) {
                        isSsnValid = false
                        taxIdError.sendValue = getStringOrThrow(R.string.common_ssn_length_error)
                    }  else { // valid
                        isSsnValid = true
                        taxIdError.sendValue = ""
                    }
                } else {
                    // A tax id must reach the field's minLength, or 9 when not configured. For
                    // example, "12345678" fails.
                    if (value.isNotEmpty() && value.length < (fieldInputs[key]?.minLength
                            ?: 9)) {
                        isSsnValid = false
                        taxIdError.sendValue = getStringOrThrow(R.string.common_taxId_length_error)
                    }
                    else { // valid
                        isSsnValid = true
                        taxIdError.sendValue = ""
                    }
                }
            }

            "FIRST_NAME" -> {
                // Length is checked before pattern, so an empty or one-letter name shows the
                // min-length text. With no fieldErrors entry for the key, the generic field error
                // is posted.
                firstNameError.sendValue = when {
                    value.length < (fieldInputs[key]?.minLength ?: 2) ->  {
                        fieldErrors[key]?.minLength ?: getStringOrThrow(R.string.error_required_field).format("")
                    }
                    !value.isAlphanumeric() -> {
                        fieldErrors[key]?.pattern ?: getStringOrThrow(R.string.error_required_field).format("")
                    }
                    else -> {
                        ""
                    }
                }
            }
            "LAST_NAME" -> {
                // Same rules and order as the first name.
                lastNameError.sendValue = when {
                    value.length < (fieldInputs[key]?.minLength ?: 2) -> {
                        fieldErrors[key]?.minLength ?: getStringOrThrow(R.string.error_required_field).format("")
                    }
                    !value.isAlphanumeric() -> {
                        fieldErrors[key]?.pattern ?: getStringOrThrow(R.string.error_required_field).format("")
                    }
                    else -> {""}
                }
            }
        }
    }
}

/** The name check in the call form the form's rules use. */
private fun String.isAlphanumeric() = StringUtils.isAlphanumeric(this)
