/*
 * Turns profile, address, phone and spending-rule data into label and value rows (ChangeRequested,
 * or ChangeRequestedGroup for named rules) for the notification and change-request detail screens,
 * and sends the user's approve or decline decision for an authorized transaction.
 * findChangedFields compares an old and a new UserProfileData through their JSON forms and returns
 * the changed keys, and buildChangeRequests then turns those keys into rows read from the new
 * profile. The not-provided text that findChangedFields can write into the new profile's contact
 * entries is what the phone branches of buildChangeRequests test for, so the two are meant to run
 * in that order on the same objects. updateUserChoice builds its request from whatever
 * authTxnResponse holds, so that value has to be set first. Results and incoming notification data
 * live in MutableLiveData fields, several of them reachable under more than one name.
 */
package com.renlavex.ui.dashboard.notification

import android.content.Context
import androidx.lifecycle.MutableLiveData
import parsing.AmountParser
import app.dashboard.callbacks.AccountDataLoader
import app.dashboard.callbacks.AccountRewardsRepository
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.CallbackDispatcher
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.UiUtils
import app.dashboard.callbacks.Utils
import app.data.ApiService
import app.errors.RequestManager
import filters.FilterBuilder
import app.network2.JsonRequest2
import app.notification.ContactInfoFilters
import app.notification.JsonFieldDiffer
import app.notification.RequestObserver
import app.phone.PhoneNumberFormatter
import app.phone.PolicyFeature
import util.LazyFactory
import app.text.StringUtils
import com.evravex.renlavex.R
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.Address
import com.evravex.renlavex.data.AuthTxnResponse
import com.evravex.renlavex.data.ChangeRequested
import com.evravex.renlavex.data.ChangeRequestedGroup
import com.evravex.renlavex.data.Condition
import com.evravex.renlavex.data.ContactInfo
import com.evravex.renlavex.data.MemberInfo
import com.evravex.renlavex.data.PhoneNumber
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.data.UserProfileField
import java.text.DecimalFormat
import java.text.Format
import java.text.NumberFormat
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Only the constructor parameters marked val become properties; accountRewardsRepository and
 * groupNetworkUtils are taken but not stored, and phoneUtils is kept under the name
 * phoneNumberFormatter.
 */
class NotificationDetailsViewModel(
    val sessionContext: SessionContext,
    private val apiService: ApiService,
    val errorHandler: ErrorHandler,
    val apiUrls: ApiUrls,
    private val uiUtils: UiUtils,
    private val utils: Utils,
    accountRewardsRepository: AccountRewardsRepository,
    val currentClientInfo: CurrentClientInfo,
    groupNetworkUtils: AccountDataLoader,
    phoneUtils: PhoneNumberFormatter
) : BindingViewModel() {

    private val addressChanges: MutableLiveData<ArrayList<Any>> = MutableLiveData<ArrayList<Any>>()
    private val phoneChanges: MutableLiveData<ArrayList<Any>> = MutableLiveData<ArrayList<Any>>()
    private val emailChanges: MutableLiveData<ArrayList<Any>> = MutableLiveData<ArrayList<Any>>()
    private val membershipChanges: MutableLiveData<ArrayList<Any>> = MutableLiveData<ArrayList<Any>>()
    private val ruleChanges: MutableLiveData<ArrayList<Any>> = MutableLiveData<ArrayList<Any>>()
    private val limitChanges: MutableLiveData<ArrayList<Any>> = MutableLiveData<ArrayList<Any>>()
    val loadingState: MutableLiveData<Int> = MutableLiveData<Int>()
    private val errorMessage: MutableLiveData<String> = MutableLiveData<String>()
    val authTxnResponse: MutableLiveData<AuthTxnResponse> = MutableLiveData<AuthTxnResponse>()
    val successMessage: MutableLiveData<String> = MutableLiveData<String>()
    val profileChanges: MutableLiveData<UserProfileData> = MutableLiveData<UserProfileData>()
    /**
     * A plain object built once with the view model rather than LiveData, so changes to it reach
     * no observer.
     */
    val previousProfile: UserProfileData = UserProfileData()
    /**
     * Starts at false rather than with no value, so an observer receives false as soon as it
     * subscribes.
     */
    val isConfirmed: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val approvalResult: MutableLiveData<String> = MutableLiveData<String>()
    val dispatchResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val statusMessage: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * The single formatter used for every phone row built here, in buildPhoneChanges and in the
     * phone branches of buildChangeRequests.
     */
    val phoneNumberFormatter: PhoneNumberFormatter = phoneUtils
    /**
     * Holds the status string of the last decision passed to updateUserChoice(userDecision,
     * authMethod); updateUserChoice(true) sets it back to null.
     */
    private var lastUserChoice: String? = null

    /**
     * Builds one row for statementWord followed by one row per phone whose type is MOBILE, HOME or
     * WORK, then returns only the ChangeRequested rows, so phones of any other type leave no trace
     * in the result.
     */
    private fun buildPhoneChanges(statementWord: String?, phones: ArrayList<PhoneNumber>): ArrayList<Any> {
        val rawEntries: ArrayList<Any> = ArrayList<Any>()
        // The first row always pairs statementWord with the email-address label, even when
        // statementWord is null.
        rawEntries.add(ChangeRequested(statementWord, getStringOrThrow(R.string.email_address)))
        for (phone in phones) {
            val type: String? = phone.type
            val phoneNumber: String? = phone.number
            // The stored number gets a "+" through StringUtils.withPrefix before formatting; a
            // null number stays null and is handed to the formatter as null.
            val formattedNumber: String? =
                if (phoneNumber != null) StringUtils.withPrefix(phoneNumber, "+") else null
            val formattedPhone: String? = phoneNumberFormatter.formatNumber(formattedNumber)
            val extension: String? = phone.extension
            // Any other type, including null, yields Unit, which the filtering loop below drops.
            val entry: Any = when (type) {
                "MOBILE" -> ChangeRequested(formattedPhone, getStringOrThrow(R.string.mobile))
                "HOME"   -> ChangeRequested(formattedPhone, getStringOrThrow(R.string.landline))
                "WORK"   -> {
                    // Work numbers show the extension after the number when there is one
                    val details: String =
                        arrayOf(formattedPhone, if (extension.isNullOrEmpty()) null else extension)
                            .filterNotNull()
                            .joinToString(" - ")
                    // A number shown as "N" with extension "12" gives "N - 12"; with a null or
                    // empty extension only "N" remains, and with a null formatted number only "12"
                    // remains.
                    ChangeRequested(details, getStringOrThrow(R.string.work_phone))
                }
                else     -> Unit
            }
            rawEntries.add(entry)
        }
        // Copies out the ChangeRequested entries so the Unit placeholders for unknown phone types
        // are not returned.
        val filtered: ArrayList<Any> = ArrayList<Any>()
        for (item in rawEntries) {
            if (item is ChangeRequested) {
                filtered.add(item)
            }
        }
        return filtered
    }

    /**
     * A null or empty input gives the currency symbol followed by "0" without parsing; any other
     * text is parsed by AmountParser and the resulting value is formatted by uiUtils.formatAmount.
     */
    fun formatAmount(value: String?): String {
        val amount: Double?
        val formatted: String
        if (value.isNullOrEmpty()) {
            formatted = utils.CURRENCY_SYMBOL() + "0"
        } else {
            amount = AmountParser.parse(value)
            formatted = uiUtils.formatAmount(amount)
        }
        return formatted
    }

    /**
     * Returns exactly one entry per address, in input order, labelled by address type.
     */
    private fun buildAddressChanges(addresses: ArrayList<Address>): ArrayList<Any> {
        val results: ArrayList<Any> = ArrayList<Any>(addresses.size)
        for (address in addresses) {
            val fullAddress: String? = address.fullAddress
            val addressType: String? = address.addressType
            val result: Any = when (addressType) {
                "HOME"      -> ChangeRequested(fullAddress, getStringOrThrow(R.string.home))
                "CARD"      -> ChangeRequested(fullAddress, getStringOrThrow(R.string.card))
                "STATEMENT" -> ChangeRequested(fullAddress, getStringOrThrow(R.string.statement))
                "ALTERNATE" -> ChangeRequested(fullAddress, getStringOrThrow(R.string.alternate))
                "BUSINESS"  -> ChangeRequested(fullAddress, getStringOrThrow(R.string.business))
                else        -> Unit
            }
            // An unknown or null addressType adds Unit here and the entry is kept, so callers that
            // need only ChangeRequested rows must filter the list themselves.
            results.add(result)
        }
        return results
    }

    /**
     * Returns the key names that differ between profileData (old) and newProfile, in the order of
     * the new profile's JSON keys; membership and contact-info keys are reported as the inner
     * field names rather than the list's own key. It declares JSONException for the JSON parsing
     * and getJSONObject calls, and the contact branch writes into both profiles' contact entries.
     */
    @Throws(JSONException::class)
    fun findChangedFields(
        profileData: UserProfileData,
        newProfile: UserProfileData
    ): ArrayList<String> {
        // Both profiles go through LazyFactory.toJson and are parsed back, so each field is
        // compared in its JSON form.
        val newProfileJson: JSONObject = JSONObject(LazyFactory.toJson(newProfile))
        val previousProfileJson: JSONObject = JSONObject(LazyFactory.toJson(profileData))
        val changedFields: ArrayList<String> = ArrayList<String>()
        // Only keys present in the new profile's JSON are visited, so a field that exists only in
        // the old profile is never reported.
        val fieldNames: Iterator<String> = newProfileJson.keys()
        for (field in fieldNames.asSequence()) {
            // The enum ordinal picks the branch: 13 compares membership lists, 14 compares contact
            // lists, and every other field is compared as a single value.
            when (UserProfileField.parse(field).ordinal) {
                13 -> {
                    val newMembershipJson: JSONArray =
                        JSONTokener(LazyFactory.toJson(newProfile.memberships ?: emptyList<MemberInfo>())).nextValue() as JSONArray
                    val oldMembershipJson: JSONArray =
                        JSONTokener(LazyFactory.toJson(profileData.memberships ?: emptyList<MemberInfo>())).nextValue() as JSONArray
                    // Expects at least one membership in the new profile; an empty array makes
                    // getJSONObject(0) throw JSONException.
                    val memberKeys: Iterator<String> = newMembershipJson.getJSONObject(0).keys()
                    val diffSequence: Sequence<String> =
                        memberKeys.asSequence().filter(JsonFieldDiffer(newMembershipJson, oldMembershipJson, 0))
                    for (changedKey in diffSequence) {
                        changedFields.add(changedKey)
                    }
                }
                14 -> {
                    // Empty numbers are shown as "not provided" on both sides before comparing
                    val followingList: Sequence<ContactInfo> =
                        (newProfile.contactInfo ?: emptyList()).asSequence().filter(ContactInfoFilters.newProfileFilter)
                    // first() throws NoSuchElementException when no new contact passes
                    // ContactInfoFilters.newProfileFilter.
                    val phoneInfo: ContactInfo = followingList.first()
                    var resolvedNumber: String = followingList.first().phoneNumber ?: ""
                    if (resolvedNumber.length == 0) {
                        resolvedNumber = getStringOrThrow(R.string.not_provided)
                    }
                    // This writes into the ContactInfo object held by newProfile, so after the
                    // call the caller's profile shows the not-provided text in place of an empty
                    // or null number.
                    phoneInfo.phoneNumber = resolvedNumber

                    val mobileInfo: ContactInfo = followingList.first()
                    var mobileNumberStr: String = followingList.first().mobileNumber ?: ""
                    if (mobileNumberStr.length == 0) {
                        mobileNumberStr = getStringOrThrow(R.string.not_provided)
                    }
                    mobileInfo.mobileNumber = mobileNumberStr

                    val altInfo: ContactInfo = followingList.first()
                    var altPhoneNumberStr: String = followingList.first().altPhoneNumber ?: ""
                    if (altPhoneNumberStr.length == 0) {
                        altPhoneNumberStr = getStringOrThrow(R.string.not_provided)
                    }
                    altInfo.altPhoneNumber = altPhoneNumberStr

                    val oldProfileFollowing: Sequence<ContactInfo> =
                        (profileData.contactInfo ?: emptyList()).asSequence().filter(ContactInfoFilters.previousProfileFilter)
                    // The old profile gets the same substitution for phone, mobile and alternate
                    // numbers, with the same NoSuchElementException when no old contact passes
                    // previousProfileFilter.
                    val oldPhoneInfo: ContactInfo = oldProfileFollowing.first()
                    var oldPhoneResolved: String = oldProfileFollowing.first().phoneNumber ?: ""
                    if (oldPhoneResolved.length == 0) {
                        oldPhoneResolved = getStringOrThrow(R.string.not_provided)
                    }
                    oldPhoneInfo.phoneNumber = oldPhoneResolved

                    val oldMobileInfo: ContactInfo = oldProfileFollowing.first()
                    var oldMobileStr: String = oldProfileFollowing.first().mobileNumber ?: ""
                    if (oldMobileStr.length == 0) {
                        oldMobileStr = getStringOrThrow(R.string.not_provided)
                    }
                    oldMobileInfo.mobileNumber = oldMobileStr

                    val oldAltInfo: ContactInfo = oldProfileFollowing.first()
                    var oldAltPhoneStr: String = oldProfileFollowing.first().altPhoneNumber ?: ""
                    if (oldAltPhoneStr.length == 0) {
                        oldAltPhoneStr = getStringOrThrow(R.string.not_provided)
                    }
                    oldAltInfo.altPhoneNumber = oldAltPhoneStr

                    // Serialized after the substitutions, so a number that is empty on one side
                    // and null on the other compares as the same not-provided text on both sides.
                    val newContactJson: JSONArray =
                        JSONTokener(LazyFactory.toJson(newProfile.contactInfo ?: emptyList<ContactInfo>())).nextValue() as JSONArray
                    val oldContactJson: JSONArray =
                        JSONTokener(LazyFactory.toJson(profileData.contactInfo ?: emptyList<ContactInfo>())).nextValue() as JSONArray
                    // Only the field names of the first new contact are checked, and an empty new
                    // contact list makes getJSONObject(0) throw JSONException.
                    val newContactNumber: JSONObject = newContactJson.getJSONObject(0)
                    val diffSequence: Sequence<String> =
                        newContactNumber.keys().asSequence().filter(JsonFieldDiffer(oldContactJson, newContactJson, 1))
                    for (changedKey in diffSequence) {
                        changedFields.add(changedKey)
                    }
                }
                else -> {
                    // A field counts as changed when its new value is not the string "null" and
                    // the old value read through optString differs from it; optString returns ""
                    // for a key the old profile lacks, so a field that is new in the new profile
                    // is reported.
                    if (newProfileJson.get(field) != "null" &&
                        previousProfileJson.optString(field) != newProfileJson.get(field)
                    ) {
                        changedFields.add(field)
                    }
                }
            }
        }
        return changedFields
    }

    /**
     * Turns changed keys, usually from findChangedFields, into labelled rows holding the new
     * profile's values. Keys whose ordinal has no branch are skipped, and an empty or null value
     * adds no row. The localizationScope context is used only for the member-class label.
     */
    fun buildChangeRequests(
        newProfile: UserProfileData,
        changedFieldKeys: ArrayList<String>,
        authRequest: String,
        localizationScope: Context?
    ): ArrayList<Any> {
        val result: ArrayList<Any> = ArrayList<Any>()
        // Only the exact string "exist" turns on the client filter for memberships; any other
        // value keeps every membership.
        val isAuthRequest =
            authRequest == "exist"
        val memberships: List<MemberInfo>
        if (isAuthRequest) {
            // Only memberships of the currently selected client
            val unfiltered = newProfile.memberships ?: emptyList()
            val matched: ArrayList<MemberInfo> = ArrayList<MemberInfo>()
            val iterator: Iterator<MemberInfo> = unfiltered.iterator()
            while (iterator.hasNext()) {
                val candidate: MemberInfo = iterator.next()
                val orgCode = candidate.orgId
                val clientId = sessionContext.currentSelectedClient.value?.client?.id

                // The selected client's id is compared as a string: an id of 42 keeps memberships
                // whose orgId is "42", and with no selected client the id becomes the string
                // "null".
                val equal = orgCode == clientId.toString()
                if (equal) {
                    matched.add(candidate)
                }
            }
            memberships = matched
        } else {
            memberships = newProfile.memberships ?: emptyList()
        }
        // Phone rows read only contacts whose contactType is exactly "PERSONAL".
        val unfiltered = newProfile.contactInfo ?: emptyList()
        val filtered: ArrayList<ContactInfo> = ArrayList<ContactInfo>()
        val iterator: Iterator<ContactInfo> = unfiltered.iterator()
        while (iterator.hasNext()) {
            val element: ContactInfo = iterator.next()
            if (element.contactType == "PERSONAL") {
                filtered.add(element)
            }
        }
        val newPersonalContactList = filtered
        // Rows come out in the order of changedFieldKeys, not in the enum order of the branches.
        loop@ for (fieldKey in changedFieldKeys) {
            when (UserProfileField.parse(fieldKey).ordinal) {
                0 -> {
                    if ((newProfile.email ?: "").length > 0) {
                        result.add(
                            ChangeRequested(
                                newProfile.email,
                                getStringOrThrow(R.string.email_address)
                            )
                        )
                    }
                }
                1 -> {
                    if ((newProfile.firstName ?: "").length > 0) {
                        result.add(
                            ChangeRequested(
                                newProfile.firstName,
                                getStringOrThrow(R.string.first_name)
                            )
                        )
                    }
                }
                2 -> {
                    if ((newProfile.lastName ?: "").length > 0) {
                        result.add(
                            ChangeRequested(
                                newProfile.lastName,
                                getStringOrThrow(R.string.last_name)
                            )
                        )
                    }
                }
                // Ordinals 3 and 4 both build the same tax-id row from taxIdType and taxIdValue;
                // the contains check keeps a second copy out when both keys are present, which
                // depends on ChangeRequested's equals.
                3, 4 -> {
                    if ((newProfile.taxIdType ?: "").length > 0) {
                        if ((newProfile.taxIdValue ?: "").length > 0) {
                            val statusMessageRes = ChangeRequested(
                                newProfile.taxIdValue,
                                FilterBuilder.taxIdTypeLabel(newProfile.taxIdType ?: "")
                            )
                            if (!result.contains(statusMessageRes)) {
                                result.add(statusMessageRes)
                            }
                        }
                    }
                }
                5 -> {
                    if ((newProfile.dateOfBirth ?: "").length > 0) {
                        result.add(
                            ChangeRequested(
                                newProfile.dateOfBirth,
                                getStringOrThrow(R.string.date_of_birth)
                            )
                        )
                    }
                }
                10 -> {
                    // No group row is added when memberships is empty, which includes the case
                    // where the client filter above matched nothing.
                    val groupId = memberships.firstOrNull()?.groupId ?: ""
                    if (groupId.length > 0) {
                        val resolvedGroupId = memberships.first().groupId ?: ""
                        val groupList = sessionContext.groupList ?: emptyList()
                        // first throws NoSuchElementException when sessionContext.groupList has no
                        // group with the membership's groupId, including when groupList is null.
                        val groupName = groupList.first { it.id == resolvedGroupId }.name
                        result.add(ChangeRequested(groupName, getStringOrThrow(R.string.group)))
                    }
                }
                11 -> {
                    // Like the group and employee-id rows, this reads only the first membership in
                    // the list.
                    val memberClassAbbr = memberships.firstOrNull()?.memberClass ?: ""
                    if (memberClassAbbr.length > 0) {
                        val resolvedAbbr = memberships.first().memberClass ?: ""
                        val requested = ChangeRequested(
                            FilterBuilder.memberClassLabel(localizationScope, resolvedAbbr),
                            getStringOrThrow(R.string.member_class)
                        )
                        result.add(requested)
                    }
                }
                12 -> {
                    val employeeId = memberships.firstOrNull()?.employeeId ?: ""
                    if (employeeId.length > 0) {
                        result.add(
                            ChangeRequested(
                                memberships.first().employeeId,
                                getStringOrThrow(R.string.employee_id)
                            )
                        )
                    }
                }
                6 -> {
                    // first() throws NoSuchElementException when no PERSONAL contact exists, even
                    // before the value is checked.
                    val mobileNumberRaw = newPersonalContactList.first().mobileNumber ?: ""
                    if (mobileNumberRaw.length > 0) {
                        val mobileNumberValue = newPersonalContactList.first().mobileNumber ?: ""
                        val notProvided = getStringOrThrow(R.string.not_provided)
                        // The not-provided text, compared without regard to case, is passed to the
                        // formatter as it is, without a "+" prefix.
                        if (mobileNumberValue.equals(notProvided, ignoreCase = true)) {
                            val formattedMobileValue =
                                phoneNumberFormatter.formatNumber(newPersonalContactList.first().mobileNumber)
                            result.add(ChangeRequested(formattedMobileValue, getStringOrThrow(R.string.mobile)))
                        } else {
                            // A real number gets a "+" first, so a stored 12345 is formatted as
                            // +12345.
                            val mobileNumber = newPersonalContactList.first().mobileNumber
                            val formattedMobileValue = phoneNumberFormatter.formatNumber(
                                if (mobileNumber != null) StringUtils.withPrefix(mobileNumber, "+") else null
                            )
                            result.add(ChangeRequested(formattedMobileValue, getStringOrThrow(R.string.mobile)))
                        }
                    }
                }
                9 -> {
                    // The alternate number is shown under the landline label and follows the same
                    // not-provided and "+" rules as the mobile branch.
                    val altPhoneValue = newPersonalContactList.first().altPhoneNumber ?: ""
                    if (altPhoneValue.length > 0) {
                        val containsNullPhone = newPersonalContactList.first().altPhoneNumber ?: ""
                        val notProvided = getStringOrThrow(R.string.not_provided)
                        if (containsNullPhone.equals(notProvided, ignoreCase = true)) {
                            val altPhoneFmt =
                                phoneNumberFormatter.formatNumber(newPersonalContactList.first().altPhoneNumber)
                            result.add(ChangeRequested(altPhoneFmt, getStringOrThrow(R.string.landline)))
                        } else {
                            val altPhone = newPersonalContactList.first().altPhoneNumber
                            val altPhoneFmt = phoneNumberFormatter.formatNumber(
                                if (altPhone != null) StringUtils.withPrefix(altPhone, "+") else null
                            )
                            result.add(ChangeRequested(altPhoneFmt, getStringOrThrow(R.string.landline)))
                        }
                    }
                }
                7 -> {
                    val phoneNumberValue = newPersonalContactList.first().phoneNumber ?: ""
                    if (phoneNumberValue.length > 0) {
                        val given = newPersonalContactList.first().phoneNumber ?: ""
                        val notProvided = getStringOrThrow(R.string.not_provided)
                        // Not-provided text is formatted as it is and shown under the work-phone
                        // label.
                        if (given.equals(notProvided, ignoreCase = true)) {
                            val formattedPhoneValue =
                                phoneNumberFormatter.formatNumber(newPersonalContactList.first().phoneNumber)
                            result.add(
                                ChangeRequested(
                                    formattedPhoneValue,
                                    getStringOrThrow(R.string.work_phone)
                                )
                            )
                        } else {
                            // With an extension, the "+"-prefixed number is formatted and joined
                            // to the extension as "number - ext" under the work-phone label.
                            val baseExt = newPersonalContactList.first().phoneNumberExt ?: ""
                            if (baseExt.length > 0) {
                                val raw = newPersonalContactList.first().phoneNumber
                                val formattedPhoneValue = phoneNumberFormatter.formatNumber(
                                    if (raw != null) StringUtils.withPrefix(raw, "+") else null
                                )
                                val phoneValue =
                                    "$formattedPhoneValue - ${newPersonalContactList.first().phoneNumberExt}"
                                result.add(
                                    ChangeRequested(
                                        phoneValue,
                                        getStringOrThrow(R.string.work_phone)
                                    )
                                )
                            } else {
                                // Without an extension, the "+"-prefixed number is added without
                                // going through the formatter and is shown under the plain phone
                                // label.
                                val raw = newPersonalContactList.first().phoneNumber
                                val phoneValue = if (raw != null) StringUtils.withPrefix(raw, "+") else null
                                result.add(
                                    ChangeRequested(
                                        phoneValue,
                                        getStringOrThrow(R.string.phone)
                                    )
                                )
                            }
                        }
                    }
                }
                else -> continue@loop
            }
        }
        // Returns a fresh list of the ChangeRequested entries gathered above.
        val changeRequests: ArrayList<Any> = ArrayList<Any>()
        for (item in result) {
            if (item is ChangeRequested) {
                changeRequests.add(item)
            }
        }
        return changeRequests
    }

    /**
     * Builds one ChangeRequestedGroup per condition that has a name, each holding amount rows and
     * transaction-count rows for its amount rules; a null or empty list returns an empty list.
     */
    fun buildConditionGroups(conditions: List<Condition>?): ArrayList<Any> {
        val result = ArrayList<Any>()
        // Always two decimals with at least one integer digit: 1500.0 gives "1500.00" and 0.5
        // gives "0.50".
        val formatter: NumberFormat = DecimalFormat("#0.00")
        if (conditions != null && !conditions.isEmpty()) {
            for (i in conditions.indices) {
                val ruleName = conditions[i].getName()
                // Conditions with a null or empty name add no group at all, whatever their amount
                // rules hold.
                if (ruleName == null || ruleName.length == 0) {
                    continue
                }
                val amountRules = ArrayList<ChangeRequested>()
                for (amtRule in conditions[i].amountRules) {
                    var rawAmount = "No limit"
                    // An amount of exactly 0.0 is shown as "No limit"; any other amount is
                    // formatted and then passed to StringUtils.withPrefix with the currency
                    // symbol.
                    val formattedAmount = if (amtRule.amount == 0.0) {
                        "No limit"
                    } else {
                        StringUtils.withPrefix(formatter.format(amtRule.amount), utils.CURRENCY_SYMBOL())
                    }
                    val rawLabel = StringUtils.spendingLimitLabel(amtRule.code)
                    // A code for which spendingLimitLabel returns empty text adds no amount row,
                    // but can still add a count row below.
                    if (rawLabel.length > 0) {
                        amountRules.add(ChangeRequested(formattedAmount, rawLabel))
                    }
                    // A single-transaction rule has no transaction count row
                    if (amtRule.code.equals("MaxTransactionAmt", ignoreCase = true)) {
                        continue
                    }
                    // A count of 0 keeps "No limit"; for example, 5 is shown as "5".
                    if (amtRule.maxTransactions != 0) {
                        rawAmount = amtRule.maxTransactions.toString()
                    }
                    val txRawLabel = StringUtils.transactionLabel(amtRule.code)
                    if (txRawLabel.length > 0) {
                        amountRules.add(ChangeRequested(rawAmount, txRawLabel))
                    }
                }
                // A null action is stored as an empty string; a group is added even when none of
                // its rules produced a row.
                result.add(ChangeRequestedGroup(ruleName, conditions[i].action ?: "", amountRules))
            }
        }
        return result
    }

    /**
     * Null gives 0, zero gives 100, and any other count n gives 100 - 100 / (n + 1) in integer
     * division: 1 gives 50, 2 gives 67, 3 gives 75. A count of -1 divides by zero and throws
     * ArithmeticException.
     */
    fun progressPercent(count: Int?): Int =
        if (count == null || count != 0) {
            if (count != null) 100 - 100 / (count + 1) else 0
        } else {
            100
        }

    /**
     * Appends flat rows to result, one amount row per enabled condition, plus a count row when the
     * policy and data allow it; a null or empty list appends nothing.
     */
    private fun addConditionRows(conditions: List<Condition>?, result: ArrayList<Any>) {
        if (conditions != null && !conditions.isEmpty()) {
            val formatter: Format = DecimalFormat("#0.00")
            for (i in conditions.indices) {
                // Disabled conditions add no rows at all.
                if (conditions[i].enabled) {
                    val condition = conditions[i]
                    val formattedAmount =
                        if (!condition.enabled) "No limit" else StringUtils.withPrefix(formatter.format(condition.amount), utils.CURRENCY_SYMBOL())
                    var label = ""
                    val ruleCode = condition.code ?: ""
                    // Labels come from case-sensitive substring matches tested in this order, so
                    // the first matching code name wins; an unmatched code gives an empty label.
                    val split = if (ruleCode.contains("MaxTransactionAmt", ignoreCase = false)) {
                        "Single limit"
                    } else if (ruleCode.contains("DailySpendingLimit", ignoreCase = false)) {
                        "Daily limit"
                    } else if (ruleCode.contains("MonthlySpendingLimit", ignoreCase = false)) {
                        "Monthly limit"
                    } else if (ruleCode.contains("CycleSpendingLimit", ignoreCase = false)) {
                        "Statement cycle limit"
                    } else if (ruleCode.contains("OtherSpendingLimit", ignoreCase = false)) {
                        "Other limit"
                    } else {
                        ""
                    }
                    // The amount row is added even when its label is empty.
                    result.add(ChangeRequested(formattedAmount, split))
                    // Count rows appear only when the session's policy allows
                    // ADVANCED_SPENDING_LIMITS and the condition has a non-empty code and a
                    // maxTransactions above zero.
                    if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.ADVANCED_SPENDING_LIMITS)) {
                        val newRuleCode = condition.code
                        if (newRuleCode != null && newRuleCode.length != 0 &&
                            condition.maxTransactions != null && condition.maxTransactions!! > 0
                        ) {
                            val value = condition.maxTransactions.toString()
                            val code = condition.code!!
                            if (code.contains("MaxTransactionAmt", ignoreCase = false)) {
                                label = "Single transactions"
                            } else if (code.contains("DailySpendingLimit", ignoreCase = false)) {
                                label = "Daily transactions"
                            } else if (code.contains("MonthlySpendingLimit", ignoreCase = false)) {
                                label = "Monthly transactions"
                            } else if (code.contains("CycleSpendingLimit", ignoreCase = false)) {
                                label = "Statement cycle transactions"
                            } else if (code.contains("OtherSpendingLimit", ignoreCase = false)) {
                                label = "Other transactions"
                            }
                            // label starts empty for each condition, so a code matching none of
                            // the names adds a count row with an empty label.
                            result.add(ChangeRequested(value, label))
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the decision for the transaction in authTxnResponse to the approval endpoint under
     * apiV2Url through the shared request queue. Success goes to a CallbackDispatcher that is
     * given this view model and the decision, and errors go to a RequestObserver; both are called
     * when the request completes, not during this call.
     */
    fun updateUserChoice(
        userDecision: String,
        authMethod: String
    ) {
        BindingViewModel.trace("NotifDetailsVM.updateUserChoice")
        // Recorded before the request is built, so it holds the decision even when building or
        // queuing fails.
        lastUserChoice = userDecision
        val url = apiUrls.apiV2Url() + "/txn/approval/userDecision"
        // With no authTxnResponse both values are null, and org.json's put with a null value
        // leaves the key out of the body.
        val cardHash = authTxnResponse.value?.cardHash
        val transactionId = authTxnResponse.value?.transactionId
        val listener = CallbackDispatcher(
            this@NotificationDetailsViewModel,
            5,
            userDecision
        )
        val errorListener = RequestObserver(this@NotificationDetailsViewModel, 3)
        // A JSONException or any other exception while building or queuing is only printed, so no
        // request is sent and the caller is not told.
        try {
            val requestBody = JSONObject().apply {
                put("cardHash", cardHash)
                put("transactionId", transactionId)
                put("additionalInitInfo", "none")
                put("transactionStatus", userDecision)
                put("authMethod", authMethod)
            }
            val jsonRequest = JsonRequest2(1, url, requestBody, listener, errorListener)
            // Queuing returns at once; the outcome reaches the listeners later.
            RequestManager.addToQueue(apiService.requestQueue, jsonRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The state of the details screens under the names they read, and the answers of the
    // requests they send.
    val requestManager: ApiService get() = apiService
    /**
     * These getters return the same objects as apiService, sessionContext and authTxnResponse, so
     * a write through any name is seen through all of them.
     */
    val networkService: ApiService get() = apiService
    val apiClient: ApiService get() = apiService
    val clientSession: SessionContext get() = sessionContext
    val txnDetails get() = authTxnResponse
    val txnDetailsLiveData get() = authTxnResponse
    val transactionDetails get() = authTxnResponse
    /**
     * Read by updateTransactionStatus; when it is null the request carries an empty authMethod.
     */
    var authMethod: String? = null
    /**
     * Reads through the current authTxnResponse value, so it is null until that LiveData holds a
     * response.
     */
    val transactionId: String? get() = authTxnResponse.value?.transactionId

    /**
     * The failed decision request's error callback (RequestObserver 3, called with the server's
     * answer before its message shows): the decision is not sent again, a refused one stays refused.
     */
    fun updateUserChoice(failed: Boolean) {
        // Only a failure clears the recorded decision; passing false leaves it as it is.
        if (failed) lastUserChoice = null
    }

    /** updateUserChoice in the form the approve and decline buttons call it: the shown transaction gets the status. */
    fun updateTransactionStatus(status: String, transactionId: String) = updateUserChoice(status, authMethod ?: "")
    // The card, account and user that the notification's intent carries; the details screen reads
    // the first two as cardDetails and preSelectedAccount.
    val virtualCardDetails = MutableLiveData<com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardCRDetails?>()
    /**
     * Like virtualCardDetails and selectedUserData, it starts with no value; the cardDetails and
     * preSelectedAccount getters return these same LiveData objects.
     */
    val preSelectedAccounts = MutableLiveData<com.evravex.renlavex.data.AccountResponse?>()
    val selectedUserData = MutableLiveData<UserProfileData?>()
    val cardDetails get() = virtualCardDetails
    val preSelectedAccount get() = preSelectedAccounts
    /**
     * Untyped holders, so each writer chooses what to post and each reader has to cast.
     */
    val accountLiveData = MutableLiveData<Any?>()
    val accountDetailsLiveData = MutableLiveData<Any?>()
    val dataLoaded = MutableLiveData<Any?>()
    val workflowLiveData = MutableLiveData<Any?>()
    val errorLiveData = MutableLiveData<Any?>()
    val appMessageData = MutableLiveData<CharSequence?>()
    val messageLiveData = MutableLiveData<String?>()
    val notificationLiveData = MutableLiveData<String?>()
    val notificationDetails = MutableLiveData<String?>()

    // The change-request answer (NotificationResponseHandler) under the names it writes: the old
    // and new rows of the change, its reason code, the status-updated flag, the notification and
    // the originator's account (the screen reads the last two flags as accountLiveData and
    // accountDetailsLiveData).
    val loading = MutableLiveData<Boolean>()
    val oldChangesLive = MutableLiveData<ArrayList<out Any>>()
    val newChangesLive = MutableLiveData<ArrayList<out Any>>()
    val reasonCodeLive = MutableLiveData<String?>()
    val notificationLive = MutableLiveData<com.evravex.renlavex.data.NotificationData?>()
    val accountResponseLive get() = accountLiveData
    val accountFoundLive get() = accountDetailsLiveData

    /**
     * Returns the same rows as buildPhoneChanges, which already holds only ChangeRequested
     * entries, typed as a list of ChangeRequested.
     */
    fun emailAndPhoneChanges(email: String?, phones: ArrayList<PhoneNumber>): ArrayList<ChangeRequested> =
        ArrayList(buildPhoneChanges(email, phones).filterIsInstance<ChangeRequested>())

    /**
     * Returns buildAddressChanges' list unfiltered, so Unit entries for unknown address types stay
     * in it.
     */
    fun addressChanges(addresses: ArrayList<Address>): ArrayList<Any> = buildAddressChanges(addresses)

    /**
     * Null entries are dropped before building, and the rows are appended after whatever into
     * already holds, in condition order.
     */
    fun addAmountConditions(conditions: List<Condition?>?, into: ArrayList<ChangeRequested>) {
        val rows = ArrayList<Any>()
        addConditionRows(conditions?.filterNotNull(), rows)
        into.addAll(rows.filterIsInstance<ChangeRequested>())
    }

    /**
     * Null entries are dropped, then grouping follows buildConditionGroups.
     */
    fun merchantCategoryChanges(conditions: List<Condition?>?): ArrayList<Any> = buildConditionGroups(conditions?.filterNotNull())

    /** progressPercent in the form the approval steps call it. */
    fun calculateProgress(count: Int?): Int = progressPercent(count)

    /** A notification was marked read: an unread one no longer counts in its folder's badge. */
    fun onMarkedAsRead(wasRead: Boolean, inAppFolder: String?) {
        // Already-read notifications and folders other than INBOX or OUTBOX leave the counts
        // unchanged; the counters are reached through the NotificationViewModel class, so every
        // instance sees the same values.
        if (wasRead) return
        when (inAppFolder) {
            "INBOX" -> NotificationViewModel.inboxPageCount -= 1
            "OUTBOX" -> NotificationViewModel.outboxPageCount -= 1
        }
    }

    /**
     * The error is posted as it is, null included.
     */
    fun onRequestFailed(error: com.android.volley.VolleyError?) {
        errorLiveData.value = error
    }

    /** The text of the notification's details. */
    fun onNotificationDetails(response: Any?) {
        // A response that is not a Notification, or any null along the chain, posts null.
        notificationDetails.value = (response as? com.evravex.renlavex.data.Notification)?.notification?.args?.appMessage
    }

    /** The profile of the user that a notification is about. */
    fun onUserDetails(response: Any?, context: Context?) {
        // Parses the response's toString() as JSON; a parse failure becomes null, and Gson also
        // returns null for a null string. The context parameter is not read.
        val profile = try {
            com.google.gson.Gson().fromJson(response?.toString(), UserProfileData::class.java)
        } catch (e: Exception) {
            null
        }
        // A response that does not parse leaves the previously posted profile in place.
        if (profile != null) profileChanges.value = profile
    }

    companion object {
        const val DEFAULT_STATE = 0

        /** buildDateParams in the form the change-request rows call it. */
        fun haveValue(startDate: String?, endDate: String?): HashMap<String, String?> = HashMap(buildDateParams(startDate, endDate))

        /**
         * Only non-empty dates become entries: both dates give start_date and end_date, one date
         * gives only its own key, and neither gives an empty map.
         */
        fun buildDateParams(startDate: String?, endDate: String?): HashMap<String, String> =
            if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                hashMapOf(Pair("start_date", startDate), Pair("end_date", endDate))
            } else if (!startDate.isNullOrEmpty()) {
                hashMapOf(Pair("start_date", startDate))
            } else if (!endDate.isNullOrEmpty()) {
                hashMapOf(Pair("end_date", endDate))
            } else {
                HashMap()
            }
    }
}
