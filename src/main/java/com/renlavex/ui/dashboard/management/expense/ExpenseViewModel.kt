package com.renlavex.ui.dashboard.management.expense

import androidx.lifecycle.MutableLiveData
import app.data.ApiService
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.CallbackDispatcher
import app.dashboard.callbacks.ErrorHandler
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.google.gson.Gson
import com.evravex.renlavex.data.Expense
import com.evravex.renlavex.data.ExpenseReportResponse
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.SessionContext
import app.expense.ExpenseActionHandler
import app.expense.ExpenseActionLambda
import app.expense.ExpenseResultCallback
import app.network2.JsonRequest2
import org.json.JSONArray
import org.json.JSONObject
import app.errors.RequestManager

/**
 * Expense View Model
 *
 * This Model is responsible to operate on expense objects:
 * loading a single expense, updating its splits and taking actions on expenses or expense reports
 */
class ExpenseViewModel(
    val dataSource: ErrorHandler,
    val urlProvider: ApiUrls,
    val currentClientInfo: CurrentClientInfo,
    val expenseRepository: ExpenseReceiptManager,
    val sessionContext: SessionContext,
    val requestQueue: ApiService,
) : BindingViewModel() {

    // where to report progress
    val loadingData = MutableLiveData<String>()
    val errorData = MutableLiveData<String>()
    val singleExpenseData = MutableLiveData<Any>()
    val actionResultData = MutableLiveData<Expenses?>()
    val expenseDetailsData = MutableLiveData<Any>()
    val splitsData = MutableLiveData<List<String>>()

    // The names ExpenseDetailsFragment and its handlers use
    val session get() = sessionContext
    val stateLiveData get() = actionResultData
    val detailsLiveData get() = expenseDetailsData
    val expenseHelper get() = expenseRepository
    val appConfig get() = urlProvider
    val apiClient get() = requestQueue
    /** The expense loaded by loadSingleExpense. */
    val expenseData get() = actionResultData
    /** The card account the expense was paid with (ViewModelSuccessCallback). */
    val expenseLiveData = MutableLiveData<Any?>()
    /** Whether the expense's cardholder has a card account (ExpenseResultCallback 1). */
    val hasAccount = MutableLiveData<Boolean>()
    /** The OCR analysis of the receipt attached on the details (OcrSuccessListener). */
    val ocrLiveData = MutableLiveData<Any?>()
    /** The custom segments that the details show. */
    val resultLiveData = MutableLiveData<Any?>()

    /**
     * Loads a single expense of the selected client
     * @param id id of the expense to load
     */
    fun loadSingleExpense(id: String?) {
        BindingViewModel.logAction("ExpenseVM.singleExpenseItem")
        // A null id or missing client is sent as an empty string, so the fetch still runs.
        val expenseId = id ?: ""
        val clientId = sessionContext.currentSelectedClient.value?.client?.id ?: ""

        expenseRepository.fetchExpense(expenseId, clientId, ExpenseActionLambda(8, this))
    }

    /**
     * Progress percentage for the given count
     */
    fun calculateProgress(count: Int) = if (count == 0) 100 else 100 - (100 / (count + 1))


    /**
     * Takes the given admin action on an expense, or on the whole expense report when [isReport] is set
     */
    @Suppress("PropertyName") fun takeActionOnExpense(
        expenseId: String?, adminAction: String, message: String, isReport: Boolean = false,
        expenseReportResponse: ExpenseReportResponse = ExpenseReportResponse(), mExpensesList: List<Expense> = ArrayList()
    ) {
        BindingViewModel.logAction("ExpenseVM.takeActionOnExpense")
        // For report actions the path ends with the report's id, otherwise with the expense id; a
        // null expense id becomes empty.
        val url = "${urlProvider.apiV2Url}/expense-management/process_one/${if (isReport) expenseReportResponse.report?.reportId else expenseId ?: ""}"
        val params = JSONObject().apply {
            put("action", adminAction)
            put("entityType", if (isReport) "ExpenseReport" else "Expense")
            // With no client selected the value is null, and org.json drops the key rather than
            // sending null.
            put("clientId", sessionContext.currentSelectedClient.value?.client?.id)
            put("message", message)
            if (isReport) {
                // Sent only for report actions; the default empty list sends []. The ids go
                // through Gson to a JSON string and are parsed back into a JSONArray.
                put("expenseIdsAttachedToExpenseReport", JSONArray(Gson().toJson(mExpensesList.map { it.id })))
            }

        }
        val request = JsonRequest2(
            2,
            url,
            params,
            ExpenseResultCallback(this, 2),
            ExpenseActionHandler(this, 3)
        )
        // Access the RequestQueue through your singleton class.
        RequestManager.addToQueue(requestQueue.requestQueue, request)
    }

    /**
     * Updates the splits of an expense of the selected client
     */
    fun updateExpenseSplits(id: String?, itemData: ArrayList<*>) {
        BindingViewModel.logAction("ExpenseVM.mutateExpense")
        // selected client check in filter
        val paramBody = JSONObject().apply{
            // A null id drops the key from the body.
            put("expenseId", id)
            // Unlike takeActionOnExpense, a missing client is sent as an empty string rather than
            // left out.
            put("clientId", sessionContext.currentSelectedClient.value?.client?.id ?: "")
            put("splits", JSONArray(Gson().toJson(itemData)))
        }

        val url = "${urlProvider.apiV2Url}/expense-management"
        // Only building and queueing the request are covered; a failure here is printed and
        // nothing is posted to errorData.
        try {
            val request = JsonRequest2(
                7,
                url,
                paramBody,
                CallbackDispatcher(this, 18, itemData),
                ExpenseActionHandler(this, 2)
            )

            RequestManager.addToQueue(requestQueue.requestQueue, request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
