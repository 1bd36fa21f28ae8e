package com.renlavex.ui.dashboard.home.cardholders.cardholderpaview

import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import common.ViewModelCallback
import app.data.ApiService

class GarbeLiaViewViewModel(
    errorHandler: ErrorHandler,
    val apiUrls: ApiUrls,
    val sessionContext: SessionContext,
    val apiService: ApiService,
) : BindingViewModel() {

    val accountDetails = MutableLiveData<Any?>()
    val accountDetailsError = MutableLiveData<Any?>()
    /**
     * Starts from the session's account; the fragment replaces it before loading.
     */
    var selectedAccount: AccountResponse? = sessionContext.currentSelectedAccount

    /* The accounts of the cardholder and the statement dates, with the names the screen reads. */
    val accounts = MutableLiveData<List<*>?>()
    val statementDatesLoaded = MutableLiveData<Boolean?>()
    val accountResponse get() = selectedAccount
    val accountRepository get() = apiService

    fun loadAccountDetails(accountId: String, userId: String) {
        // With no selected client the chain is null, and no request is made.
        val clientId = sessionContext.currentSelectedClient.value?.client?.id?.toString() ?: return
        val callback = ViewModelCallback(this, 0)
        apiService.fetchAccounts(accountId, clientId, userId, callback, callback)
    }
}
