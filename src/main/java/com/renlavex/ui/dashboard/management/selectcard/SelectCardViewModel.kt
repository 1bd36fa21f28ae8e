/*
 * Holds what the select-card fragment needs: the client info and URL provider it uses to build the
 * request URL, the network service, and a cachedItems list. It also holds accountsData, which the
 * fragment observes only when no accounts were handed in.
 */
package com.renlavex.ui.dashboard.management.selectcard

import androidx.lifecycle.MutableLiveData
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService

class SelectCardViewModel(
    val dataStore: ErrorHandler,
    val urlProvider: ApiUrls,
    val clientInfo: CurrentClientInfo,
    val sessionContext: SessionContext,
    val networkService: ApiService
) : BindingViewModel() {

    val cachedItems = ArrayList<AccountResponse>()
    val accountsData = MutableLiveData<List<AccountResponse>>()

    companion object
}
