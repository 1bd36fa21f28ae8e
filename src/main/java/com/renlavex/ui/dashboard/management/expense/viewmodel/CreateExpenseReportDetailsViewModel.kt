/*
 * Runs the network work for building an expense report: fetching one report, listing the expenses
 * filed under it, and attaching expenses to it. Each request first registers a named task in
 * pendingTasks and posts (true, tag) to loadingState; removeLoadingTask drops the name and posts
 * (false, tag). The report fetch and the attach call answer through the caller's Listener, while
 * the expense list answers through callback objects bound to this view model. The alias getters
 * return the same three dependencies under other names.
 */
package com.renlavex.ui.dashboard.management.expense.viewmodel

import androidx.lifecycle.MutableLiveData
import app.dashboard.actions2.ActionLambda
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService
import app.handlers.ListenerErrorCallback
import app.handlers.ListenerSuccessCallback
import app.handlers.ViewModelErrorCallback
import app.handlers.ViewModelSuccessCallback
import json.Converters as LazyFactory
import app.listener.Listener
import filters.FilterBuilder
import app.ui.actions.UrlBuilder
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import com.evravex.renlavex.data.AttachExpenseToExpenseReportRequest
import com.evravex.renlavex.data.SessionContext

class CreateExpenseReportDetailsViewModel(
    val requestFactory: ErrorHandler,
    val apiConfig: ApiUrls,
    val currentClientInfo: CurrentClientInfo,
    val repository: ExpenseReceiptManager,
    val sessionContext: SessionContext,
    val networkClient: ApiService
) : BindingViewModel() {
    private var loadingCount = 1
    val progress: MutableLiveData<Double> = MutableLiveData(0.0)
    val uploadProgress: MutableLiveData<Double> = MutableLiveData(0.0)
    val loadingState = MutableLiveData<Pair<Boolean, String>>()
    val pendingTasks = arrayListOf<String>()

    // The names the report sheets use for the client, the session and the URLs
    val clientProvider get() = currentClientInfo
    val userSession get() = currentClientInfo
    val userProvider get() = sessionContext
    val urlProvider get() = apiConfig
    val environment get() = apiConfig
    val session get() = currentClientInfo
    val userRepository get() = sessionContext
    val apiClient get() = networkClient
    val reportLiveData = MutableLiveData<Any>()
    val expensesLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    val resultLiveData = MutableLiveData<Any>()

    /**
     * Integer math: 0 gives 100, 1 gives 100-50=50, 3 gives 100-25=75, 9 gives 90; a count of -1
     * divides by zero.
     */
    fun progressPercent(count: Int): Int {
        return if (count != 0) 100 - (100 / (count + 1)) else 100
    }

    fun removeLoadingTask(name: String) {
        // Removes only the first matching name, so a task added twice stays listed until removed a
        // second time.
        pendingTasks.remove(name)
        // For getExpenseReport this posts (false,
        // "CreateExpenseReportDetailsVM.getExpenseReport"); a LiveData value set this way must be
        // set on the main thread.
        loadingState.value = false to "CreateExpenseReportDetailsVM.$name"
    }

    /** Marks the request [name] as loading (addLoadingTask). */
    fun startLoading(name: String) = addLoadingTask(name)

    fun addLoadingTask(name: String) {
        pendingTasks.add(name)
        loadingState.value = true to "CreateExpenseReportDetailsVM.$name"
    }

    fun fetchExpenseReport(reportId: String, listener: Listener) {
        addLoadingTask("getExpenseReport")
        // A missing client id becomes an empty clientId query value instead of failing.
        val clientId = currentClientInfo.clientId ?: ""
        val url =
            "${apiConfig.apiV2Url()}/expense-management" + "/reports/$reportId?clientId=$clientId"
        networkClient.getObject(
            url, ListenerSuccessCallback(listener, this, 0), ListenerErrorCallback(listener, this, 0)
        )
    }

    fun fetchExpensesForReport(reportId: String) {
        addLoadingTask("getExpensesForExpenseReport")
        // The client filter reads the session's selected client, not currentClientInfo, and is
        // null when no client is selected.
        val filters = arrayOf(
            "data.clientId" to sessionContext.currentSelectedClient.value?.client?.id,
            "meta.expense.expenseReport.reportId" to reportId,
        )
        // Filters are turned into a query string and appended to the expenses endpoint.
        val query = FilterBuilder.toQueryString(ActionLambda(3, filters))
        val url = UrlBuilder(5, apiConfig).buildUrl(0, query, "")
        networkClient.fetchJsonArray(
            url, ViewModelSuccessCallback(this, 1), ViewModelErrorCallback(this, 2)
        )
    }

    fun attachExpenses(expenseReportId: String, expenseIds: List<Any>, listener: Listener) {
        addLoadingTask("attachExpenseToExpenseReport")
        val loggedInUser = sessionContext.loggedInUser
        // Ids are sent as strings whatever their type; with no logged-in user the userId is empty.
        val payload = AttachExpenseToExpenseReportRequest(
            expenseReportId = expenseReportId,
            expenseIds = expenseIds.map { it.toString() },
            clientId = currentClientInfo.clientId,
            userId = loggedInUser?.id ?: ""
        )
        // The payload goes through the JSON converter and is sent as a string body in a PUT.
        networkClient.sendStringPut(
            "${apiConfig.apiV2Url()}/expense-management/reports/attach",
            LazyFactory.toJson(payload).toString(),
            ListenerSuccessCallback(listener, this, 1),
            ListenerErrorCallback(listener, this, 1)
        )
    }
}
