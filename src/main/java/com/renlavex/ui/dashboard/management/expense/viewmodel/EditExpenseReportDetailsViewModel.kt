/*
 * Runs the network work for editing an expense report: submitting it with chosen expense ids and
 * detaching expenses from it. Each call first registers a named operation in pendingOperations and
 * posts (true, tag) to loadingState; removePendingOperation drops the name and posts (false, tag).
 * Submit clears its own operation in both outcomes, while detach hands its outcomes to callback
 * objects built with this view model. The alias getters, addLoadingTask and beginRequest only
 * forward to the same dependencies and to addPendingOperation.
 */
package com.renlavex.ui.dashboard.management.expense.viewmodel

import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.CallbackDispatcher
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService
import errors.RequestErrorListener as ConsentSettings
import json.Converters as LazyFactory
import app.listener.Listener
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AttachExpenseToExpenseReportRequest
import com.evravex.renlavex.data.SessionContext
import com.renlavex.data.enums.ResponseResults
import org.json.JSONArray
import org.json.JSONObject

class EditExpenseReportDetailsViewModel(
    val requestFactory: ErrorHandler,
    val repository: ApiUrls,
    val clientInfo: CurrentClientInfo,
    val sessionContext: SessionContext,
    val networkClient: ApiService
) : BindingViewModel() {
    val resultLiveData = MutableLiveData<Any>()
    val loadingState = MutableLiveData<Pair<Boolean, String>>()
    val pendingOperations = arrayListOf<String>()

    // The names the edit sheet and its callbacks use for the client, the session, the URLs and the
    // loading tasks
    val clientProvider get() = clientInfo
    val clientManager get() = clientInfo
    val userSession get() = sessionContext
    val urlProvider get() = repository
    val environment get() = repository
    val apiService get() = networkClient
    fun addLoadingTask(name: String) = addPendingOperation(name)
    fun beginRequest(name: String) = addPendingOperation(name)

    fun removePendingOperation(operationName: String) {
        // Removes the first matching name only, so each repeated start needs its own removal.
        pendingOperations.remove(operationName)
        loadingState.value = false to "EditExpenseReportDetailsVM.$operationName"
    }

    fun addPendingOperation(operationName: String) {
        pendingOperations.add(operationName)
        loadingState.value = true to "EditExpenseReportDetailsVM.$operationName"
    }

    /**
     * Submits the report [reportId] for approval with the chosen [expenseIds], as the dashboard
     * submits a report (PUT process_one, entity ExpenseReport); [listener] gets OK or the error.
     */
    fun submitExpenses(reportId: String, expenseIds: List<String>, listener: Listener) {
        addPendingOperation("submitExpenseReport")
        // A null client id is sent as an empty string, and the id list becomes a JSON array, so an
        // empty list sends [].
        val body = JSONObject().apply {
            put("action", "Submit")
            put("entityType", "ExpenseReport")
            put("clientId", clientInfo.clientId ?: "")
            put("expenseIdsAttachedToExpenseReport", JSONArray(expenseIds))
        }
        // Both handlers remove the operation before calling the listener, so loadingState turns
        // false even if the listener throws.
        networkClient.put(
            "${repository.apiV2Url()}/expense-management/process_one/$reportId", body,
            { response -> removePendingOperation("submitExpenseReport"); listener(ResponseResults.ok(response)) },
            { error -> removePendingOperation("submitExpenseReport"); listener(ResponseResults.error(error)) }
        )
    }

    fun detachExpenses(expenseReportId: String, expenseIds: List<Any>, listener: Listener) {
        addPendingOperation("detachExpenseToExpenseReport")
        val userId = sessionContext.loggedInUser?.id ?: ""
        // Uses the same request shape as attaching, with ids turned into strings and an empty
        // userId when nobody is logged in.
        val requestPayload = AttachExpenseToExpenseReportRequest(
            expenseReportId = expenseReportId,
            expenseIds = expenseIds.map { it.toString() },
            clientId = clientInfo.clientId,
            userId = userId
        )
        // Success reaches the listener through CallbackDispatcher, which gets the listener cast to
        // a one-argument function; errors go to ConsentSettings with this view model and 1.
        networkClient.postForString(
            "${repository.apiV2Url()}/expense-management" + "/reports/detach",
            LazyFactory.toJson(requestPayload).toString(),
            CallbackDispatcher(listener as (Any?) -> Unit, this),
            ConsentSettings(this, 1)
        )
    }
}
