package com.renlavex.ui.dashboard.management.expense.viewmodel

import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.UiUtils
import app.data.ApiService
import com.android.volley.VolleyError
import com.google.gson.Gson
import app.expense.CommentsToken
import com.evravex.renlavex.data.Comments
import com.evravex.renlavex.data.TransactionExpenseResponse
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext

class ExpenseReportViewModel(
        val requestFactory: ErrorHandler,
        val apiConfig: ApiUrls,
        val reportFilter: UiUtils,
        val sessionContext: SessionContext,
        val networkClient: ApiService
) : BindingViewModel() {
    /**
     * These start at zero so observers receive a value as soon as they subscribe.
     */
    val itemCount = MutableLiveData(0)
    val totalPercent: MutableLiveData<Double> = MutableLiveData(0.0)
    val totalAmount: MutableLiveData<Double> = MutableLiveData(0.0)

    /**
     * These have no initial value, so observers see nothing until one is set.
     */
    val reportsLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    private var selectedIndex: Int = 0

    /** Offset of the first of the report's expenses asked for (the report screen starts at 0). */
    var offset = 0
    /** The request client under the name the report screen uses. */
    val requestManager get() = networkClient
    /** The report's comments, as the server answered them. */
    val commentsLiveData = MutableLiveData<Any?>()

    /**
     * A page of the report's expenses (GET {base}/txn): their count and the sum of their amounts
     * go to the summary, the rows to reportsLiveData.
     */
    fun onExpensesLoaded(response: Any?) {
        BindingViewModel.hideLoading("ExpenseReportVM.getExpensesForExpenseReport")
        val page = Gson().fromJson(response.toString(), TransactionExpenseResponse::class.java)
        itemCount.value = page.totalCount
        totalAmount.value = page.transactions.sumOf { it.data.transactionAmount.amount }
        reportsLiveData.value = Pair(page, page.transactions)
    }

    fun onCommentsLoaded(response: Any?) {
        commentsLiveData.value = Gson().fromJson<Comments>(response.toString(), CommentsToken().type)
    }

    fun onCommentsError(error: VolleyError) {
        errorLiveData.value = error
    }
}
