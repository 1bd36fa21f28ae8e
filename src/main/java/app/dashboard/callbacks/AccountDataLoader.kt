/*
 * Requests three kinds of account data for the current client: the corporate account, the group
 * statement and the group spending summary. Each URL comes from ApiUrls, clientInfo and
 * sessionContext. Each request pairs a success listener with a ResponseListener tagged by a kind
 * number (4, 2 and 0), and both listeners are given this loader and the caller's onError.
 * loadCorpAccount builds and queues its StringRequest itself, while the other two hand the URL and
 * listeners to ApiService fetch methods.
 */
package app.dashboard.callbacks

import app.dashboard.callbacks.ErrorHandler as SettingsStore
import app.dashboard.callbacks.UiUtils as AmountFormatter

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.ApiService
import app.data.ResponseCallbackRouter
import app.network.callbacks.ResponseHandler
import app.network2.StringRequest
import app.errors.RequestManager
import com.renlavex.data.model.CurrentClientInfo
import com.evravex.renlavex.data.SessionContext

class AccountDataLoader(
    context: Context,
    val sessionContext: SessionContext,
    val urls: ApiUrls,
    val requestQueue: ApiService,
    val amountStore: SettingsStore,
    val clientInfo: CurrentClientInfo,
    val amountFormatter: AmountFormatter
) {
    /** The error handler under the name the loaders' error listeners use. */
    val clientSummaryLoader get() = amountStore
    val summaryData = MutableLiveData<Any?>()
    val accountData = MutableLiveData<Any?>()
    var lastPageIndex: Int = -1

    fun loadCorpAccount(onError: () -> Unit) {
        val cltId = clientInfo.clientId.toString()
        // With no logged-in user the path gets the text "null", since toString on a null receiver
        // returns "null".
        val urlUserId = sessionContext.loggedInUser?.id.toString()
        // This is the same path that ApiUrls.corpAccountUrl(cltId, urlUserId) builds; e.g. client
        // 42 and user 7 give .../api/v1/42/users/7/accounts/corpaccount.
        val url = urls.apiV1Url() + "/" + cltId + "/users/" + urlUserId + "/accounts/corpaccount"
        val cachedCheckingAccount = ResponseHandler(kind = 4, target = this)
        val errorListener = ResponseListener(this, onError, kind = 4)

        // 0 is the GET method
        val request = StringRequest(
            0,
            url,
            ResponseCallbackRouter(cachedCheckingAccount, errorListener, 1),
            errorListener
        )

        RequestManager.addToQueue(this.requestQueue.requestQueue, request)
    }

    fun loadStatement(onError: () -> Unit) {
        // An admin of the selected company gets the root group's statement, and anyone else gets
        // the client's own group.
        val url = if (sessionContext.isAdminInSelectedComp) {
            val clientId = clientInfo.clientId.toString()
            val rootGroupId = sessionContext.rootGroup?.id.toString()
            urls.groupStatementUrl(clientId, rootGroupId)
        } else {
            urls.groupStatementUrl(clientInfo.clientId.toString(), clientInfo.groupId.toString())
        }
        this.requestQueue.fetchTransactions(url, SummaryListener(onError, this), ResponseListener(this, onError, kind = 2))
    }


    fun loadGroupSummary(onError: () -> Unit = {}) {
        val cltId = clientInfo.clientId.toString()
        val grpId = clientInfo.groupId.toString()
        // Always asks for the first page (0), grouped by user; e.g. client 42 and group 7 give
        // .../api/v1/42/spentsummary/groups/7?byUser=true&pageNum=0.
        val url = urls.apiV1Url() + "/" + cltId + "/spentsummary/groups/" + grpId + "?byUser=true&pageNum=" + 0
        this.requestQueue.fetchByDate(url, SummaryListener(this, onError), ResponseListener(this, onError, kind = 0))
    }


}
