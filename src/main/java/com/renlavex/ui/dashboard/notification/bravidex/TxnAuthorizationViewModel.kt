package com.renlavex.ui.dashboard.notification.bravidex

import androidx.lifecycle.MutableLiveData
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.AuthTxnResponse
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.data.SessionContext
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler as DataStore
import app.data.ApiService
import com.renlavex.ui.dashboard.notification.NotificationViewModel

/**
 * Holds state that BraviDexFragment fills from its arguments in onCreate. Each
 * field keeps its null or false default until then.
 */
class TxnAuthorizationViewModel(
    val dataStore: DataStore,
    val apiClient: ApiUrls,
    val currentClientInfo: CurrentClientInfo,
    val sessionContext: SessionContext,
    val envConfig: ApiService,
) : BindingViewModel() {

    var authTxnResponse: AuthTxnResponse? = null
    var notificationData: NotificationData? = null
    var selectedAccount: AccountResponse? = null
    val loadingState = MutableLiveData<Any>()
    var isOutboxNotification: Boolean = false

    /** The opened notification is read now: an unread one leaves its folder's unread count. */
    fun onNotificationMarkedRead(wasRead: Boolean, inAppFolder: String?) {
        if (wasRead) return
        when (inAppFolder) {
            "INBOX" -> NotificationViewModel.inboxPageCount -= 1
            "OUTBOX" -> NotificationViewModel.outboxPageCount -= 1
        }
    }

    /** The account is locked ("L") or unlocked ("U") now: the screen shows the new status. */
    fun onAccountStatusChanged(account: AccountResponse, lockStatus: String) {
        account.status = lockStatus
        isOutboxNotification = false
        loadingState.value = lockStatus
    }
}
