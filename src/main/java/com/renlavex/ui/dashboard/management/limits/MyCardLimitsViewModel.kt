/*
 * Fetches the card rules for one account of one user, but only when the account has a boarding
 * status and is not closed. The screen sets account and user first and then calls loadCardRules. A
 * closed account is reported through closedState instead of a request, and the response goes to
 * the two callback objects built with this view model.
 */
package com.renlavex.ui.dashboard.management.limits

import androidx.lifecycle.MutableLiveData
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.User
import com.evravex.renlavex.data.enums.AccountBoardingStatusType
import payments.accounts.ErrorResponseCallback
import javax.inject.Inject
import app.fido2.JsonResponseCallback
import app.data.ApiService
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler

/**
 * ViewModel powering "My Card limits" screen
 */
class MyCardLimitsViewModel @Inject constructor(
    val repository: ErrorHandler,
    val cardRulesApi: ApiUrls,
    val sessionContext: SessionContext,
    val requestRunner: ApiService,
) :
    BindingViewModel() {

    val loading = MutableLiveData(false)
    val closedState = MutableLiveData<Boolean>()
    private val _cardRules = MutableLiveData<List<Any?>>()

    var account: AccountResponse? = null
    var user: User? = null
    var cardRules: List<Any?>? = null

    /**
     * Returns with no request when account is null or its boardingStatus is null or empty, because
     * the ?. call yields null in both cases.
     */
    fun loadCardRules() {
        // no boarding status yet, so don't make the call
        if (account?.boardingStatus.isNullOrEmpty()) return
        if (account?.boardingStatus == AccountBoardingStatusType.CLOSED.toString()) {
            // Only ever set to true here, and the method stops so no request is made for a closed
            // account.
            closedState.value = true
            return
        }
        postSuccess("MyCardLimitsVM.getCardRules")
        val clientId = sessionContext.currentSelectedClient.value?.client?.id.toString()
        val userId = user?.id.toString()
        val accountId = account?.id.toString()
        val url = cardRulesApi.rulesAccountUrl(clientId, userId, accountId)
        val successListener = JsonResponseCallback(20, this)
        val errorListener = ErrorResponseCallback(16, this)
        requestRunner.postWithResult(
            url,
            successListener,
            errorListener,
        )
    }
}
