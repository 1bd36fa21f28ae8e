/*
 * Handles the contact update screen's buttons: type 0 shows an information dialog, and any other
 * type validates the form. If validation passes, the form fills the view model's profileRequest
 * and moves to the OTP destination. The submit path builds a UserProfileDataRequest with one
 * PERSONAL ContactInfoRequest and serializes it into profileRequest.requestJson. It then observes
 * pendingUpdate and navigates with the user, profile data, choices and request in the bundle.
 */
package app.profile

import android.view.View
import androidx.lifecycle.getValue
import app.renlavex.ui.ViewBindingLambda
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.keys.AppUtils
import com.bumptech.glide.c_2
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationFragment
import com.google.gson.Gson
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ContactInfoRequest
import com.evravex.renlavex.data.FieldLabel
import com.evravex.renlavex.data.UserProfileDataRequest
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class ContactInfoClickListener(
        private val fragment: UpdateContactInformationFragment,
        private val type: Int
): View.OnClickListener {

    override fun onClick(view: View?) {
        when(type) {
            // The message includes the selected client's bank display name, reached through
            // null-safe calls. The last two dialog arguments are passed as null.
            0 -> AppUtils.showOkDialogWithDefaults(fragment.requireContext(), fragment.resources.getString(R.string.card_activate_sucessfully), fragment.resources.getString(R.string.contact_card_inactive, fragment.sessionContext.currentSelectedClient.value?.client?.bank?.displayName), null, null)
            else -> {

                // valid becomes true only when all three phone errors and the email error are
                // empty. It is read again after the apply block to decide whether to navigate.
                var valid = false
                fragment.viewModel.apply {
                    // The four validate calls run first, so the error values read below are the
                    // ones those calls leave.
                    validateEmail()
                    validatePhone(FieldLabel.CELL_PHONE_NO)
                    validatePhone(FieldLabel.WORK_NUM_AND_EXT)
                    validatePhone(FieldLabel.HOME_PHONE_NO)
                    // A missing error value counts as an error
                    if (cellPhoneError.getValue("error").isNullOrEmpty() && workPhoneError.getValue("error").isNullOrEmpty() && homePhoneError.getValue("error").isNullOrEmpty()) {
                        valid = true
                    }
                    valid = emailError.getValue("error").isNullOrEmpty() && valid
                    if (valid) {
                        val gson = Gson()
                        val updateContactDetailReq = UserProfileDataRequest()
                        val contactInfoRequests: MutableList<ContactInfoRequest> = java.util.ArrayList()
                        val contactInfoRequest = ContactInfoRequest()

                        contactInfoRequest.contactType = "PERSONAL"
                        contactInfoRequest.email = emailInput.value.toString()
                        // A number is sent only when both parts are non-blank, joined with no
                        // separator. Code "+1" and number "5551234567" give "+15551234567". If
                        // either part is blank, the field is an empty string.
                        contactInfoRequest.mobileNumber = if (cellPhoneNumber.getValue("").isBlank() || cellPhoneCountryCode.getValue("").isBlank())
                            "" else cellPhoneCountryCode.value + cellPhoneNumber.value

                        // The work phone joins workPhoneCountry and workPhoneNumber.
                        // phoneNumberExt takes workPhoneCountryCode, and it is not assigned when
                        // the work number is skipped.
                        if (workPhoneNumber.getValue("").isBlank() || workPhoneCountry.getValue("").isBlank()) {
                            contactInfoRequest.phoneNumber = ""
                        } else {
                            contactInfoRequest.phoneNumber = workPhoneCountry.value + workPhoneNumber.value
                            contactInfoRequest.phoneNumberExt = if (workPhoneCountryCode.getValue("").isBlank()) ""
                            else workPhoneCountryCode.value
                        }

                        // The home number follows the same both-or-empty rule as the cell number.
                        contactInfoRequest.altPhoneNumber = if (homePhoneNumber.getValue("").isBlank() || homePhoneCountryCode.getValue("").isBlank())
                            "" else homePhoneCountryCode.value + homePhoneNumber.value
                        contactInfoRequests.add(contactInfoRequest)

                        // The id comes from the loaded user, and the names and birth date come
                        // from userProfileData. If either object is null, those fields are set to
                        // null.
                        updateContactDetailReq.id = user?.id
                        updateContactDetailReq.email = emailInput.value.toString()
                        updateContactDetailReq.firstName = userProfileData?.firstName
                        updateContactDetailReq.lastName = userProfileData?.lastName
                        updateContactDetailReq.dateOfBirth = userProfileData?.dateOfBirth
                        updateContactDetailReq.contactInfo = if (contactInfoRequests.isEmpty()) null else contactInfoRequests

                        // The request is converted by Gson to a string, parsed into a JSONObject,
                        // and stored back as a string in requestJson.
                        val userProfileJson = gson.toJson(updateContactDetailReq)
                        val paramObject: JSONObject = JSONObject(userProfileJson.toString())
                        profileRequest.type = "USER_PROFILE"
                        // Each value is stringified after a null-safe chain, so a missing user,
                        // bank or client becomes the text "null" rather than null.
                        profileRequest.tenantSymbol = sessionContext.loggedInUser?.tenantSymbol.toString()
                        profileRequest.fiSymbol = sessionContext.loggedInUser?.bank?.dsBankName.toString()
                        profileRequest.companyId = sessionContext.currentSelectedClient.value?.client?.id.toString()
                        profileRequest.requesterId = sessionContext.loggedInUser?.id.toString()
                        profileRequest.requestJson = paramObject.toString()

                        profileRequest.isEmailChange = emailChanged
                        profileRequest.isPhoneNumberChange = cellPhoneChanged
                        // isDataChanged is true if any changed flag or any valid flag is set; for
                        // example, only workPhoneChanged being true gives true. The email and cell
                        // changes also get their own flags.
                        profileRequest.isDataChanged = (emailChanged or cellPhoneChanged or workPhoneChanged or homePhoneChanged
                                or emailValid or cellPhoneValid or workPhoneValid or homePhoneValid)
                    }
                }

                // Nothing beyond validation happens on this click unless validation passed.
                if(valid) {
                    // A fresh holder is created on each click and handed to the observer's lambda.
                    val senderProfileObj = Ref.ObjectRef<Any?>()
                    val bundle = c_2.bundleOf(
                            "UserToBeUsed" to fragment.viewModel.user,
                            "userProfileObj" to fragment.viewModel.userProfileData,
                            "accountList" to fragment.viewModel.choices,
                            "updatedUserProfileRequest" to fragment.viewModel.profileRequest,
                            "isFromUserProfile" to true
                    )

                    // The observer is registered before navigating and is bound to the fragment's
                    // view lifecycle, not to the fragment itself.
                    fragment.viewModel.pendingUpdate.observe(
                            fragment.viewLifecycleOwner,
                            LiveDataObserver(19, ViewBindingLambda(fragment, 26, senderProfileObj))
                    )

                    // If navController is null, the observer is still registered but no navigation
                    // takes place.
                    fragment.navController?.navigate(
                            R.id.navigation_otp,
                            bundle
                    )
                }
            }
        }
    }
}
