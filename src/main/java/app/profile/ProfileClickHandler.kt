/*
 * Handles clicks on the profile edit screen, with the index fixed at construction choosing the
 * action. Index 0 validates the name text and the tax id type selection, storing one flag per
 * check on the view model. Only when all five gate flags are true does it build a
 * UserProfileDataRequest, serialize it as JSON text into an UpdateUserProfileRequest, and queue a
 * request to baseUrl plus "/directory/rtc" on the profile repository's queue. The response and
 * error paths both route through one MultiCaseLambda bound to the view model. Indices 1 and 2 show
 * bottom sheets the fragment already holds, and any other index builds a new department bottom
 * sheet.
 */
package app.profile

import android.view.View
import androidx.lifecycle.getValue
import androidx.lifecycle.setSendValue
import app.dispatch3.MultiCaseLambda
import app.errors.RequestManager
import app.network.callbacks.ResponseHandler
import app.network.callbacks.ResultCallback
import app.network2.JsonRequest2
import app.text.StringUtils
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileDepartmentHandler
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationFragment
import com.google.gson.Gson
import com.evravex.renlavex.R
import com.evravex.renlavex.data.MemberInfoRequest
import com.evravex.renlavex.data.UpdateUserProfileRequest
import com.evravex.renlavex.data.UserProfileDataRequest
import org.json.JSONObject

class ProfileClickHandler(
    val fragment: UpdateProfileInformationFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val viewModel = fragment.viewModel
                // Both name errors are cleared before validating, so a field that now passes does
                // not keep an earlier message.
                viewModel.firstNameError.value = ""
                viewModel.lastNameError.value = ""

                val context = fragment.requireContext()
                // The first-name text is read from emailError, and the last-name text is read from
                // phoneError further down.
                val value = viewModel.emailError.getValue("")
                val length = value.length

                val fieldInputs = viewModel.fieldInputs
                val firstNameInput = fieldInputs["FIRST_NAME"]
                val fieldErrors = viewModel.fieldErrors
                val firstNameError = viewModel.firstNameError

                // The minimum length falls back to 2 when no FIRST_NAME input config exists, so
                // "Al" passes this check and "A" shows the configured minLength message.
                val firstNameMinLength = firstNameInput?.minLength ?: 2
                if (length < firstNameMinLength) {
                    viewModel.isFirstSubmitPending = false
                    val firstNameFieldError = fieldErrors["FIRST_NAME"]
                    firstNameError.setSendValue(firstNameFieldError?.minLength)
                } else {
                    // The alphanumeric check runs only once the length is sufficient, so at most
                    // one first-name message is set per click.
                    val value = viewModel.emailError.getValue("")
                    val isAlphanumeric = StringUtils.isAlphanumeric(value)
                    if (!isAlphanumeric) {
                        viewModel.isFirstSubmitPending = false
                        val firstNameFieldError = fieldErrors["FIRST_NAME"]
                        firstNameError.setSendValue(firstNameFieldError?.pattern)
                    } else {
                        // isFirstSubmitPending acts as the first-name result in the final gate,
                        // and isEditMode plays the same role for the last name.
                        viewModel.isFirstSubmitPending = true
                    }
                }

                val value2 = viewModel.phoneError.getValue("")
                val length2 = value2.length

                val lastNameInput = fieldInputs["LAST_NAME"]
                val lastNameError = viewModel.lastNameError

                val lastNameMinLength = lastNameInput?.minLength ?: 2
                if (length2 < lastNameMinLength) {
                    viewModel.isEditMode = false
                    val lastNameFieldError = fieldErrors["LAST_NAME"]
                    lastNameError.setSendValue(lastNameFieldError?.minLength)
                } else {
                    val value3 = viewModel.phoneError.getValue("")
                    val isAlphanumeric2 = StringUtils.isAlphanumeric(value3)
                    if (!isAlphanumeric2) {
                        viewModel.isEditMode = false
                        val lastNameFieldError = fieldErrors["LAST_NAME"]
                        lastNameError.setSendValue(lastNameFieldError?.pattern)
                    } else {
                        viewModel.isEditMode = true
                    }
                }

                val pendingFieldNames = viewModel.pendingFieldNames
                val pendingCount = pendingFieldNames.size
                val error = viewModel.ssnError

                val discardOptions = viewModel.nationalityError
                val options = viewModel.countryError

                // The tax id type check passes when there are no pending field names or the
                // entered value is blank. Otherwise the selected type is looked up in fieldValues
                // and fails only when it maps to an empty string. A missing key gives -1 and
                // passes.
                if (pendingCount <= 0) {
                    error.setSendValue("")
                    viewModel.isTaxIdValid = true
                } else {
                    val value4 = options.getValue("")
                    val blank = value4.isBlank()
                    if (blank) {
                        error.setSendValue("")
                        viewModel.isTaxIdValid = true
                    } else {
                        // A selected type that maps to an empty value is not a valid choice.
                        val allDiscardOptions = viewModel.fieldValues[discardOptions.value] as String?
                        val size = allDiscardOptions?.length ?: -1
                        if (size == 0) {
                            error.setSendValue("Please select valid SSN/Tax Id Type")
                            viewModel.isTaxIdValid = false
                        } else {
                            error.setSendValue("")
                            viewModel.isTaxIdValid = true
                        }
                    }
                }

                // isSsnValid and isEmployeeIdValid are not assigned in this method, so their
                // current values on the view model also decide whether the request is sent.
                if (viewModel.isFirstSubmitPending &&
                    viewModel.isEditMode &&
                    viewModel.isTaxIdValid &&
                    viewModel.isSsnValid &&
                    viewModel.isEmployeeIdValid) {

                    // An empty preferredNameError value becomes null, so the message field is null
                    // rather than "".
                    val value5 = viewModel.preferredNameError.getValue("").takeIf { it.isNotEmpty() }
                    val updateUserProfileRequest = UpdateUserProfileRequest()
                    val gson = Gson()
                    val userProfileDataRequest = UserProfileDataRequest()
                    val memberInfoRequests = mutableListOf<MemberInfoRequest>()
                    val profileData = viewModel.profileData
                    val sessionContext = viewModel.sessionContext

                    if (profileData != null) {
                        val memberships = profileData.memberships
                        if (memberships != null) {
                            // Memberships are kept only when orgId equals the selected client id
                            // as a string. With no client selected, that string is "null".
                            val filteredMemberships = memberships.filter { mem ->
                                mem.orgId == sessionContext.currentSelectedClient.value?.client?.id.toString()
                            }

                            for (mem in filteredMemberships) {
                                val memberInfoRequest = MemberInfoRequest()
                                val user = viewModel.user
                                memberInfoRequest.userId = user?.id
                                // toString on a null LiveData value produces the text "null",
                                // which would be sent as-is here and in the other copied fields.
                                memberInfoRequest.employeeId = viewModel.postcodeError.value.toString()
                                memberInfoRequest.groupId = mem.groupId
                                memberInfoRequest.groupName = viewModel.cityError.value.toString()
                                memberInfoRequest.orgId = sessionContext.currentSelectedClient.value?.client?.id

                                // Map the displayed role label to the member class sent to the server.
                                val value8 = viewModel.streetError.value.toString()
                                // The first matching case wins and matching is case-sensitive. A
                                // label that matches the admin string becomes ADMIN even if a
                                // later case would also match, and no match sends an empty member
                                // class.
                                val classValue = when {
                                    value8.contains(context.getString(R.string.admin), false) -> "ADMIN"
                                    value8.contains("User", false) -> "EMPLOYEE"
                                    value8.contains(context.getString(R.string.reporting_admin), false) -> "REPORTING_ADMIN"
                                    else -> ""
                                }
                                memberInfoRequest.memberClass = classValue

                                memberInfoRequests.add(memberInfoRequest)
                            }
                        }
                    }

                    val user = viewModel.user
                    userProfileDataRequest.id = user?.id
                    userProfileDataRequest.firstName = viewModel.emailError.value.toString()
                    userProfileDataRequest.lastName = viewModel.phoneError.value.toString()

                    val value6 = viewModel.dateOfBirthError.value
                    // dateOfBirth is set only when non-empty; otherwise the request keeps its
                    // default for that field.
                    if (!value6.isNullOrEmpty()) {
                        userProfileDataRequest.dateOfBirth = viewModel.dateOfBirthError.value.toString()
                    }

                    // With no pending field names, the type is always "L". Otherwise the order
                    // matters because "SSN last four" also contains "SSN". For example, "SSN last
                    // four" gives L, "Tax ID" gives T, "SSN" gives S, and any other label gives
                    // "".
                    if (pendingFieldNames.isEmpty()) {
                        userProfileDataRequest.taxIdType = "L"
                        val s = viewModel.countryError.value.toString()
                        userProfileDataRequest.taxIdValue = s
                    } else {
                        var taxIdType = ""
                        val value7 = viewModel.nationalityError.value.toString()
                        if (value7.contains("SSN last four", false)) {
                            taxIdType = "L"
                        } else if (value7.contains("Tax Id", false) ||
                            value7.contains("Tax ID", false)) {
                            taxIdType = "T"
                        } else if (value7.contains("SSN", false)) {
                            taxIdType = "S"
                        }
                        userProfileDataRequest.taxIdType = taxIdType
                        userProfileDataRequest.taxIdValue = viewModel.countryError.value.toString()
                    }

                    // An empty membership list is sent as null rather than [].
                    userProfileDataRequest.memberships = memberInfoRequests.takeIf { it.isNotEmpty() }

                    val profileJson = gson.toJson(userProfileDataRequest)
                    val jsonString = profileJson.toString()
                    // The Gson output is re-serialized through JSONObject and stored as a string,
                    // so the profile travels as JSON text inside the outer request body.
                    val requestJsonStr = JSONObject(jsonString).toString()
                    updateUserProfileRequest.requestJson = requestJsonStr

                    updateUserProfileRequest.type = "USER_PROFILE"

                    updateUserProfileRequest.message = value5
                    updateUserProfileRequest.tenantSymbol = sessionContext.loggedInUser?.tenantSymbol.toString()
                    updateUserProfileRequest.fiSymbol = sessionContext.loggedInUser?.bank?.dsBankName.toString()
                    updateUserProfileRequest.companyId = sessionContext.currentSelectedClient.value?.client?.id.toString()
                    updateUserProfileRequest.requesterId = sessionContext.loggedInUser?.id.toString()
                    updateUserProfileRequest.accountId = sessionContext.currentSelectedAccount?.id.toString()

                    // This success post happens before the network request is queued, not after a
                    // response.
                    BindingViewModel.postSuccess("UpdateProfileInformationViewModel.submitData")

                    // One MultiCaseLambda instance is shared by the response handler (code 11) and
                    // the result callback (code 9), so both outcomes are routed through the same
                    // view model.
                    val multiCaseLambda = MultiCaseLambda(8, viewModel)
                    val requestBody = Gson().toJson(updateUserProfileRequest)
                    val requestObject = JSONObject(requestBody)
                    val baseUrl = viewModel.preferenceRepository.baseUrl()
                    val joinedPath = StringUtils.joinPath(baseUrl, "/directory/rtc")

                    val responseHandler = ResponseHandler(11, multiCaseLambda)
                    val resultCallback = ResultCallback(9, multiCaseLambda)

                    val profileRepository = viewModel.profileRepository
                    val jsonRequest = JsonRequest2(
                        1,
                        joinedPath,
                        requestObject,
                        responseHandler,
                        resultCallback
                    )

                    // The request runs asynchronously once queued, so onClick returns before any
                    // response arrives.
                    RequestManager.addToQueue(profileRepository.requestQueue, jsonRequest)
                }
            }
            1 -> {
                // Indices 1 and 2 do nothing when their bottom sheet has not been assigned on the
                // fragment.
                val bottomSheet = fragment.primaryBottomSheet
                if (bottomSheet != null) {
                    val context2 = fragment.requireContext()
                    bottomSheet.show(context2, null)
                }
            }
            2 -> {
                val bottomSheet = fragment.tertiaryBottomSheet
                if (bottomSheet != null) {
                    val context2 = fragment.requireContext()
                    bottomSheet.show(context2, null)
                }
            }
            else -> {
                // Each click creates a fresh sheet and replaces the fragment's
                // secondaryBottomSheet reference before showing it.
                val contentBottomSheet = ContentBottomSheet(1, UpdateProfileDepartmentHandler(fragment))
                fragment.secondaryBottomSheet = contentBottomSheet
                contentBottomSheet.showFromFragment(fragment, null)
            }
        }
    }
}
