/*
 * Updates the inbox binding when an observed value changes or a filter chip is removed, with
 * action choosing the job. Action 0 removes a chip's filter from the view model's selected list,
 * updates the footer count and visibility, and reloads notifications. Action 1 copies a new list
 * into the fragment's shared items list and creates the NotificationAdapter on first use. Action 2
 * switches between the content and empty-state views from a Boolean. Any other action widens the
 * disclaimer's start padding once the dashboard reports ready.
 */
package app.notification

import android.view.View
import app.dashboard.adapters.NotificationAdapter
import app.dispatch2.CallbackDispatcher
import app.util.isGreaterThan
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.data.NotificationsFilter
import com.evravex.renlavex.databinding.FragmentInboxBinding

class InboxBindingUpdater(val fragment: InboxTabFragment, val targetView: FragmentInboxBinding, val action: Int) : Function1<Any?, Unit> {

    /**
     * The two-argument form fixes action 2, and InboxObserverSetup uses it for the loading
     * observer.
     */
    constructor(binding: FragmentInboxBinding, fragment: InboxTabFragment) : this(fragment, binding, 2)

    override fun invoke(t: Any?) {
        when (action) {
            0 -> {
                t as NotificationsFilter

                // The removed chip is still in the selected list here, because the removal comes
                // later. So the footer shows size minus 1: with 3 selected it shows 2, and with 1
                // selected filterCount is 0 and the group is hidden again.
                if (isGreaterThan((fragment.viewModel as NotificationViewModel).selectedFiltersLiveData.value?.size, 0)) {
                    targetView.filterBinding.filterGroup.setVisibility(View.VISIBLE)
                    val filterCount = (fragment.viewModel as NotificationViewModel).selectedFiltersLiveData.value?.size?.minus(1)
                    targetView.filterBinding.footerText.setText(fragment.getString(R.string.dot_filter_selected, filterCount))
                    // The group name is compared to "Date" ignoring case, so removing a date chip
                    // restores the default date range. A null group name does not match.
                    if (t.group?.name.equals("Date", true)) {
                        (fragment.viewModel as NotificationViewModel).resetDefaultDateRange()
                    }

                    if (filterCount == 0) {
                        targetView.filterBinding.filterGroup.setVisibility(View.GONE)
                    }
                }
                else {
                    targetView.filterBinding.filterGroup.setVisibility(View.GONE)
                    (fragment.viewModel as NotificationViewModel).resetDefaultDateRange()
                }

                val selectedFilter = (fragment.viewModel as NotificationViewModel).selectedFiltersLiveData.value?.find {
                    it.group.toString() == t.group.toString()
                }

                (fragment.viewModel as NotificationViewModel).selectedFiltersLiveData.value?.remove(NotificationsFilter(t.name, t.key, t.group))

                // The reload runs after the removal, so the search key is built from the remaining
                // selected filters.
                with (fragment.viewModel as NotificationViewModel) {
                    loadInboxNotifications(
                        filter = fragment.filter,
                        searchKey = getSelectedFiltersText()
                    )
                }
                // The selected list was changed in place, which does not notify LiveData
                // observers, so the chip adapter is refreshed directly.
                targetView.filterBinding.filterRecyclerView.adapter?.notifyDataSetChanged()
            }
            1 -> {
                val notificationsList = t as List<Any>

                // The items are copied into fragment.items, which the adapter shows: with an
                // existing adapter the unread count is reloaded, on first use the adapter is
                // created.
                fragment.dialogs?.let {
                    it.notificationList = fragment.items.apply { clear(); addAll(notificationsList) } as ArrayList<NotificationData>
                    it.notifyDataSetChanged()
                    (fragment.viewModel as NotificationViewModel).loadInboxUnreadCount(fragment.filter, (fragment.viewModel as NotificationViewModel).getSelectedFiltersText())
                } ?: run {

                    val listenerFactory = CallbackDispatcher(10, fragment)

                    fragment.items.clear()
                    fragment.items.addAll(notificationsList)
                    // On first use the adapter is built over fragment.items, so later loads only
                    // need to refill that list.
                    if (fragment.dialogs == null) {
                        fragment.dialogs = NotificationAdapter(fragment.dashBoardActivity, fragment.items as ArrayList<NotificationData>, listenerFactory as (NotificationData, Int) -> Unit)
                        fragment.withViewBinding(InboxBindingInitializer(fragment, 1))
                    }
                }
                // Both branches end by attaching whatever adapter the fragment now holds.
                targetView.recyclerView.adapter = fragment.dialogs
            }
            2 -> {
                val isLoading = t as Boolean

                targetView.contentLayout.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
                // Because && binds tighter than ||, any search text alone picks this branch even
                // when the flag is false. For example, with filter "abc" and false, the no-result
                // image and text are set. Selected filters pick it only when the flag is true.
                if (fragment.filter.length > 0 || ((fragment.viewModel as NotificationViewModel).selectedFiltersLiveData.value?.isNotEmpty() == true) && isLoading) {
                    targetView.emptyLayoutDescription.setVisibility(View.INVISIBLE)
                    targetView.emptyLayoutImage.setImageResource(R.drawable.ic_search_errormsg)
                    targetView.emptyLayoutText.setText(fragment.getString(R.string.no_result_found))
                }
                else {
                    // With no search text and no applicable filters, a false flag changes nothing
                    // beyond hiding contentLayout.
                    if (isLoading) {
                        targetView.emptyLayoutDescription.setVisibility(View.VISIBLE)
                        targetView.emptyLayoutImage.setImageResource(R.drawable.ic_empty_inbox)
                        targetView.emptyLayoutText.setText(fragment.getString(R.string.doesnot_inbox))
                    }
                }
            }
            else -> {
                val loading = t as Boolean?

                if (fragment.sessionContext.isExpenseSettingAlive == true && loading == true) {
                    // Only the start padding becomes margin_64dp, and the top, end and bottom keep
                    // their current values.
                    val paddingStart = fragment.resources.getDimensionPixelSize(R.dimen.margin_64dp)
                    val disclaimerText = targetView.disclaimerBinding.text
                    disclaimerText.setPaddingRelative(paddingStart, disclaimerText.paddingTop, disclaimerText.paddingEnd, disclaimerText.paddingBottom)
                }
            }
        }
    }
}
