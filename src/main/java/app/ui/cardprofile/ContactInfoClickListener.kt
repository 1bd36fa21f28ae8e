package app.ui.cardprofile

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.setSendValue
import app.keys.AppUtils
import app.phone.PhoneNumberFormatter
import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.CardProfileDataRequest
import com.evravex.renlavex.data.CardProfileForAccountRequest
import com.evravex.renlavex.data.PhoneNumber
import com.evravex.renlavex.data.UpdateCardProfileForAccountRequest

/**
 * action picks the behaviour: 0 shows the confirmation dialog, 1 checks the phone fields, builds
 * the update request and moves to the verify screen, and any other value navigates up.
 */
class ContactInfoClickListener(
    val fragment: ContactInfoChangeRequestFragment, val action : Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {

            0 -> {
                // The bank name comes through a null-safe chain, so a missing client or bank
                // passes null as the format argument.
                AppUtils.showOkDialogWithDefaults(
                    fragment.requireContext(),
                    fragment.resources.getString(R.string.contact_info_change_success_title),
                    fragment.resources.getString(R.string.contact_info_change_request_message,
                        fragment.sessionContext.currentSelectedClient.value?.client?.bank?.dsBankName))
            }
            1 -> {

                // The work and home errors are cleared first, so a message from an earlier tap does
                // not stay once the values are blank or valid.
                fragment.viewModel.workPhoneError.value = ""
                fragment.viewModel.homePhoneError.value = ""
                fragment.viewModel.validateCellPhone()
                fragment.viewModel.validateEmail()
                // When the work code or number is blank, workPhoneValid is set with no format check.
                // Only a filled pair goes to the phone formatter, and a failure puts the message on
                // workPhoneError instead of setting workPhoneValid.
                if(fragment.viewModel.workCountryCode.value.isNullOrBlank() || fragment.viewModel.workPhoneNumber.value.isNullOrBlank())
                    fragment.viewModel.workPhoneValid = true
                else {
                    if (!fragment.phoneUtils.isValidNumber(
                            fragment.viewModel.workPhoneNumber.value.toString(),
                            fragment.viewModel.workCountryCode.value.toString()
                        )
                    ) {
                        // ContactInfoErrorBinder matches this exact text for the phone fields, so
                        // the two literals must stay identical.
                        fragment.viewModel.workPhoneError.setSendValue(
                            "Please enter a valid mobile number for the country code selected"
                        )
                    } else {
                        fragment.viewModel.workPhoneValid = true
                    }
                }

                // Same rule for the home code and number: a blank value sets homePhoneValid, and a
                // failed check puts the message on homePhoneError.
                if(fragment.viewModel.homeCountryCode.value.isNullOrBlank() || fragment.viewModel.homePhoneNumber.value.isNullOrBlank())
                    fragment.viewModel.homePhoneValid = true
                else{
                    if(!fragment.phoneUtils.isValidNumber(
                            fragment.viewModel.homePhoneNumber.value.toString(),
                            fragment.viewModel.homeCountryCode.value.toString()
                        )
                    ) {
                        fragment.viewModel.homePhoneError.setSendValue(
                            "Please enter a valid mobile number for the country code selected"
                        )
                    } else {
                        fragment.viewModel.homePhoneValid = true

                    }
                }


                // isValid needs the four valid flags all true. The request below is rebuilt and
                // stored in updateRequest on every tap, but navigation happens only when isValid is true.
                val isValid = fragment.viewModel.emailValid && fragment.viewModel.cellPhoneValid && fragment.viewModel.workPhoneValid && fragment.viewModel.homePhoneValid

                /** create [com.evravex.renlavex.data.UpdateCardProfileForAccountRequest] object */
                fragment.viewModel.updateRequest = UpdateCardProfileForAccountRequest()

                /** create [com.evravex.renlavex.data.CardProfileDataRequest] object */
                val cardProfileDataRequest = CardProfileDataRequest()

                /** create phoneNumbers list */
                val phoneNumbers = ArrayList<PhoneNumber>()

                /** populate email */
                cardProfileDataRequest.emailAddress = fragment.viewModel.email.value.toString()
                fragment.viewModel.cardProfileForAccount?.data?.emailAddress = fragment.viewModel.email.value.toString()

                /** Check if Mobile is empty or not */
                if ((fragment.viewModel.cellPhoneNumber.getValue() ?: "").isNotEmpty()) {
                    var numberFound = false
                    var mPhoneNumberObj = PhoneNumber()

                    for(existingNumberObj in fragment.viewModel.cardProfileForAccount?.data?.phoneNumbers?.
                    filter {it.type=="MOBILE"} ?: emptyList())
                    {
                        /**
                         * replace old value with existing but changed value
                         */

                        if (!(existingNumberObj.number == fragment.viewModel.cellPhoneNumber.value.toString())){
                            fragment.viewModel.cellCountryCode.value = fragment.viewModel.cellCountryCode.value.toString()
                            existingNumberObj.number =
                                "${fragment.viewModel.cellCountryCode.value.toString()}${fragment.viewModel.cellPhoneNumber.value}"
                            existingNumberObj.extension = ""
                            mPhoneNumberObj = existingNumberObj
                        }
                        numberFound = true
                        phoneNumbers.add(existingNumberObj)
                    }
                    if(!numberFound) {
                        fragment.viewModel.cellCountryCode.value = fragment.viewModel.cellCountryCode.value.toString()
                        mPhoneNumberObj.number = "${fragment.viewModel.cellCountryCode.value.toString()}${fragment.viewModel.cellPhoneNumber.value}"
                        mPhoneNumberObj.extension = ""
                        mPhoneNumberObj.type = "MOBILE"
                        phoneNumbers.add(mPhoneNumberObj)
                    }
                }

                // WORK entries follow the same pattern with the work code as the prefix and the work
                // number as the number. A new WORK entry also takes extraValue as its extension.
                if ((fragment.viewModel.workPhoneNumber.getValue() ?: "").isNotEmpty()) {
                    var numberFound = false
                    var mPhoneNumberObj = PhoneNumber()

                    for(existingNumberObj in fragment.viewModel.cardProfileForAccount?.data?.phoneNumbers?.
                    filter {it.type=="WORK"} ?: emptyList())
                    {
                        /**
                         * check and replace existing extension value with new_extension value
                         */
                        if (!(existingNumberObj.extension == (fragment.viewModel.extraValue.value ?: "")))
                            // The extension is updated on every WORK entry, whether or not its
                            // number changed. A null extraValue becomes an empty extension.
                            existingNumberObj.extension = (fragment.viewModel.extraValue.value ?: "")


                        /**
                         * replace old value with existing but changed value
                         */

                        if (!(existingNumberObj.number == fragment.viewModel.workPhoneNumber.value.toString())){
                            fragment.viewModel.workCountryCode.value = fragment.viewModel.workCountryCode.value.toString()
                            existingNumberObj.number =
                                "${fragment.viewModel.workCountryCode.value.toString()}${fragment.viewModel.workPhoneNumber.value}"
                            mPhoneNumberObj = existingNumberObj
                        }
                        numberFound = true
                        phoneNumbers.add(existingNumberObj)
                    }
                    if(!numberFound) {
                        fragment.viewModel.workCountryCode.value = fragment.viewModel.workCountryCode.value.toString()
                        mPhoneNumberObj.number = "${fragment.viewModel.workCountryCode.value.toString()}${fragment.viewModel.workPhoneNumber.value}"
                        mPhoneNumberObj.extension = (fragment.viewModel.extraValue.value ?: "")
                        mPhoneNumberObj.type = "WORK"
                        phoneNumbers.add(mPhoneNumberObj)
                    }

                }
                // HOME entries use the home code as the prefix and the home number as the number, and
                // the extension is always emptied.
                if ((fragment.viewModel.homePhoneNumber.getValue() ?: "").isNotEmpty()) {
                    var numberFound = false
                    var mPhoneNumberObj = PhoneNumber();

                    for(existingNumberObj in fragment.viewModel.cardProfileForAccount?.data?.phoneNumbers?.
                    filter {it.type=="HOME"} ?: emptyList())
                    {
                        /**
                         * replace old value with existing but changed value
                         */
                        if (!(existingNumberObj.number == fragment.viewModel.homePhoneNumber.value.toString())){
                            fragment.viewModel.homeCountryCode.value = fragment.viewModel.homeCountryCode.value.toString()
                            existingNumberObj.number =
                                "${fragment.viewModel.homeCountryCode.value.toString()}${fragment.viewModel.homePhoneNumber.value}"
                            existingNumberObj.extension = ""
                            mPhoneNumberObj = existingNumberObj
                        }
                        numberFound = true
                        phoneNumbers.add(existingNumberObj)
                    }

                    if(!numberFound) {
                        fragment.viewModel.homeCountryCode.value = fragment.viewModel.homeCountryCode.value.toString()
                        mPhoneNumberObj.number = "${fragment.viewModel.homeCountryCode.value.toString()}${fragment.viewModel.homePhoneNumber.value}"
                        mPhoneNumberObj.extension = ""
                        mPhoneNumberObj.type = "HOME";
                        phoneNumbers.add(mPhoneNumberObj)
                    }

                }

                // An empty list is sent as null rather than as an empty list.
                cardProfileDataRequest.phoneNumbers = if (phoneNumbers.isNotEmpty()) phoneNumbers else null
                // Without i the request carries no crData, only the type and the dataChanged flag.
                fragment.viewModel.updateRequest.crData = when (fragment.viewModel.cardProfileForAccount != null) {
                    true -> CardProfileForAccountRequest(
                        data = cardProfileDataRequest)
                    else -> null
                }
                fragment.viewModel.updateRequest.type = "ACCOUNT_PROFILE";
                // dataChanged is true when any of the eight changed flags is set, whatever isValid is.
                fragment.viewModel.updateRequest.dataChanged = fragment.viewModel.emailChanged || fragment.viewModel.cellPhoneChanged || fragment.viewModel.cellCountryCodeChanged || fragment.viewModel.workPhoneChanged ||
                        fragment.viewModel.workCountryCodeChanged || fragment.viewModel.extraValueChanged || fragment.viewModel.homePhoneChanged || fragment.viewModel.homeCountryCodeChanged

                if (isValid) {
                    // the index of the last matching account is taken from the account list itself
                    val accountIndex = fragment.viewModel.accounts.indexOfLast { it.id == fragment.viewModel.account?.id }
                    if (accountIndex != -1) {
                        (fragment.viewModel.accounts as MutableList).removeAt(accountIndex)
                    }

                    fragment.navController?.navigate(R.id.action_contactInfoChangeRequestFragment_to_contactInfoVerifyFragment,
                        bundleOf(Pair("UserToBeUsed", fragment.viewModel.user),
                            Pair("userProfileObj", fragment.viewModel.userProfile),
                        Pair("accountList", fragment.viewModel.accounts),
                        Pair("accountToBeUsed", fragment.viewModel.account),
                        Pair("updatedCardProfileRequest", fragment.viewModel.updateRequest),
                        Pair("isFromUserProfile", false)))
                }
            }
            else -> {
                fragment.navController?.navigateUp()
            }
        }
    }
}
