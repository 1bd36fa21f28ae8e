/*
 * Holds the notifications screen's state and sends its requests. Each list or unread-count request
 * builds a filter from FilterBuilder's base filter, an inAppFolder clause for INBOX or OUTBOX, and
 * the clauses of the chosen filters. It puts that filter in a URL from endpointConfig and queues a
 * StringRequest on requestManager's queue through RequestManager. Answers go to
 * NotificationListUpdater or NotificationResponseHandler2 and failures to
 * NotificationErrorHandler, each given this view model and a kind number; kind 0 stands for the
 * inbox and 1 for the outbox. The filter clauses are read from selectedFiltersLiveData when a
 * request is built, so that value must be set first.
 */
package com.renlavex.ui.dashboard.notification

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService
import app.data.JsonResponseParser
import app.errors.RequestManager
import app.network2.StringRequest
import app.notification.NotificationErrorHandler
import app.notification.NotificationGroup
import app.notification.NotificationListUpdater
import app.notification.NotificationResponseHandler2
import app.notification.NotificationSheetAction
import app.notification.OrderByItem
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardCRDetails
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.AuthTxnResponse
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.data.NotificationsFilter
import com.evravex.renlavex.data.PendingNotificationsFilter
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.UserProfileData
import filters.FilterBuilder

/**
 * The notifications screen: the inbox and outbox tabs (pages, unread counts, filters, search) and
 * the details that a tapped notification needs before its screen opens.
 */
class NotificationViewModel(
    val notificationRepository: ErrorHandler,
    val endpointConfig: ApiUrls,
    val currentClientInfo: CurrentClientInfo,
    val sessionContext: SessionContext,
    val requestManager: ApiService
) : BindingViewModel() {

    /**
     * These are other names for the constructor's request service and URL builder, and they return
     * the same objects.
     */
    val apiService: ApiService get() = requestManager
    val urlBuilder: ApiUrls get() = endpointConfig

    var selectedNotification: NotificationData? = null
    var lifecycleOwner: LifecycleOwner? = null
    var orderByItem: OrderByItem? = null
    var selectedFiltered = 0
    /**
     * This list holds at most the one key that applyFilterSortingChip stored last, and
     * getFilterLabelText reads its first entry.
     */
    val searchKeywords = ArrayList<String?>()

    /** Start and end of the created-date range of the list requests; a start of 0 sends none. */
    var startDateMillis: Long? = 0L
    var endDateMillis: Long? = 0L

    /**
     * The filter fragment clears this list and rebuilds it from activeFilters each time its view
     * is created, with one pending entry per active filter.
     */
    val pendingFilters = ArrayList<PendingNotificationsFilter>()
    val activeFilters = ArrayList<NotificationsFilter>()
    val filterLiveData = MutableLiveData<Boolean>()
    val selectedFiltersLiveData = MutableLiveData<ArrayList<NotificationsFilter>>()
    @get:JvmName("getSelectedFiltersTextLiveData")
    val selectedFiltersText = MutableLiveData<String>()
    val backToTabData = MutableLiveData<Int>()

    val errorLiveData = MutableLiveData<AuthTxnResponse?>()
    val emptyStateLiveData = MutableLiveData<AccountResponse?>()
    val selectedFilterCountLiveData = MutableLiveData<UserProfileData?>()
    val reloadLiveData = MutableLiveData<VirtualCardCRDetails?>()

    /** Pages of each tab (NotificationListUpdater) and whether the tab is empty. */
    val inboxListLiveData = MutableLiveData<List<NotificationData>>()
    val inboxEmptyLiveData = MutableLiveData<Boolean>()
    val outboxListLiveData = MutableLiveData<List<NotificationData>>()
    val outboxEmptyLiveData = MutableLiveData<Boolean>()

    /** Unread counts of each tab (NotificationResponseHandler2) and their total. */
    val inboxNotificationsLiveData = MutableLiveData<Int>()
    val outboxNotificationsLiveData = MutableLiveData<Int>()
    val filterLabelLiveData = MutableLiveData<Any?>()

    // The inbox tab observes its pages and its empty flag under these names.
    val inboxUnreadCountLiveData get() = inboxListLiveData
    val inboxLoadingLiveData get() = inboxEmptyLiveData

    fun getString(id: Int): String = getStringOrThrow(id)

    /** The clauses of the chosen filters, each led by "_AND_", to follow the base filter. */
    fun getSelectedFiltersText(): String {
        // A null value counts as no filters, so the request keeps only the base and folder
        // clauses.
        val filters = selectedFiltersLiveData.value.orEmpty()
        // For a Type filter with key K and a Status filter with key S the result is
        // "_AND_category.symbol_EQ_K_AND_args.actionStatus_EQ_S". Any other group, such as Date,
        // adds nothing.
        return filters.joinToString("") { filter ->
            when (filter.group) {
                NotificationGroup.Type -> "_AND_category.symbol_EQ_" + filter.key
                NotificationGroup.Status -> "_AND_args.actionStatus_EQ_" + filter.key
                else -> ""
            }
        }
    }

    fun setupSelectedFiltersText() {
        // The companion's prefix and suffix wrap the same clauses that the requests use.
        selectedFiltersText.value = FILTER_TEXT_PREFIX + getSelectedFiltersText() + FILTER_TEXT_SUFFIX
    }

    fun getFilterLabelText(labels: Any?): String? = searchKeywords.firstOrNull()

    fun applyFilterSortingChip(filterApiKey: String, labels: Any?) {
        // The list is cleared first, so it never holds more than the newest key.
        searchKeywords.clear()
        searchKeywords.add(filterApiKey)
    }

    /**
     * This clears both copies of the range: this instance's fields and the companion values of
     * NotificationsFilterFragment.
     */
    fun resetDefaultDateRange() {
        startDateMillis = 0L
        endDateMillis = 0L
        NotificationsFilterFragment.filterStartDateMillis = 0L
        NotificationsFilterFragment.filterEndDateMillis = 0L
    }

    /** The base filter of the given folder ("INBOX" or "OUTBOX") and the chosen filters. */
    private fun folderFilter(folder: String, searchKey: String): String =
        FilterBuilder.build(NotificationSheetAction(this, 2)) + "_AND_inAppFolder_EQ_" + folder + searchKey

    private fun getNotifications(folder: String, page: Int, search: String, searchKey: String, reset: Boolean, kind: Int) {
        // The page is zero-based here and the URL takes page + 1, so page 0 asks for page 1 of
        // PAGE_SIZE (20) items.
        val url = endpointConfig.notificationsUrl(folderFilter(folder, searchKey), page + 1, search, PAGE_SIZE)
        // The error kind is 2 + kind, which gives 2 for the inbox and 3 for the outbox. The same
        // handler serves as the parser's error callback and as the request's error listener.
        val onError = NotificationErrorHandler(this, 2 + kind)
        val request = StringRequest(url, JsonResponseParser(NotificationListUpdater(this, page, reset, kind), onError, 1), onError)
        // The request only goes onto the queue, so this method returns before any answer arrives.
        RequestManager.addToQueue(requestManager.requestQueue, request)
    }

    private fun getUnreadCount(folder: String, search: String, searchKey: String, kind: Int) {
        // The isRead false clause limits the request to unread items, and it asks for page 1 with
        // one item per page. The answer goes to NotificationResponseHandler2 with kind 6 for the
        // inbox or 7 for the outbox.
        val url = endpointConfig.notificationsUrl(folderFilter(folder, searchKey) + "_AND_isRead_EQ_false", 1, search, 1)
        // The error kind here is 8 for the inbox and 9 for the outbox.
        val onError = NotificationErrorHandler(this, 8 + kind)
        val request = StringRequest(url, JsonResponseParser(NotificationResponseHandler2(this, 6 + kind), onError, 1), onError)
        RequestManager.addToQueue(requestManager.requestQueue, request)
    }

    fun loadInboxNotifications(page: Int = 0, filter: String, searchKey: String) {
        logRequest("NotificationVM.getInboxNotifications")
        getNotifications("INBOX", page, filter, searchKey, false, 0)
    }

    fun loadOutboxNotifications(accountId: Int, searchQuery: String, searchParam: String) {
        logRequest("NotificationVM.getOutboxNotifications")
        // The first argument goes on as the zero-based page, and reset is false.
        getNotifications("OUTBOX", accountId, searchQuery, searchParam, false, 1)
    }

    fun loadInboxUnreadCount(filter: String, searchKey: String) {
        logRequest("NotificationVM.getInboxUnreadCount")
        getUnreadCount("INBOX", filter, searchKey, 0)
    }

    fun loadOutboxUnreadCount(filter: String, searchKey: String) {
        logRequest("NotificationVM.getOutboxUnreadCount")
        getUnreadCount("OUTBOX", filter, searchKey, 1)
    }

    /** Empties the outbox pages (unless isClear is false) and counts its unread items again. */
    fun clearAndLoadOutBox(isClear: Boolean = true, searchQuery: String = "") {
        // The shown outbox list is emptied before the new count arrives; with isClear false, the
        // current list stays.
        if (isClear) outboxListLiveData.value = emptyList()
        loadOutboxUnreadCount(searchQuery, getSelectedFiltersText())
    }

    companion object {
        /**
         * This is the number of items per list request.
         */
        const val PAGE_SIZE = 20
        const val FILTER_TEXT_PREFIX = ""
        const val FILTER_TEXT_SUFFIX = ""

        /** Unread counts of the two tabs, shared by every instance (the tab badges show them). */
        @JvmStatic
        var inboxPageCount = 0

        @JvmStatic
        var outboxPageCount = 0
    }
}
