/*
 * Holds the services and LiveData used by PA_DH_DashboardFragment. The fragment builds its
 * requests from sessionContext, endpoints, networkManager and currentClientInfo, and writes the
 * results into this class's LiveData fields.
 */
package com.renlavex.ui.dashboard.home

import androidx.lifecycle.MutableLiveData
import app.data.ApiService
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext
import app.dashboard.handlers.DashboardLabelProvider
import app.dashboard.callbacks.AccountDataLoader
import app.dashboard.callbacks.ApiUrls as EndpointConfig
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.UiUtils

/**
 * groupNetworkUtils and uiUtils have no val, so they are constructor parameters only, not
 * properties.
 */
class PA_DH_DashboardViewModel(
    val sessionContext: SessionContext,
    val networkManager: ApiService,
    val endpoints: EndpointConfig,
    val dataRepository: ErrorHandler,
    val currentClientInfo: CurrentClientInfo,
    groupNetworkUtils: AccountDataLoader,
    uiUtils: UiUtils
) : BindingViewModel() {

    private val addressLabel: String by lazy {
        "Add"
    }

    private val nameLabel: String by lazy {
        "Name"
    }

    /**
     * Typed Any? because it carries either an account list or the Boolean true from the MFA
     * request.
     */
    val accountsLiveData = MutableLiveData<Any?>()
    val transactionsLiveData = MutableLiveData<Any>()
    val systemMessageLiveData = MutableLiveData<Any?>()
    val clientLiveData = MutableLiveData<Any?>()

    /** The selected client's name for the company button (DashboardLabelProvider kind 0), made on first read. */
    @Suppress("UNCHECKED_CAST")
    val companyName = lazy(DashboardLabelProvider(this, 0) as () -> MutableLiveData<String>)

}
