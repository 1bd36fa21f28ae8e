/*
 * Drives the inbox fragment's setup and updates, with the id fixed at construction choosing the
 * step and the argument cast to the type that step expects. Binding steps wire up the filter list,
 * the search field, scroll paging and the adapter. Data steps refresh the notifications, forward a
 * has-more flag or a filter list, and push unread counts to the badges of the parent
 * NotificationFragment_New. Several steps chain to other ids: 2 builds the scroll listener with id
 * 1, 4 ends by running id 3, and 10 may run id 9.
 */
package app.notification

import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard.callbacks.ViewUpdateAction as BadgeCountAction
import app.cards.ui.ClickListener
import app.dashboard.adapters.MultiTypeRecyclerAdapter
import app.dashboard.adapters.NotificationAdapter
import app.dispatch2.CallbackDispatcher
import app.profile.MultiActionLambda
import app.terms.ViewClickDispatcher
import app.text.ItemScrollListeners
import app.text.LoadMoreRequest
import com.renlavex.ui.dashboard.notification.NotificationFragment_New
import com.evravex.renlavex.R
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.data.NotificationsFilter
import com.evravex.renlavex.databinding.FragmentInboxBinding
import kotlin.jvm.internal.Lambda
import app.binding.withViewBinding

class InboxBindingAction(
    @JvmField val fragment: InboxFragment,
    @JvmField val id: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(o1: Any?) {
        when (id) {
            0 -> {
                val binding = o1 as FragmentInboxBinding
                // Without selected filters, the filter list keeps whatever layout and adapter it
                // already had.
                if (fragment.viewModel.selectedFiltersLiveData.value != null) {
                    val recyclerView = binding.filterBinding.filterRecyclerView
                    recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                    val filters = (fragment.viewModel.selectedFiltersLiveData.value
                        ?: emptyList<NotificationsFilter>()) as ArrayList<NotificationsFilter>
                    recyclerView.adapter = MultiTypeRecyclerAdapter(filters, MultiActionLambda(fragment, 20, binding))
                }
            }
            1 -> {
                val request = o1 as LoadMoreRequest
                // Runs when the scroll listener attached by id 2 asks for another page.
                fragment.loadNotifications(request.page)
            }
            2 -> {
                val binding = o1 as FragmentInboxBinding
                val filterBinding = binding.filterBinding
                // 1 cancels a pending search while typing, 0 schedules a new one
                filterBinding.searchEditText.addTextChangedListener(FilterTextWatcher(fragment, 1))
                filterBinding.searchEditText.addTextChangedListener(FilterTextWatcher(fragment, 0))
                ItemScrollListeners.attachScrollListener(binding.recyclerView, InboxBindingAction(fragment, 1))
            }
            3 -> {
                val binding = o1 as FragmentInboxBinding
                // The adapter can still be null here if id 4 has not yet built it.
                binding.recyclerView.adapter = fragment.inboxHelper
            }
            4 -> {
                val list = o1 as List<NotificationData>
                val adapter = fragment.inboxHelper
                // The list goes into the fragment's own notifications list, which the adapter
                // shows: an existing adapter is refreshed, otherwise a new one is built over it.
                if (adapter != null) {
                    // The fragment's notifications list is cleared and refilled in place, so the
                    // adapter's list and the fragment's list are the same object.
                    adapter.notificationList = fragment.notifications.apply { clear(); addAll(list) } as ArrayList<NotificationData>
                    adapter.notifyDataSetChanged()
                    val viewModel = fragment.viewModel
                    val filtersText = fragment.viewModel.getSelectedFiltersText()
                    // Only the refresh path requests the unread count, using the current
                    // searchQuery and the selected-filter text.
                    viewModel.loadOutboxUnreadCount(fragment.searchQuery, filtersText)
                } else {
                    val callback = CallbackDispatcher(11, fragment)
                    val notifications = fragment.notifications
                    notifications.clear()
                    notifications.addAll(list)
                    if (fragment.inboxHelper == null) {
                        val dashBoardActivity = fragment.dashBoardActivity
                        // CallbackDispatcher with id 11 is passed in as the adapter's
                        // (NotificationData, Int) callback.
                        fragment.inboxHelper = NotificationAdapter(dashBoardActivity, notifications as ArrayList<NotificationData>, callback as (NotificationData, Int) -> Unit)
                    }
                }
                // Both paths then attach inboxHelper to the recycler view through id 3.
                fragment.withViewBinding(InboxBindingAction(fragment, 3))
            }
            5 -> {
                val hasMore = o1 as Boolean?
                fragment.withViewBinding(MultiActionLambda(hasMore, 21, fragment))
            }
            6 -> {
                val count = o1 as Int?
                val parent = fragment.parentFragment as NotificationFragment_New
                // The count must not be null and the parent must be a NotificationFragment_New;
                // otherwise this throws.
                parent.updateFirstBadge(count!!)
            }
            7 -> {
                val count = o1 as Int?
                if (count != null) {
                    val parent = fragment.parentFragment as NotificationFragment_New
                    parent.withViewBinding(BadgeCountAction(count, 2))
                }
            }
            8 -> {
                val list = o1 as ArrayList<*>?
                fragment.withViewBinding(MultiActionLambda(list, 22, fragment))
            }
            9 -> {
                val binding = o1 as FragmentInboxBinding
                // Sets only the bottom padding, to spacing_xxlarge, and zeroes the other three
                // sides.
                binding.disclaimerBinding.root.setPadding(
                    0, 0, 0, fragment.resources.getDimensionPixelSize(R.dimen.spacing_xxlarge)
                )
            }
            10 -> {
                val visible = o1 as Boolean?
                val isExpenseSettingAlive = fragment.sessionContext.isExpenseSettingAlive
                // A null value for either flag counts as false, so the padding is added only when
                // both are true.
                if (isExpenseSettingAlive == true && visible == true) {
                    fragment.withViewBinding(InboxBindingAction(fragment, 9))
                }
            }
            else -> {
                val binding = o1 as FragmentInboxBinding
                val filterBinding = binding.filterBinding
                // Clicks on the filter area go to ViewClickDispatcher with id 21 and ClickListener
                // with id 13.
                filterBinding.filterLayout.setOnClickListener(ViewClickDispatcher(21, fragment))
                filterBinding.headerText.setOnClickListener(ClickListener(fragment, 13, binding))
            }
        }
    }
}
