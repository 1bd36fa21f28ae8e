package com.renlavex.ui.dashboard.home

import app.data.ApiService
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext
import app.dashboard.callbacks.ApiUrls as EndpointConfig
import app.dashboard.callbacks.ErrorHandler

class SystemMessageViewModel(
    val dataRepository: ErrorHandler,
    private val endpoints: EndpointConfig,
    private val currentClientInfo: CurrentClientInfo,
    val sessionContext: SessionContext,
    val networkManager: ApiService

) : BindingViewModel() {

    /**
     * With no selected client or bank, toString() on null returns "null", not an empty string.
     */
    // The names the message screen uses.
    fun bankId() = getBankId()
    val clientSession get() = currentClientInfo
    val apiConfig get() = endpoints
    val networkClient get() = networkManager
    val errorHandler get() = dataRepository

    fun getBankId(): String {
        return sessionContext.currentSelectedClient.value?.client?.bank?.id.toString()
    }

}
