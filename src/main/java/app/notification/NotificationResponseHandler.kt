/*
 * Volley success listener for the notification details screen: requestKind, fixed at construction,
 * picks a handler that casts the untyped result and writes it into the view model's LiveData.
 * Every handler first passes its own tag to BindingViewModel.postError. Most of the work is in the
 * change-request handler, which splits on the request type into credit-limit, account-profile and
 * notification-rule cases and turns the existing and requested JSON strings into old and new
 * ChangeRequested lists. The account-profile case compares phone numbers by type, or addresses key
 * by key through JsonFieldChangeFilter.
 */
package app.notification

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.notification.NotificationDetailsViewModel
import com.google.gson.Gson
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardProfileForAccountResponse
import com.evravex.renlavex.data.ChangeRequestData
import com.evravex.renlavex.data.ChangeRequested
import com.evravex.renlavex.data.CreditLimitData
import com.evravex.renlavex.data.ExistingCardProfileData
import com.evravex.renlavex.data.Notification
import com.evravex.renlavex.data.NotificationRule
import com.evravex.renlavex.data.PhoneNumber
import com.evravex.renlavex.data.enums.RuleType
import util.LazyFactory
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import com.evravex.renlavex.data.Address

/**
 * Handles successful API responses; the request kind selects the payload type.
 */
class NotificationResponseHandler(
    private val viewModel: NotificationDetailsViewModel,
    private val requestKind: Int
) : Response.Listener<Any> {

    /**
     * Casts follow the kind, not the result: a mismatched result throws ClassCastException, and
     * kinds 0 and 2 cast to non-null types, so a null result fails there too. Any kind other than
     * 0 to 3 is taken as an account list. This numbering differs from RequestObserver's.
     */
    override fun onResponse(result: Any?) {
        when (requestKind) {
            0 -> handleNotificationDetails(result as Notification)
            1 -> handleNotificationStatusUpdated(result as JSONObject?)
            2 -> handleChangeRequestDetails(result as ChangeRequestData)
            3 -> handleChangeRequestStatusUpdated(result as JSONObject?)
            else -> handleAccountDetails(result as List<AccountResponse>?)
        }
    }

    /** Flags that the notification status was updated. */
    private fun handleNotificationStatusUpdated(payload: JSONObject?) {
        viewModel.loading.value = true

        BindingViewModel.postError("NotifDetailsVM.updateNotificationStatus")
    }

    /**
     * Diffs the existing and requested data and exposes the changed fields as
     * old and new label/value pairs.
     */
    private fun handleChangeRequestDetails(payload: ChangeRequestData) {
        BindingViewModel.postError("NotifDetailsVM.getChangeRequest")

        val existing = payload.existingData
        val requested = payload.crData

        val oldItems = ArrayList<ChangeRequested>()
        val newItems = ArrayList<ChangeRequested>()

        // Type is matched case-insensitively against the enum's toString. A type matching neither
        // CREDIT_LIMIT nor ACCOUNT_PROFILE is handled as a notification rule in the last branch.
        if (payload.type.equals(RuleType.CREDIT_LIMIT.toString(), true)) {
            val crData = Gson().fromJson(requested, CreditLimitData::class.java)
            val existingCreditData = Gson().fromJson(existing, CreditLimitData::class.java)

            // A PERMANENT request yields one old and one new permanent-limit item. Otherwise the
            // old side gets the current permanent limit and the new side only the requested
            // temporary limit. The old side also gets the current temporary limit when one exists:
            // a null or empty existing tempCreditLimit gives one old item, any other value gives
            // two.
            if (crData.creditLimitType.equals("PERMANENT", true)) {
                oldItems.add(
                    ChangeRequested(
                        viewModel.formatAmount(existingCreditData.creditLimit),
                        "Permanent credit limit"
                    )
                )
                newItems.add(
                    ChangeRequested(
                        viewModel.formatAmount(crData.creditLimit),
                        "Permanent credit limit"
                    )
                )
            } else {
                oldItems.add(
                    ChangeRequested(
                        viewModel.formatAmount(existingCreditData.creditLimit),
                        "Permanent credit limit"
                    )
                )
                // Only the requested end date goes to haveValue, with null in the start position.
                newItems.add(
                    ChangeRequested(
                        viewModel.formatAmount(crData.tempCreditLimit),
                        "Temporary credit limit",
                        NotificationDetailsViewModel.haveValue(null, crData.tempCreditLimitEndDate)
                    )
                )
                if (!existingCreditData.tempCreditLimit.isNullOrEmpty()) {
                    oldItems.add(
                        ChangeRequested(
                            viewModel.formatAmount(existingCreditData.tempCreditLimit),
                            "Temporary credit limit",
                            NotificationDetailsViewModel.haveValue(
                                existingCreditData.tempCreditLimitStartDate,
                                existingCreditData.tempCreditLimitEndDate
                            )
                        )
                    )
                }
            }

            viewModel.oldChangesLive.value = oldItems
            viewModel.newChangesLive.value = newItems

        } else if (payload.type.equals(RuleType.ACCOUNT_PROFILE.toString(), true)) {
            // Any exception in this branch, such as a failed parse, first() on an empty account
            // list or a non-array cast, lands in the catch below.
            try {
                // existingData is parsed from the requested string and crData from the existing
                // one, and the rest of the branch keeps this pairing.
                val existingData = Gson().fromJson(
                    requested,
                    CardProfileForAccountResponse::class.java
                )
                val crData = Gson().fromJson(
                    existing,
                    ExistingCardProfileData::class.java
                )

                var changes = ArrayList<ChangeRequested>()
                // An empty requested address list means only email and phone numbers are compared;
                // otherwise addresses are diffed and phones are ignored.
                if (existingData.data.address.isEmpty()) {
                    val diffPhones = ArrayList<PhoneNumber>()
                    // Keeps requested phones whose number differs from the first account's phone
                    // of the same type. A type with no existing match compares against null, so it
                    // is kept unless its own number is null. For example, a requested WORK number
                    // with no existing WORK entry is kept.
                    val isDiffPhonesList = existingData.data.phoneNumbers
                        .filter { newPhoneObj ->
                            val newPhone = newPhoneObj.phoneNumber
                            val existPhoneObj = crData.account.first().phoneNumbers
                                .firstOrNull { newPhoneObj.type == it.type }
                            newPhone != existPhoneObj?.phoneNumber
                        }
                    isDiffPhonesList.forEach { diffPhones.add(it) }

                    changes = viewModel.emailAndPhoneChanges(existingData.data.emailAddress, diffPhones)
                } else {
                    val diff = ArrayList<Any>()
                    val filteredPhoneNumbers = ArrayList<Address>()
                    // Both address lists are serialized and reparsed as JSONArray so each address
                    // can be walked by key; the casts throw if either value is not an array.
                    val changedAddress = JSONTokener(
                        LazyFactory.toJsonString(existingData.data.address)
                    ).nextValue() as JSONArray
                    val requestAddress = JSONTokener(
                        LazyFactory.toJsonString(
                            crData.account.first().address
                        )
                    ).nextValue() as JSONArray
                    (0 until changedAddress.length()).forEach { index ->
                        val keys = changedAddress.getJSONObject(index).keys()

                        // The filter is lazy and runs in the loop below. getJSONObject throws when
                        // the existing array has no entry at this index, which also ends in the
                        // catch.
                        val fields = keys.asSequence().filter(
                            JsonFieldChangeFilter(
                                changedAddress,
                                index,
                                requestAddress,
                                0
                            )
                        )
                        // The index is added once per changed key, so diff can hold duplicates and
                        // only its presence matters. For example, street and zip both changed at
                        // index 1 add 1 twice, yet address[1] is added once.
                        for (fieldName in fields) {
                            diff.add(index)
                        }
                        if (diff.contains(index)) {
                            filteredPhoneNumbers.add(existingData.data.address[index])
                        }

                    }

                    changes = ArrayList(viewModel.addressChanges(filteredPhoneNumbers).filterIsInstance<ChangeRequested>())
                }

                // The new side is published before the old side is built; if the second pass
                // throws, the catch resets this list too.
                viewModel.newChangesLive.value = changes

                // The second pass builds the old side from the existing data, with the same split
                // on the requested address list.
                if (existingData.data.address.isEmpty()) {
                    val diffPhones = ArrayList<PhoneNumber>()
                    // Only existing numbers whose type also appears in the request can count as changed
                    val isDiffPhonesList = crData.account.first().phoneNumbers
                        .filter { existPhoneObj ->
                            if (!existingData.data.phoneNumbers.any { it.type == existPhoneObj.type }) {
                                false
                            } else {
                                val existPhone = existingData.data.phoneNumbers
                                    .firstOrNull { it.type == existPhoneObj.type }
                                // Unlike the first pass, an existing type absent from the request
                                // is never kept, because the check above returns false for it.
                                existPhoneObj.phoneNumber != existPhone?.phoneNumber
                            }
                        }

                    isDiffPhonesList.forEach { diffPhones.add(it) }

                    changes = viewModel.emailAndPhoneChanges(
                        crData.account.first().emailAddress,
                        diffPhones
                    )
                } else {
                    val diff = ArrayList<Any>()
                    val filteredPhoneNumbers = ArrayList<Address>()
                    val changedAddress =
                        JSONTokener(LazyFactory.toJsonString(existingData.data.address)).nextValue() as JSONArray
                    val requestAddress = JSONTokener(
                        LazyFactory.toJsonString(
                            crData.account.first().address
                        )
                    ).nextValue() as JSONArray
                    (0 until changedAddress.length()).forEach { index ->
                        val keys = changedAddress.getJSONObject(index).keys()
                        // Direction 1 runs the same test as direction 0, so the same indices are
                        // chosen as in the first pass, but the address taken is the existing one.
                        val fields =
                            keys.asSequence().filter(
                                JsonFieldChangeFilter(
                                    changedAddress,
                                    index,
                                    requestAddress,
                                    1
                                )
                            )
                        for (fieldName in fields) {
                            diff.add(index)
                        }
                        if (diff.contains(index)) {
                            filteredPhoneNumbers.add(
                                crData.account.first().address[index]
                            )
                        }
                    }

                    changes =
                        ArrayList(
                            viewModel.addressChanges(filteredPhoneNumbers)
                                .filterIsInstance<ChangeRequested>()
                        )
                }

                viewModel.oldChangesLive.value = changes
            } catch (e: Exception) {
                e.printStackTrace()
                viewModel.oldChangesLive.value = ArrayList<ChangeRequested>()
                viewModel.newChangesLive.value = ArrayList<ChangeRequested>()
            }

        } else {
            // As above, existingObj is parsed from requested and requestObj from existing.
            val existingObj = Gson().fromJson(requested, NotificationRule::class.java)

            val requestObj = Gson().fromJson(
                existing,
                NotificationRule::class.java
            )

            // When either side has no conditions, only reasonCode from the requested JSON is
            // published and the change lists stay as they were. getString throws JSONException
            // when the key is absent, and no catch covers this branch.
            if (requestObj?.getConditions() == null || existingObj?.getConditions() == null) {
                val requestedChange = JSONObject(requested)
                viewModel.reasonCodeLive.value = requestedChange.getString("reasonCode")
                return
            } else {
                val requestAmountCondition = requestObj.getConditions()
                val existingAmountCondition = existingObj.getConditions()

                // The rule name comes from the requested payload and is matched
                // case-insensitively. A name matching neither TransactionAmount nor
                // MerchantCategory publishes nothing.
                if (!existingObj.getRuleName().isNullOrEmpty() &&
                    existingObj.getRuleName().equals(
                        RuleType.TransactionAmount.toString(),
                        true
                    )
                ) {
                    // Old items come from the existing payload's conditions and new items from the
                    // requested one's; the merchant case below keeps the same pairing.
                    viewModel.addAmountConditions(requestAmountCondition, oldItems)
                    viewModel.oldChangesLive.value = oldItems

                    viewModel.addAmountConditions(existingAmountCondition, newItems)
                    viewModel.newChangesLive.value = newItems

                } else if (!existingObj.getRuleName().isNullOrEmpty() &&
                    existingObj.getRuleName().equals(
                        RuleType.MerchantCategory.toString(),
                        true
                    )
                ) {
                    val oldMerchants = viewModel.merchantCategoryChanges(requestAmountCondition)
                    viewModel.oldChangesLive.value = oldMerchants

                    val newMerchants = viewModel.merchantCategoryChanges(existingAmountCondition)
                    viewModel.newChangesLive.value = newMerchants

                }
            }
        }
    }

    /**
     * Flags that the change request status was updated.
     */
    private fun handleChangeRequestStatusUpdated(payload: JSONObject?) {
        BindingViewModel.postError("NotifDetailsVM.changeRequestStatus")

        viewModel.loading.value = true
    }

    /** Pushes the received notification to the detail LiveData. */
    private fun handleNotificationDetails(payload: Notification) {
        BindingViewModel.postError("NotifDetailsVM.getNotifDetails")

        val notification = payload.notification
        // Publishes the payload's inner notification field, not the payload itself.
        viewModel.notificationLive.value = notification
    }

    /** Publishes the first account response and whether any account was found. */
    private fun handleAccountDetails(payload: List<AccountResponse>?) {
        BindingViewModel.postError("NotifDetailsVM.getAccountDetails")

        val successResponse = viewModel.accountFoundLive
        // Null and empty lists both report no account and leave accountResponseLive unchanged.
        // With several accounts, only the first is published.
        if (payload != null && payload.isNotEmpty()) {
            successResponse.value = true
            val accountResponse = payload[0]
            viewModel.accountResponseLive.value = accountResponse
        } else {
            successResponse.value = false
        }
    }
}
