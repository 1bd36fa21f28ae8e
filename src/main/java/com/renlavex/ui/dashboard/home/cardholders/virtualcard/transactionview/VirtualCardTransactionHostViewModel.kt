package com.renlavex.ui.dashboard.home.cardholders.virtualcard.transactionview

import com.android.volley.Response
import app.dashboard.callbacks.ApiUrls as EndpointConfig
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService
import app.data.JsonResponseParser
import app.errors.RequestManager
import app.network2.JsonRequest2

import androidx.lifecycle.MutableLiveData

import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext

class VirtualCardTransactionHostViewModel(
    errorHandler : ErrorHandler,
    endpointConfig : EndpointConfig,
    sessionContext: SessionContext,
    apiService: ApiService,
) : BindingViewModel() {

    val errorHandler : ErrorHandler = errorHandler
    private val endpointConfig: EndpointConfig = endpointConfig
    val sessionContext: SessionContext = sessionContext
    private val apiService: ApiService = apiService
    val accountsLiveData = MutableLiveData<Any>()
    var accounts: List<AccountResponse> = emptyList()
    /** The billing statements' dates (one per statement, in order); statementsLoaded turns true once they are set. */
    var statementDates: List<Long> = emptyList()
    val statementsLoaded = MutableLiveData<Boolean>()

    fun getAccountFromVirtualAccountId(vaId : String) {
        val clientId = sessionContext.currentSelectedClient.value?.client?.id.toString()

        // Builds, for example, "<apiV2Url>/virtual-card/billing-cycles/<clientId>/id/<vaId>".
        val requestUrl =  StringBuilder(endpointConfig.apiV2Url())
            .append("/virtual-card/billing-cycles/").append(clientId)
            .append("/id/").append(vaId)
            .toString()

        // The parser answers the card's billing cycles (VirtualcardBillingData): their statement
        // dates go to statementDates (ResponseHandler's billing-statements kind). Responses of any
        // other type are ignored; accounts holds only the latest matching response.
        val onResponse = { response: Any? ->
            if (response is com.evravex.renlavex.data.VirtualcardBillingData) app.network.callbacks.ResponseHandler(16, this).onResponse(response)
            if (response is AccountResponse) {
                accounts = listOf(response)
                // postValue can be called from any thread; the value reaches observers later, on
                // the main thread.
                accountsLiveData.postValue(response)
            }
        }

        // Errors are only logged, and accountsLiveData gets no value for them.
        val errorListener = Response.ErrorListener { error ->
            errorHandler.logError(error.message ?: "")
        }

        // Method 0: GET request without a body
        val jsonRequest = JsonRequest2(
            0,
            requestUrl,
            null,
            JsonResponseParser(onResponse, errorListener, 7),
            errorListener
        )

        // Queued asynchronously; this method returns before any response arrives.
        RequestManager.addToQueue(apiService.requestQueue, jsonRequest)
    }
    }
