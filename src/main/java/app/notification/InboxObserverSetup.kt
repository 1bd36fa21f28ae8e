/*
 * Registers the inbox screen's reactions for one binding. Each view-model LiveData, plus the
 * dashboard's shared ready flag, is observed through FunctionObserver 22 and sent to an
 * InboxBindingUpdater or InboxBindingInitializer with a fixed action number. The recycler view
 * also gets a scroll listener that sends page requests to selector 3.
 */
package app.notification

import androidx.lifecycle.LiveData
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.text.ItemScrollListeners
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.evravex.renlavex.databinding.FragmentInboxBinding

class InboxObserverSetup(val fragment: InboxTabFragment) : Function1<FragmentInboxBinding, Unit> {

    override fun invoke(t: FragmentInboxBinding) {
        fun observeLiveData(liveData: LiveData<*>, action: (Any?) -> Unit) {
            // viewLifecycleOwner removes these observers when the view is destroyed. It throws if
            // no view exists, so invoke must run after the view is created.
            liveData.observe(fragment.viewLifecycleOwner, LiveDataObserver(22, action))
        }

        observeLiveData(
            liveData = (fragment.viewModel as NotificationViewModel).inboxUnreadCountLiveData,
            action = InboxBindingUpdater(fragment, t, 1)
        )
        observeLiveData(
            liveData = (fragment.viewModel as NotificationViewModel).inboxLoadingLiveData,
            action = InboxBindingUpdater(t, fragment)
        )
        ItemScrollListeners.attachScrollListener(t.recyclerView, InboxBindingInitializer(fragment, 3))
        observeLiveData(
            liveData = (fragment.viewModel as NotificationViewModel).inboxNotificationsLiveData,
            action = InboxBindingInitializer(fragment, 4)
        )
        observeLiveData(
            liveData = (fragment.viewModel as NotificationViewModel).filterLabelLiveData,
            action = InboxBindingInitializer(fragment, 5)
        )
        observeLiveData(
            liveData = (fragment.viewModel as NotificationViewModel).selectedFiltersLiveData,
            action = InboxBindingInitializer(fragment, 6)
        )
        // readyLiveData is reached through DashboardActivity_New rather than the view model, but
        // it is still tied to this fragment's view lifecycle.
        observeLiveData(
            liveData = DashboardActivity_New.readyLiveData,
            action = InboxBindingUpdater(fragment, t, 3)
        )
    }
}
