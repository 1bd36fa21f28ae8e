/*
 * Publishes the result of a notification-screen Volley request into the matching
 * NotificationViewModel LiveData, picking the cast and the target by the kind given at
 * construction. Kinds 1, 5, 6 and above cast without a null check, so a null result throws there,
 * while kinds 0, 2, 3 and 4 accept null. Kinds 6 and above also update the static inboxPageCount
 * and outboxPageCount. Both count branches add these two values into filterLabelLiveData, so the
 * counts are shared across all handler instances.
 */
package app.notification

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardCRDetails
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardDetails
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.AuthTxnResponse
import com.evravex.renlavex.data.CardHolderAccounts
import com.evravex.renlavex.data.Group
import com.evravex.renlavex.data.NotificationsList
import com.evravex.renlavex.data.UserProfileData
import org.json.JSONObject

class NotificationResponseHandler2(
    private val viewModel: NotificationViewModel,
    private val kind: Int,
) : Response.Listener<Any> {

    override fun onResponse(result: Any?) {
        val viewModel = viewModel
        when (kind) {

            0 -> {
                val authResponse = result as AuthTxnResponse?
                BindingViewModel.postError("NotificationVM.getDetails")
                // The auth response is stored in errorLiveData, which NotificationResultHandler
                // case 2 later passes to the FIDO login request.
                viewModel.errorLiveData.setValue(authResponse)
            }

            1 -> {
                val holderAccounts = result as CardHolderAccounts
                BindingViewModel.postError("NotificationVM.getVirtualCardDetails")
                // Only the first account is used, and a null or empty accounts list publishes a
                // new AccountResponse instead.
                val virtualCard =
                    if (holderAccounts.accounts.isNullOrEmpty())
                        AccountResponse()
                    else
                        holderAccounts.accounts?.get(0)
                viewModel.emptyStateLiveData.setValue(virtualCard)
            }

            2 -> {
                val json = result as JSONObject?
                BindingViewModel.postError("ProfileAndPreferenceViewModel.getUserProfileDetails")
                // A null body publishes nothing, while a body that Gson cannot parse publishes
                // null to selectedFilterCountLiveData.
                if (json != null) {
                    val type = object : TypeToken<UserProfileData?>() {}.type
                    val gson = Gson()
                    val jsonString = json.toString()
                    var userProfile: UserProfileData? = null
                    try {
                        userProfile = gson.fromJson(jsonString, type)
                    } catch (e: Exception) {
                        // unparsable profile leaves the value null
                    }
                    viewModel.selectedFilterCountLiveData.setValue(userProfile)
                }
            }

            3 -> {
                // The list is handed to sessionContext through an unchecked cast, so the element
                // types are not verified here.
                @Suppress("UNCHECKED_CAST")
                viewModel.sessionContext.setGroupList(result as MutableList<Group>?)
            }

            4 -> {
                val holderDetails = result as VirtualCardDetails?
                val crDetails = VirtualCardCRDetails()
                // With a null input, the fresh VirtualCardCRDetails is published unchanged.
                // Otherwise the card is copied in and, if the new object already holds
                // virtualCardCr data, the card is also set as its crSource.
                if (holderDetails != null) {
                    crDetails.virtualCard = holderDetails.virtualCard
                    val crData = crDetails.virtualCardCr?.data
                    if (crData != null) {
                        crData.crSource = holderDetails.virtualCard
                    }
                }
                viewModel.reloadLiveData.setValue(crDetails)
            }

            5 -> {
                val crDetails = result as VirtualCardCRDetails
                viewModel.reloadLiveData.setValue(crDetails)
            }

            6 -> {
                val notificationsList = result as NotificationsList
                BindingViewModel.postError("NotificationVM.getInboxUnreadCount")
                val unreadCount = notificationsList.totalRecords
                // A negative totalRecords keeps the earlier inbox count. Example: an inbox count
                // of 3 with a stored outbox count of 2 posts 5 to filterLabelLiveData.
                if (unreadCount >= 0) {
                    viewModel.inboxNotificationsLiveData.setValue(unreadCount)
                    NotificationViewModel.inboxPageCount = unreadCount
                }
                viewModel.filterLabelLiveData.setValue(
                    NotificationViewModel.inboxPageCount +
                            NotificationViewModel.outboxPageCount
                )
            }

            else -> {
                val notificationsList = result as NotificationsList
                BindingViewModel.postError("NotificationVM.getOutboxUnreadCount")
                val unreadCount = notificationsList.totalRecords
                // Mirrors kind 6 for the outbox, and every kind above 6 lands here.
                if (unreadCount >= 0) {
                    viewModel.outboxNotificationsLiveData.setValue(unreadCount)
                    NotificationViewModel.outboxPageCount = unreadCount
                }
                viewModel.filterLabelLiveData.setValue(
                    NotificationViewModel.inboxPageCount +
                            NotificationViewModel.outboxPageCount
                )
            }
        }
    }
}
