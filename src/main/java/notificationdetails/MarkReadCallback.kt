package notificationdetails

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.notification.NotificationViewModel

/**
 * The answer of a mark-read request: an alert that was unread no longer counts in its folder's
 * badge (as the details screen's onMarkedAsRead does).
 */
class MarkReadCallback(
    private val viewModel: BindingViewModel,
    private val wasRead: Boolean,
    private val inAppFolder: String?,
    private val kind: Int
) : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        BindingViewModel.postError("NotifDetailsVM.markNotificationAsRead")
        if (wasRead) return
        when (inAppFolder) {
            "INBOX" -> NotificationViewModel.inboxPageCount -= 1
            "OUTBOX" -> NotificationViewModel.outboxPageCount -= 1
        }
    }
}
