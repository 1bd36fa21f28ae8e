/*
 * Inbox tab of the notifications screen, backed by the shared notification view model. `refresh`
 * loads inbox notifications for an integer filter plus the fragment's text filter and the view
 * model's selected-filters text. `onViewCreated` runs these steps in a fixed order: load filter 0,
 * request the unread count with empty arguments, then apply three binding setups.
 */
package app.notification

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.dashboard.adapters.NotificationAdapter
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentInboxBinding

class InboxTabFragment : BaseViewModelFragment<NotificationViewModel, FragmentInboxBinding>() {

    var dialogs: NotificationAdapter? = null
    val items: ArrayList<Any> = ArrayList<Any>()
    /**
     * Text filter passed as the second load argument; it starts empty.
     */
    var filter: String = ""

    var selectedNotificationId: Int? = null
    val handler = Handler(Looper.getMainLooper())

    /**
     * A null filter returns null and loads nothing; otherwise the load starts and Unit is
     * returned.
     */
    fun refresh(filter: Int?): Unit? {
        filter ?: return null
        viewModel.loadInboxNotifications(
            filter,
            this.filter,
            viewModel.getSelectedFiltersText()
        )
        return Unit
    }

    companion object {
        const val DENIED: Int = 0
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        refresh(0)
        this.viewModel.loadInboxUnreadCount("", "")
        // The observer setup is applied before both binding initializers (selectors 7, then 0).
        this.withViewBinding(InboxObserverSetup(this))
        this.withViewBinding(InboxBindingInitializer(this, 7))
        this.withViewBinding(InboxBindingInitializer(this, 0))
    }

}
