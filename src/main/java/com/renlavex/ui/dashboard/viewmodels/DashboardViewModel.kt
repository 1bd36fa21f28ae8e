/*
 * Exposes LiveData for screens to observe and sends three kinds of dashboard requests through
 * networkService. fetchSegmentDefaults builds a filter from a client id, a default type and
 * comma-split values. fetchExpenseData posts an empty body to a notification's mark-read URL.
 * takeActionOnExpenses sends a JSON body naming the expenses, action, client and comments. Each
 * request is handed off without waiting, and its outcome goes to listener objects built with this
 * view model, while client ids are read from sessionContext on each call.
 */
package com.renlavex.ui.dashboard.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.CreditLimitEvents
import app.dashboard.callbacks.ExpenseListCallback as ExpenseActionListener
import app.dashboard.callbacks.ErrorHandler as SettingsStore
import callbacks.AppResponseCallback
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.Transaction
import filters.FilterBuilder
import listeners.CallbackAdapter
import livedata.LiveDataSource
import app.data.ApiService
import app.data.ResponseHandler as CombinedListener
import app.dashboard.callbacks3.DashboardLoadObserver
import org.json.JSONArray
import org.json.JSONObject
import app.dashboard.actions2.ActionLambda as FilterParams
import app.profile.ResponseHandler
import app.errors.RequestManager
import app.network2.JsonRequest2
import app.network2.StringRequest

class DashboardViewModel(
    val apiClient: SettingsStore,
    val urlProvider: ApiUrls,
    val currentClientInfo: CurrentClientInfo,
    val expenseNavigator: ExpenseReceiptManager,
    val sessionContext: SessionContext,
    val networkService: ApiService
) : BindingViewModel() {

    /**
     * Several getters below return these same objects under other names (accountEvents is
     * loadingState, notificationEvents is errorState, userEvents is stringHelper), so a post
     * through either name reaches the same observers.
     */
    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Boolean?>()
    val resultState = MutableLiveData<Triple<Boolean, String, Int>?>()
    val stringHelper = LiveDataSource<Any?>()
    val actionState = MutableLiveData<Int?>()
    var currentPage: Int? = 0

    // The names the dashboard's screens use for its services and its results.
    val errorHandler get() = apiClient
    val apiUrls get() = urlProvider
    val requestManager get() = networkService
    val expenseManager get() = expenseNavigator
    /**
     * Reads the session's current role mapping on every access rather than keeping a copy from
     * construction.
     */
    val loggedInUser get() = sessionContext.currentSelectedUserRoleMapping
    /** The id that the dashboard's category request (getTeamUrl: the transaction categories of a client) names twice: the selected client's. */
    fun getCurrentUserId() = getSelectedClientId()
    /** The approval state of the new virtual cards (see the notification response). */
    val userEvents get() = stringHelper
    /** An expense report was submitted. */
    val notificationEvents get() = errorState
    /** Some pending expense is complete. */
    val accountEvents get() = loadingState
    /** The loader state that the requests post (BindingViewModel.postSuccess/postError). */
    val loadState get() = CreditLimitEvents.events

    /**
     * Yields an empty string when the selected value, its client or its id is null, so bodies
     * built from it carry an empty id instead of failing.
     */
    fun getSelectedClientId(): String =
        sessionContext.currentSelectedClient.value?.client?.id ?: ""

    fun fetchSegmentDefaults(segmentDefaultType: String?, segmentDefaultTypeValues: String?, onSegmentRetrieved: AppResponseCallback?, onErrorResponse: AppResponseCallback?) {
        val segmentsList: MutableList<CustomSegments>? = sessionContext.activeCustomSegments
        // The company id comes from the role mapping, not from getSelectedClientId, so the two ids
        // can differ.
        val selectedClientId: String = sessionContext.currentSelectedUserRoleMapping.clientId

        val companyId = Pair("companyId", selectedClientId)
        val defaultType = Pair("defaultType", segmentDefaultType)
        // For example "A,B" becomes ["A", "B"] and an empty string becomes [""]; a null argument
        // leaves the list null, and that null is still paired under defaultTypeVal.
        val segmentVal =
            segmentDefaultTypeValues?.split(",")
                ?.toMutableList()
        val segmentValType = Pair("defaultTypeVal", segmentVal)

        // The resulting string goes into the query as it is, with no encoding in this method.
        val filterSegments = FilterBuilder.toFilterString(FilterParams(3, arrayOf(companyId, defaultType, segmentValType)))

        val url =
            "${urlProvider.apiV2Url()}/expense-management/settings/segments/defaults?filter=$filterSegments"
        val response = CallbackAdapter(1, onSegmentRetrieved)
        // The same listener is used both inside the CombinedListener and as the request's error
        // listener: the dashboard's error handling, then the caller's onErrorResponse.
        val onError = com.android.volley.Response.ErrorListener {
            DashboardLoadObserver(this, 7).onErrorResponse(it)
            // A null onErrorResponse only skips this call; the dashboard's own handling above
            // still runs.
            onErrorResponse?.invoke(it)
        }
        val request = StringRequest(0,
            url, CombinedListener(response, 8, onError),
            onError)
        // Queuing returns at once; the outcome reaches the caller only through the callbacks built
        // above.
        RequestManager.addToQueue(networkService.requestQueue, request)
    }

    fun fetchExpenseData(notificationId: String?, loading: Boolean) {
        // A null, empty or whitespace-only id sends nothing, and the loading flag then goes
        // unused.
        if (!notificationId.isNullOrBlank()) {
            val notificationMarkReadUrl = urlProvider.notificationMarkReadUrl(notificationId)
            val response = ResponseHandler(this, loading, 3)
            val onErrorResponse = DashboardLoadObserver(this, 0)

            networkService.postEmpty(notificationMarkReadUrl, response as com.android.volley.Response.Listener<Any>, onErrorResponse)
        }
    }

    fun takeActionOnExpenses(action: String?, comments: String, expenses: List<Transaction>) {
        BindingViewModel.logCall("ExpenseVM.takeActionOnExpense")
        val url =
            "${urlProvider.apiV2Url()}/expense-management" + "/process"

        val params = JSONObject()
        // Ids are mapped, not filtered, so a transaction whose meta has no expense still adds an
        // entry to the array.
        params.put(
            "expenseIds",
            JSONArray(expenses.map { it.meta.expense?.id }),
        )
        // With org.json, putting a null value removes the key, so a null action leaves action out
        // of the body.
        params.put("action", action)
        params.put("entityType", "Expense")
        params.put("clientId", getSelectedClientId())
        params.put("comments", comments)
        val jsonObjectResponseCallback = ExpenseActionListener(this, action, expenses, 2)

        val onErrorResponse = DashboardLoadObserver(this, 5)
        val request = JsonRequest2(2, url, params, jsonObjectResponseCallback, onErrorResponse)
        RequestManager.addToQueue(networkService.requestQueue, request)
    }
}
