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

/**
 * Inbox list screen. The single notifications list is handed to the adapter and is cleared and
 * refilled on refresh, search, and sort or filter changes.
 */
class InboxFragment : BaseViewModelFragment<NotificationViewModel, FragmentInboxBinding>() {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var inboxHelper: NotificationAdapter? = null
    /**
     * Backing list shared with the adapter through setData. Items are added only if not already
     * present, so overlapping responses do not create duplicates.
     */
    private val notifications: ArrayList<Any?> = arrayListOf()
    private var selectedNotificationId: Int? = null
    private var searchQuery = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The first load always starts from INITIAL_INDEX with the current search query and filter
        // text.
        loadNotifications(INITIAL_INDEX)
        viewModel.loadOutboxUnreadCount("", "")

        withViewBinding {
            FragmentResultReceiver.listen(this@InboxFragment, SCREEN_DAT_INBOX_SORT) { result ->
                result.getParcelable<OrderByItem>("OrderByItem")?.let { orderByItem ->
                    viewModel.orderByItem = orderByItem
                    orderByItem.filterApiKey?.let {
                        viewModel.applyFilterSortingChip(
                            it, getCustomerSpecificKeyLabels()
                        )
                    }
                    handleSortingFilterInvoked()
                }
            }

            FragmentResultReceiver.listen(this@InboxFragment, SCREEN_DAT_INBOX_FILTERS) { result ->
                viewModel.selectedFiltered =
                    result.getSerializable(FilterProcessor.EXTRA_SELECTED_FILTERED_ITEMS).let {
                        // Only filters whose value is true are counted. A missing or wrongly typed
                        // extra counts as 0.
                        it as? HashMap<String, Boolean>
                    }?.filterValues { it == true }?.size ?: 0

                viewModel.setupSelectedFiltersText()
                handleSortingFilterInvoked()
            }
        }

        /** Inbox unread count observer*/
        viewModel.outboxUnreadCountLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(26) { unReadCount ->
                (unReadCount as String?)?.let {
                    handleUnReadCountResponse(
                        viewBinding,
                        it.toInt()
                    )
                }
            })

        /** To start the loader for the inbox notification*/
        viewModel.outboxLoadingLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(26) { showLoader ->
                if (showLoader == true) inboxHelper?.startLoader()
            })


        /** Inbox notification data observer*/
        viewModel.outboxNotificationsLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(26) { response ->
                val responseList = response as List<NotificationData?>?
                if (!responseList.isNullOrEmpty()) {
                    // Null or empty responses are ignored, so the current list and empty-state
                    // view stay as they were.
                    handleInboxNotificationsResponse(viewBinding, responseList)
                }
            })

        /** Inbox filter label for order by selection*/
        viewModel.filterLabelLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(26) { filterName ->
                viewBinding.apply {
                    buttonFilter.title = filterName as String?
                    inboxHelper?.resetAdapterConfig(
                        getCustomerSpecificKeyLabels(),
                        notifications,
                        selectedNotificationId,
                        this@InboxFragment
                    )
                }
            })

        /** Inbox filter selected status text*/
        viewModel.selectedFiltersLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(26) { filterNames ->
                viewBinding.apply {
                    buttonFilter.filtersApplied = filterNames as String?
                }
            })


        DashboardActivity_New.readyLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(26) {
                viewModel.lifecycleOwner = this@InboxFragment

                // The helper is built only once. Later emissions of readyLiveData reuse the same
                // adapter and refresh listener.
                if (inboxHelper == null) {
                    inboxHelper = InboxNotificationAdapterHelper(
                        viewBinding.notificationRootLayout,
                        getCustomerSpecificKeyLabels(),
                        notifications,
                        selectedNotificationId,
                        this
                    ).build()

                    inboxHelper?.setOnRefreshListener {
                        // The list is emptied and shown right away. The reload waits for
                        // SCROLL_ANIMATION_DELAY so the refresh animation can finish first.
                        notifications.clear()
                        inboxHelper?.apply {
                            setData(notifications, selectedNotificationId)
                            notifyDataSetChanged()
                        }
                        mainHandler.postDelayed({
                            viewModel.loadOutboxUnreadCount("", "")
                            loadNotifications(INITIAL_INDEX)
                        }, RecyclerViewScrollListener.SCROLL_ANIMATION_DELAY)
                    }
                }

                viewModel.backToTabData.observe(viewLifecycleOwner,
                    Observer<Int> { showPosition ->
                        if (showPosition == 1) {
                            // Only position 1 triggers the inbox reload event. Any other position
                            // is ignored.
                            BindingViewModel.postSuccess(event = CardConstants.RELOAD_INBOX_NOTIFICATION)
                        }
                    })
            }
        )

        withViewBinding {
            search.apply {
                queryHint = getCustomerSpecificKeyLabels().filterSearch
                setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean {
                        searchQuery = query
                        clearFocus()
                        this@InboxFragment.search(searchQuery)
                        // Returning false leaves SearchView's default submit handling in place.
                        return false
                    }

                    override fun onQueryTextChange(query: String): Boolean {
                        // Typing alone never searches; only a submit does.
                        return false
                    }
                })
            }
        }
    }

    /**
     * Returns null and loads nothing when from is null. The index is passed as accountId.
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

    private fun search(query: String?) {
        // The visible list is cleared before the delayed reload, so old results do not show under
        // the new query.
        notifications.clear()
        inboxHelper?.apply {
            setFilter(arrayListOf(query))
            setFilterLabel(query)
            setData(notifications, selectedNotificationId)
            notifyDataSetChanged()
        }
        mainHandler.postDelayed({
            // A null query is stored as an empty string.
            searchQuery = query.orEmpty()
            viewModel.clearAndLoadOutBox(searchQuery = searchQuery)
            loadNotifications(INITIAL_INDEX)
        }, RecyclerViewScrollListener.SCROLL_ANIMATION_DELAY)
    }

    private fun handleUnReadCountResponse(
        viewBinding: FragmentInboxBinding,
        unReadCount: Int
    ) {
        viewBinding.apply {
            // A count of zero clears the label instead of showing a zero count.
            if (unReadCount != 0) {
                totalUnreadLabel?.text = getCustomerSpecificKeyLabels().totalUnreadCount.format(
                    unReadCount.toString()
                )
            } else {
                totalUnreadLabel?.text = null
            }
        }
    }

    private fun handleInboxNotificationsResponse(
        viewBinding: FragmentInboxBinding,
        responseList: List<NotificationData?>
    ) {
        responseList.forEach {
            // contains uses equals, so entries that arrive again keep their first position and are
            // not added twice.
            if (!notifications.contains(it)) notifications.add(it)
        }
        inboxHelper?.apply {
            setFilterLabel(viewModel.getFilterLabelText(labelsInstance))
            setData(notifications, selectedNotificationId)
            notifyDataSetChanged()
        }
        viewBinding.notificationRootLayout.empty?.visibility =
            if (responseList.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Resets the list and reloads from INITIAL_INDEX using the current search keywords and
     * selected filters.
     */
    private fun handleSortingFilterInvoked() {

        // Do sorting and filtering of Outbox notification list came as response from server
        notifications.clear()
        inboxHelper?.apply {
            setFilter(viewModel.searchKeywords)
            setFilterLabel(viewModel.getFilterLabelText(labelsInstance))
            setData(notifications, selectedNotificationId)
            notifyDataSetChanged()
        }
        viewModel.clearAndLoadOutBox(isClear = false, viewModel.getSelectedFiltersText())
        loadNotifications(INITIAL_INDEX)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
