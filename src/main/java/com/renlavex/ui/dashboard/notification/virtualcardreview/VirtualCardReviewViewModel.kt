/*
 * Holds the account and card details for a virtual card review. When an unread notification is
 * reviewed, it lowers the unread counters shared on NotificationViewModel.
 */
package com.renlavex.ui.dashboard.notification.virtualcardreview

import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardCRDetails
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler as DataStore
import app.dashboard.callbacks.UiUtils
import app.data.ApiService
import com.renlavex.ui.dashboard.notification.NotificationViewModel

class VirtualCardReviewViewModel(
    val dataStore: DataStore,
    val apiClient: ApiUrls,
    val uiUtils: UiUtils,
    currentClientInfo: CurrentClientInfo,
    val sessionContext: SessionContext,
    val envConfig: ApiService,
) : BindingViewModel() {

    var selectedAccount: AccountResponse? = null
    var cardDetails: VirtualCardCRDetails? = null

    val cardItems = arrayListOf<Any>(
    )

    val errorItems = arrayListOf<Any>()

    /** The notification [id] is marked as reviewed: an unread one leaves its folder's unread count. */
    fun onNotificationReviewed(wasRead: Boolean, inAppFolder: String?, id: String) {
        // An already-read notification returns early and changes no counter; an unread INBOX item
        // takes inboxPageCount from 3 to 2.
        if (wasRead) return
        // Any other folder name, null included, leaves both counters as they are.
        when (inAppFolder) {
            "INBOX" -> NotificationViewModel.inboxPageCount -= 1
            "OUTBOX" -> NotificationViewModel.outboxPageCount -= 1
        }
    }
}
