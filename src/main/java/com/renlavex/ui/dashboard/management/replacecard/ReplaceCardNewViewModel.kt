/*
 * Holds the replace-card screen's state and hands out the injected session, URL, API service and
 * error-handler objects under other names, with the imports aliasing those types to repository
 * names. resultLiveData is typed Any because the activity treats a Boolean as the request's
 * outcome and a String as a message to show.
 */
package com.renlavex.ui.dashboard.management.replacecard

import androidx.lifecycle.MutableLiveData
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.User
import app.dashboard.callbacks.ApiUrls as AccountRepository
import app.dashboard.callbacks.ErrorHandler as KernelRepository
import javax.inject.Inject
import app.data.ApiService as ClientRepository

class ReplaceCardNewViewModel @Inject constructor(
    private val kernelRepository: KernelRepository,
    private val accountRepository: AccountRepository,
    currentClientInfo: CurrentClientInfo,
    private val sessionContext: SessionContext,
    private val clientRepository: ClientRepository,
) : BindingViewModel() {

    var account: AccountResponse? = null
    var user: User? = null
    /**
     * The checked card id taken by the request button; null when no card was checked.
     */
    var selectedCardInfo: String? = null

    val resultLiveData = MutableLiveData<Any>()

    // The names the replace-card request uses for the session, the URLs, the request service and
    // the error handler
    val clientSession get() = sessionContext
    val endpointConfig get() = accountRepository
    val apiClient get() = clientRepository
    val errorUtils get() = kernelRepository

}
