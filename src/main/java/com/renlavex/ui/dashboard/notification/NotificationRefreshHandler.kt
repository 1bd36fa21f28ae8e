/*
 * Refresh observer of the notifications screen: on each change it ignores the value itself, and
 * each tab that is attached reloads from page 0 while the view model recounts that tab's unread
 * items.
 */
package com.renlavex.ui.dashboard.notification

import androidx.lifecycle.Observer

/** Reloads the first page and the unread count of each tab that is shown. */
class NotificationRefreshHandler(private val fragment: NotificationFragment_New) : Observer<Any?>, (Any?) -> Unit {

    override fun invoke(value: Any?) = onChanged(value)

    override fun onChanged(value: Any?) {
        if (fragment.firstTabFragment.isAdded) {
            fragment.firstTabFragment.refresh(0)
            // The search is empty, and the chosen filter clauses go in as the search key.
            fragment.viewModel.loadInboxUnreadCount("", fragment.viewModel.getSelectedFiltersText())
        }
        if (fragment.secondTabFragment.isAdded) {
            fragment.secondTabFragment.loadNotifications(0)
            fragment.viewModel.loadOutboxUnreadCount("", fragment.viewModel.getSelectedFiltersText())
        }
    }
}
