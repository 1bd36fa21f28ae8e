/*
 * Shows the notification inbox. On view creation it requests the first page of notifications and
 * the unread count, then runs two binding actions. It also subscribes InboxBindingAction handlers
 * to the view model's list, empty state, notifications, filter label and selected filters, and to
 * the dashboard's ready signal.
 */
package app.notification

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.dashboard.adapters.NotificationAdapter
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.databinding.FragmentInboxBinding

class InboxFragment : BaseViewModelFragment<NotificationViewModel, FragmentInboxBinding>() {

    val mainHandler = Handler(Looper.getMainLooper())
    var inboxHelper: NotificationAdapter? = null
    val notifications: ArrayList<Any?> = arrayListOf()
    var selectedNotificationId: Int? = null
    /**
     * Passed as the search text on every loadNotifications call.
     */
    var searchQuery = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadNotifications(INITIAL_INDEX)
        viewModel.loadOutboxUnreadCount("", "")
        withViewBinding(InboxBindingAction(this, 2))
        withViewBinding(InboxBindingAction(this, 11))
        // Each observer is tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.outboxListLiveData.observe(viewLifecycleOwner, LiveDataObserver(26, InboxBindingAction(this, 4)))
        viewModel.outboxEmptyLiveData.observe(viewLifecycleOwner, LiveDataObserver(26, InboxBindingAction(this, 5)))
        viewModel.outboxNotificationsLiveData.observe(viewLifecycleOwner, LiveDataObserver(26, InboxBindingAction(this, 6)))
        viewModel.filterLabelLiveData.observe(viewLifecycleOwner, LiveDataObserver(26, InboxBindingAction(this, 7)))
        viewModel.selectedFiltersLiveData.observe(viewLifecycleOwner, LiveDataObserver(26, InboxBindingAction(this, 8)))
        DashboardActivity_New.readyLiveData.observe(viewLifecycleOwner, LiveDataObserver(26, InboxBindingAction(this, 10)))
    }

    /**
     * Returns null without loading when from is null. Otherwise the index is sent as accountId
     * together with the current search text and the selected filters text.
     */
    fun loadNotifications(from: Int?): Unit? {
        return from?.let { index ->
            viewModel.loadOutboxNotifications(
                accountId = index,
                searchQuery = searchQuery,
                searchParam = viewModel.getSelectedFiltersText()
            )
        }
    }

    companion object {
        /**
         * The first load starts from this index.
         */
        const val INITIAL_INDEX = 0
    }
}
