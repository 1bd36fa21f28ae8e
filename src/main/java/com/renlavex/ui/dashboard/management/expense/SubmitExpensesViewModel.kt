/*
 * Holds the live data for the submit-expenses screen and loads pages of expenses that are waiting
 * for action. loadExpensePage builds a filter from the selected client id, the Review and
 * Escalated workflow states and the selected group id. It clamps the page number and fetches a
 * JSON array from a URL made by UrlBuilder(5, expenseLoader). ExpenseListCallback and
 * SubmitExpenseResultHandler both receive this view model, and the fragment observes
 * expensesLiveData, pendingLiveData and approvedLiveData.
 */
package com.renlavex.ui.dashboard.management.expense

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.ErrorHandler as ExpenseDataSource
import app.dashboard.callbacks.ExpenseListCallback
import app.dashboard.callbacks.ApiUrls as ExpenseLoader
import app.data.ApiService
import app.expense.SubmitExpenseResultHandler
import app.expense.ViewUpdateAction
import app.ui.actions.UrlBuilder
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionExpenseResponse
import com.evravex.renlavex.data.WorkFlowStates
import filters.FilterBuilder

class SubmitExpensesViewModel(
    val expenseDataSource: ExpenseDataSource,
    val expenseLoader: ExpenseLoader,
    val sessionContext: SessionContext,
    val apiService: ApiService
) : BindingViewModel() {
    companion object {
        const val defaultPage = 0
    }

    val expensesLiveData = MutableLiveData<Boolean>()
    val pendingLiveData = MutableLiveData<List<Transaction>>()
    val approvedLiveData = MutableLiveData<Pair<TransactionExpenseResponse?, List<*>>>()
    /**
     * Holds the last page requested, which loadExpensePage never lets fall below defaultPage.
     */
    var currentPage = defaultPage

    fun loadExpensePage(newPage: Int) {
        // With no client selected, the client and group ids are null and go into the filter as
        // they are.
        val model = sessionContext.currentSelectedClient.value
        val clientId = model?.client?.id
        val groupId = sessionContext.currentSelectedClient.value?.group?.id
        val filter = FilterBuilder.build(
            sequenceOf(
                "data.clientId" to clientId,
                "meta.expense.workflowState" to listOf(WorkFlowStates.Review, WorkFlowStates.Escalated),
                "meta.groups.id" to groupId
            )
        )
        val sort = ViewUpdateAction.ignoreResponse

        // The fragment's call with -1 becomes page 0 here, while ExpenseListCallback still
        // receives the raw -1.
        currentPage = maxOf(defaultPage, newPage)
        Log.v("ExpenseFilter", "Requesting page ($currentPage) with filter: $filter")

        apiService.fetchJsonArray(
            UrlBuilder(5, expenseLoader).buildUrl(currentPage, filter, ""),
            ExpenseListCallback(this, newPage, sort),
            SubmitExpenseResultHandler(this, 2)
        )
    }
}
