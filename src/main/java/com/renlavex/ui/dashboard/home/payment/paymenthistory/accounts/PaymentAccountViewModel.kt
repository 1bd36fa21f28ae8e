/*
 * Loads one page of bill payers. getPayersList optionally takes a new page number, builds the
 * payers URL from the session's bill payment id and that page, and adds a GET request to the
 * network service's queue. A failed request posts null to payers. A successful answer goes to a
 * callback dispatcher built with this view model and PAYERS_REQUEST. loadPayers only forwards to
 * getPayersList.
 */
package com.renlavex.ui.dashboard.home.payment.paymenthistory.accounts

import androidx.lifecycle.MutableLiveData
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext
import app.data.ApiService
import app.errors.RequestManager as QueueUtils
import app.network2.JsonRequest2
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.CallbackDispatcher as JsonResponseCallback

class PaymentAccountViewModel(
  val repository: ErrorHandler,
  private val sfUtils: ApiUrls,
  private val sessionContext: SessionContext,
  val networkService: ApiService,
  ) : BindingViewModel() {
    /**
     * The page number as the caller passed it, before clamping; it may be 0 or negative.
     */
    var requestedPage: Int = 0
    val errorMessage = MutableLiveData<String?>()
    /**
     * The page that is actually requested; it is never below 1 once set from an argument.
     */
    var page: Int = 1

    val payers = MutableLiveData<Pair<*, *>?>()

    fun getPayersList(page: Int? = null) {
        if (page != null) {
            this.requestedPage = page
            // For example, page 0 stores requestedPage 0 and page 1, and page 3 stores 3 in both;
            // a null page keeps the previous values.
            this.page = Math.max(1, page)
        }
        BindingViewModel.logCall("PaymentAccVM.getPayersList")
        val url = sfUtils.billPayersUrl(
          tenantSymbol = sessionContext.billPaymentIdInContext.value.toString(), pageNum = this.page
        )
        // GET request without a body
        val request = JsonRequest2(
          0,
          url,
          null,
          JsonResponseCallback(this, PAYERS_REQUEST) { _: Any? -> },
          { _ -> payers.postValue(null) }
        )
        // The request runs asynchronously, so payers and errorMessage change only after this
        // method returns.
        QueueUtils.add(networkService.requestQueue, request)
    }

    /** getPayersList in the form the accounts tab calls it. */
    fun loadPayers(page: Int? = null) = getPayersList(page)
}

const val PAYERS_REQUEST = 13
