/*
 * Merges one page of inbox or outbox notifications from a Volley response into the view model's
 * list and empty-flag LiveData. Kind 0 writes the inbox pair and every other kind writes the
 * outbox pair, while page and reset decide whether the page is appended or replaces the list. A
 * page with items always clears the empty flag. An empty or missing page sets the flag only on
 * page 0, and only when nothing is shown yet or the server reports zero records.
 */
package app.notification

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.data.NotificationsList

class NotificationListUpdater(
    private val viewModel: NotificationViewModel,
    private val page: Int,
    private val reset: Boolean,
    private val kind: Int,
) : Response.Listener<Any> {

    override fun onResponse(result: Any?) {
        val emptyList = emptyList<NotificationData>()
        val viewModel = viewModel
        // A null result is allowed, but a non-null result that is not a NotificationsList throws
        // ClassCastException.
        val notificationsList = result as NotificationsList?
        when (kind) {

            0 -> {
                BindingViewModel.postError("NotificationVM.getInboxNotifications")
                val inboxEmpty = viewModel.inboxEmptyLiveData
                val inboxList = viewModel.inboxListLiveData
                if (notificationsList != null && !notificationsList.notifications.isEmpty()) {
                    val items = (inboxList.value ?: emptyList).toMutableList()
                    // Entries that LoadMoreItemFilter(1) matches are dropped from the copy before
                    // the page is merged; the outbox branch uses LoadMoreItemFilter(0).
                    items.removeIf(LoadMoreItemFilter(1))
                    if (page == 0 || reset) {
                        items.clear()
                    }
                    // Example: 20 kept entries plus 20 new ones against a totalRecords of 55 give
                    // 40 < 55, so a blank NotificationData is added and the list holds 41. With
                    // page 0 and totalRecords 20, the cleared list holds 20 and nothing is added.
                    items.addAll(notificationsList.notifications)
                    // append an empty entry while more records remain
                    if (items.size < notificationsList.totalRecords) {
                        items.add(NotificationData())
                    }
                    inboxList.setValue(items)
                    inboxEmpty.setValue(false)
                } else {
                    val current = inboxList.value
                    // The totalRecords check is false for a null result, so a null result on page
                    // 0 only empties a list that is already null or empty; later pages never
                    // change the list here.
                    if ((current.isNullOrEmpty() || notificationsList?.totalRecords == 0) && page == 0) {
                        inboxList.setValue(emptyList)
                        inboxEmpty.setValue(true)
                    }
                }
            }

            else -> {
                BindingViewModel.postError("NotificationVM.getOutboxNotifications")
                val outboxEmpty = viewModel.outboxEmptyLiveData
                val outboxList = viewModel.outboxListLiveData
                if (notificationsList != null && !notificationsList.notifications.isEmpty()) {
                    val items = (outboxList.value ?: emptyList).toMutableList()
                    items.removeIf(LoadMoreItemFilter(0))
                    if (page == 0 || reset) {
                        items.clear()
                    }
                    items.addAll(notificationsList.notifications)
                    // append an empty entry while more records remain
                    if (items.size < notificationsList.totalRecords) {
                        items.add(NotificationData())
                    }
                    outboxList.setValue(items)
                    outboxEmpty.setValue(false)
                } else {
                    val current = outboxList.value
                    if ((current.isNullOrEmpty() || notificationsList?.totalRecords == 0) && page == 0) {
                        outboxList.setValue(emptyList)
                        outboxEmpty.setValue(true)
                    }
                }
            }
        }
    }
}
