/*
 * Loads the bill payers list for the payment method screen. loadListData builds a payers URL from
 * the session's bill payment id and fetches it, and the results go to callbacks built with this
 * ViewModel. listData is the LiveData that the activity observes.
 */
package com.renlavex.ui.dashboard.home.payment

import androidx.lifecycle.MutableLiveData
import app.data.ApiService
import app.network.callbacks.ResponseHandler
import app.network.callbacks.ResultCallback
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler

class PaymentMethodViewModel(
        val accountRepository: ErrorHandler,
        private val paymentRepository: ApiUrls,
        private val sessionContext: SessionContext,
        private val paymentService: ApiService
) : BindingViewModel() {
    val listData = MutableLiveData<Any?>()

    fun loadListData() {
        BindingViewModel.postSuccess("PaymentMethodVM.getListData")
        val billPaymentIdInContext: String? = sessionContext.billPaymentIdInContext.value
        // A null id becomes empty text rather than "null", unlike the dashboard's payer load.
        val billPaymentId = billPaymentIdInContext ?: ""
        val url: String = paymentRepository.billPayersUrl(billPaymentId, false, 1)
        paymentService.fetchObjectList(
            url,
            ResponseHandler(27, this),
            ResultCallback(26, this)
        )
    }
}
