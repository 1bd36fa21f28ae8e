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

                // y and z are cleared first, so a message from an earlier tap does not stay once
                // the values are blank or valid.
                fragment.viewModel.y.value = ""
                fragment.viewModel.z.value = ""
                fragment.viewModel.d()
                fragment.viewModel.e()
                // When r or t is blank, C is set with no format check. Only a filled pair goes to
                // PhoneNumberFormatter, with t as the number and r as the code, and a failure puts
                // the message on y instead of setting C.
                if(fragment.viewModel.r.value.isNullOrBlank() || fragment.viewModel.t.value.isNullOrBlank())
                    fragment.viewModel.C = true
                else {
                    if (!PhoneNumberFormatter.isValidNumber(
                            fragment.viewModel.g,
                            fragment.viewModel.t.value.toString(),
                            fragment.viewModel.r.value.toString()
                        )
                    ) {
                        // ContactInfoErrorBinder matches this exact text for the phone fields, so
                        // the two literals must stay identical.
                        setSendValue(
                            fragment.viewModel.y,
                            "Please enter a valid mobile number for the country code selected"
                        )
                    } else {
                        fragment.viewModel.C = true
                    }
                }

                // Same rule for s and v: a blank value sets D, and a failed check puts the message
                // on z.
                if(fragment.viewModel.s.value.isNullOrBlank() || fragment.viewModel.v.value.isNullOrBlank())
                    fragment.viewModel.D = true
                else{
                    if(!PhoneNumberFormatter.isValidNumber(fragment.viewModel.g,
                            fragment.viewModel.v.value.toString(),
                            fragment.viewModel.s.value.toString()
                        )
                    ) {
                        setSendValue(
                            fragment.viewModel.z,
                            "Please enter a valid mobile number for the country code selected"
                        )
                    } else {
                        fragment.viewModel.D = true

                    }
                }


                // isValid needs A, B, C and D all true. The request below is rebuilt and stored in
                // h on every tap, but navigation happens only when isValid is true.
                val isValid = fragment.viewModel.A && fragment.viewModel.B && fragment.viewModel.C && fragment.viewModel.D

                /** create [com.evravex.renlavex.data.UpdateCardProfileForAccountRequest] object */
                fragment.viewModel.h = UpdateCardProfileForAccountRequest()

                /** create [com.evravex.renlavex.data.CardProfileDataRequest] object */
                val cardProfileDataRequest = CardProfileDataRequest()

                /** create phoneNumbers list */
                val phoneNumbers = ArrayList<PhoneNumber>()

                /** populate email */
                cardProfileDataRequest.emailAddress = fragment.viewModel.o.value.toString()
                fragment.viewModel.i?.data?.emailAddress = fragment.viewModel.o.value.toString()

                /** Check if Mobile is empty or not */
                if ((fragment.viewModel.p.getValue() ?: "").isNotEmpty()) {
                    fragment.viewModel.F = false
                    var mPhoneNumberObj = PhoneNumber()

                    for(existingNumberObj in fragment.viewModel.i?.data?.phoneNumbers?.
                    filter {it.type=="MOBILE"} ?: emptyList())
                    {
                        /**
                         * replace old value with existing but changed value
                         */

                        if (!(existingNumberObj.number == fragment.viewModel.p.value.toString())){
                            fragment.viewModel.q.value = fragment.viewModel.q.value.toString()
                            existingNumberObj.number =
                                "${fragment.viewModel.q.value.toString()}${fragment.viewModel.p.value}"
                            existingNumberObj.extension = ""
                            mPhoneNumberObj = existingNumberObj
                        }
                        fragment.viewModel.F = true
                        phoneNumbers.add(mPhoneNumberObj)
                    }
                    if(!fragment.viewModel.F) {
                        fragment.viewModel.q.value = fragment.viewModel.q.value.toString()
                        mPhoneNumberObj.number = "${fragment.viewModel.q.value.toString()}${fragment.viewModel.p.value}"
                        mPhoneNumberObj.extension = ""
                        mPhoneNumberObj.type = "MOBILE"
                        phoneNumbers.add(mPhoneNumberObj)
                    }
                }

                // WORK entries follow the same pattern with r as the prefix and t as the number. A
                // new WORK entry also takes u as its extension.
                if ((fragment.viewModel.t.getValue() ?: "").isNotEmpty()) {
                    fragment.viewModel.F = false
                    var mPhoneNumberObj = PhoneNumber()

                    for(existingNumberObj in fragment.viewModel.i?.data?.phoneNumbers?.
                    filter {it.type=="WORK"} ?: emptyList())
                    {
                        /**
                         * check and replace existing extension value with new_extension value
                         */
                        if (!(existingNumberObj.extension == (fragment.viewModel.u.value ?: "")))
                            // The extension is updated on every WORK entry, whether or not its
                            // number changed. A null u becomes an empty extension.
                            existingNumberObj.extension = (fragment.viewModel.u.value ?: "")


                        /**
                         * replace old value with existing but changed value
                         */

                        if (!(existingNumberObj.number == fragment.viewModel.t.value.toString())){
                            fragment.viewModel.r.value = fragment.viewModel.r.value.toString()
                            existingNumberObj.number =
                                "${fragment.viewModel.r.value.toString()}${fragment.viewModel.t.value}"
                            mPhoneNumberObj = existingNumberObj
                        }
                        fragment.viewModel.F = true
                        phoneNumbers.add(mPhoneNumberObj)
                    }
                    if(!fragment.viewModel.F) {
                        fragment.viewModel.r.value = fragment.viewModel.r.value.toString()
                        mPhoneNumberObj.number = "${fragment.viewModel.r.value.toString()}${fragment.viewModel.t.value}"
                        mPhoneNumberObj.extension = (fragment.viewModel.u.value ?: "")
                        mPhoneNumberObj.type = "WORK"
                        phoneNumbers.add(mPhoneNumberObj)
                    }

                }
                // HOME entries use s as the prefix and v as the number, and the extension is
                // always emptied.
                if ((fragment.viewModel.v.getValue() ?: "").isNotEmpty()) {
                    fragment.viewModel.F = false
                    var mPhoneNumberObj = PhoneNumber();

                    for(existingNumberObj in fragment.viewModel.i?.data?.phoneNumbers?.
                    filter {it.type=="HOME"} ?: emptyList())
                    {
                        /**
                         * replace old value with existing but changed value
                         */
                        if (!(existingNumberObj.number == fragment.viewModel.v.value.toString())){
                            fragment.viewModel.s.value = fragment.viewModel.s.value.toString()
                            existingNumberObj.number =
                                "${fragment.viewModel.s.value.toString()}${fragment.viewModel.v.value}"
                            existingNumberObj.extension = ""
                            mPhoneNumberObj = existingNumberObj
                        }
                        fragment.viewModel.F = true
                        phoneNumbers.add(mPhoneNumberObj)
                    }

                    if(!fragment.viewModel.F) {
                        fragment.viewModel.s.value = fragment.viewModel.s.value.toString()
                        mPhoneNumberObj.number = "${fragment.viewModel.s.value.toString()}${fragment.viewModel.v.value}"
                        mPhoneNumberObj.extension = ""
                        mPhoneNumberObj.type = "HOME";
                        phoneNumbers.add(mPhoneNumberObj)
                    }

                }

                // An empty list is sent as null rather than as an empty list.
                cardProfileDataRequest.phoneNumbers = if (phoneNumbers.isNotEmpty()) phoneNumbers else null
                // Without i the request carries no crData, only the type and the dataChanged flag.
                fragment.viewModel.h.crData = when (fragment.viewModel.i != null) {
                    true -> CardProfileForAccountRequest(
                        userProfile = cardProfileDataRequest)
                    else -> null
                }
                fragment.viewModel.h.type = "ACCOUNT_PROFILE";
                // dataChanged is true when any of G through N is set, whatever isValid is.
                fragment.viewModel.h.dataChanged = fragment.viewModel.G || fragment.viewModel.H || fragment.viewModel.I || fragment.viewModel.J ||
                        fragment.viewModel.K || fragment.viewModel.L || fragment.viewModel.M || fragment.viewModel.N

                if (isValid) {
                    // the index comes from the filtered matches and is applied to the account list
                    val matchingAccounts = fragment.viewModel.E.filter { it.id == fragment.viewModel.k?.id }
                    val accountIndex = matchingAccounts.lastIndex
                    if (accountIndex != -1) {
                        fragment.viewModel.E.removeAt(accountIndex)
                    }

                    fragment.navController?.navigate(R.id.action_contactInfoChangeRequestFragment_to_contactInfoVerifyFragment,
                        bundleOf(Pair("UserToBeUsed", fragment.viewModel.l),
                            Pair("userProfileObj", fragment.viewModel.j),
                        Pair("accountList", fragment.viewModel.E),
                        Pair("accountToBeUsed", fragment.viewModel.k),
                        Pair("updatedCardProfileRequest", fragment.viewModel.h),
                        Pair("isFromUserProfile", false)))
                }
            }
            else -> {
                fragment.navController?.navigateUp()
            }
        }
    }
}
