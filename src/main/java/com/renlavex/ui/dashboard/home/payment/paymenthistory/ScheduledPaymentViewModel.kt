/*
 * Loads one page of not-yet-settled scheduled payments for the bill payment id in the session.
 * getHistory records the requested offset, builds the filter and URL, and posts the result to
 * historyList paired with that offset. isDataFetched reports success or failure, and the fragment
 * observes both values.
 */
package com.renlavex.ui.dashboard.home.payment.paymenthistory

import androidx.lifecycle.MutableLiveData
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.PaymentHistoryModel
import com.evravex.renlavex.data.SessionContext
import kotlin.math.max
import app.data.ApiService as ApiClient
import filters.toFilterQuery
import app.dashboard.callbacks.UiUtils as AmountFormatter
import app.dashboard.callbacks.ErrorHandler as AppConfig
import app.dashboard.callbacks.ApiUrls as PaymentUrlBuilder

class ScheduledPaymentViewModel(
    val appConfig: AppConfig,
    val urlBuilder: PaymentUrlBuilder,
    private val amountFormatter: AmountFormatter,
    val sessionContext: SessionContext,
    val apiClient: ApiClient
) : BindingViewModel() {

    /**
     * Posted true after each successful load and false after each failed one.
     */
    val isDataFetched = MutableLiveData<Boolean>()

    val payerList = MutableLiveData<Any?>()

    private var pageNumber = 1
    /**
     * Paired with each result so observers know which offset the result belongs to.
     */
    private var lastOffset = 0
    val historyList = MutableLiveData<Pair<Int, List<PaymentHistoryModel>?>>()

    /** The paged list's state as its load-more callbacks read it: the page asked for, and the last answer with the payments so far. */
    var requestedPage = 0
    val paymentsLiveData = MutableLiveData<Pair<*, *>?>()

    fun getHistory(offset: Int? = null, search: String = "", onLoaded: () -> Unit = {}) {
        BindingViewModel.trace("ScheduledPaymentVM.getHistory")

        // A null offset keeps the previous page. Otherwise the offset is clamped to at least 1: an
        // offset of 3 requests page 3, and an offset of 0 requests page 1 while lastOffset stays
        // 0.
        offset?.also { lastOffset = it;pageNumber=max(1, it) }
        val filter = toFilterQuery(
            listOf(
                "status" to "Not_Settled",
                "excludePastCancelledPayments" to true,
                "payerSource" to search.takeUnless { it.isBlank() }
            )
        )

        // When the session's bill payment id is null, an empty string is used in its place.
        apiClient.fetchPaymentHistory(
            urlBuilder.billPaymentHistoryUrl(
                sessionContext.billPaymentIdInContext.value as String? ?: "",
                filter,
                pageNumber
            ),
            { response ->
                historyList.postValue(lastOffset to response.existingPayment)
                isDataFetched.postValue(true)
                // postValue hands values to the main thread later, so onLoaded can run before the
                // observers have seen the new list.
                onLoaded()
            }
        ) {
            // On failure the previous historyList value stays in place, and onLoaded is not
            // called.
            isDataFetched.postValue(false)
        }
    }

}
