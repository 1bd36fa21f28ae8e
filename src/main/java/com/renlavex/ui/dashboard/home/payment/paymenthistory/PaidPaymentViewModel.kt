/*
 * Loads settled payments for the payment history, one page per request. loadHistory chooses the
 * page, builds the history URL for the session's bill payment id and fetches it. It passes the
 * result to a CallbackDispatcher and errors to a ResultCallback.
 */
package com.renlavex.ui.dashboard.home.payment.paymenthistory

import androidx.lifecycle.MutableLiveData
import app.data.ApiService
import app.network.callbacks.ResultCallback
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.CallbackDispatcher
import app.dashboard.callbacks.ErrorHandler
import ui.payment.schedule.TempLimitTextWatcher

class PaidPaymentViewModel(
        val accountRepository: ErrorHandler,
        private val paymentRepository: ApiUrls,
        private val sessionContext: SessionContext,
        private val paymentService: ApiService
) : BindingViewModel() {
    /**
     * page is the number that goes into the URL and is never below 1 when set through loadHistory;
     * selectedPage keeps the caller's raw number.
     */
    var page = 1
    var selectedPage = 0
    val historyData = MutableLiveData<Pair<*, *>?>()

    /**
     * Passing null repeats the current page. loadHistory(0) sets selectedPage to 0 but requests
     * page 1, and loadHistory(3) sets both to 3.
     */
    fun loadHistory(page: Int? = null) {
        page?.let {
            this.selectedPage = page
            this.page = maxOf(1, page)
        }

        val billPaymentIdInContext: String? = sessionContext.billPaymentIdInContext.value
        val billPaymentId = billPaymentIdInContext ?: ""
        // Only payments whose status equals Settled are requested.
        val url: String =
            paymentRepository.billPaymentHistoryUrl(billPaymentId, "status_EQ_Settled", this.page)
        BindingViewModel.postSuccess("PaidPaymentVM.getHistory")
        paymentService.getObject(
            url,
            CallbackDispatcher(this, 11, TempLimitTextWatcher.HISTORY_RESULT),
            ResultCallback(28, this)
        )
    }

    init {
        MutableLiveData<Any?>()
    }
}
