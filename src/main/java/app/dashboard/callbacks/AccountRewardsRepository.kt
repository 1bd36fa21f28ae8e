/*
 * Sends the account, statement and reward requests for the dashboard and routes their replies to
 * listener objects built around this repository. Each call reads the selected client, the
 * logged-in user and the client id at call time, builds a URL from the endpoint config, and queues
 * the request through the ApiService helpers or directly on its request queue. Reward requests
 * first post a loading-on event with a tag. They pass a kind (0 points, 1 issuer program, 2 SSO
 * link) to both listeners so the shared callback classes can tell the replies apart.
 */
package app.dashboard.callbacks

import app.dashboard.callbacks.ErrorHandler as SettingsStore

import app.dashboard.callbacks.ApiUrls as EndpointConfig

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.setSendValue
import app.data.ApiService
import app.data.LocalDataStore
import app.dashboard.callbacks.ExpenseActionFunction as AccountsCallback
import app.errors.RequestManager
import app.network.callbacks.ResponseHandler
import app.network.callbacks.ResultCallback
import app.network2.JsonRequest2
import com.android.volley.Request
import com.renlavex.data.model.CurrentClientInfo
import com.evravex.renlavex.data.AccountStatement
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.User
import org.json.JSONObject

class AccountRewardsRepository(
    context: Context,
    val sessionContext: SessionContext,
    val endpoints: EndpointConfig,
    val network: ApiService,
    val settingsStore: SettingsStore,
    val clientInfo: CurrentClientInfo,
    val databaseService: LocalDataStore
) {

    companion object {
        @JvmStatic
        fun postDisabledEvent(tag: String) {
            // Posts Pair(false, tag) to the shared loading state; postEnabledEvent posts the same
            // pair with true, so observers read both the flag and which call it belongs to.
            CreditLimitEvents.loadingState.setSendValue(Pair(false, tag))
        }

        @JvmStatic
        fun Volley(
            repository: AccountRewardsRepository,
            endpoint: String,
            payload: String?,
            callback: (Any?) -> Unit
        ) {
            // A missing client id becomes an empty string before it reaches the handler.
            val clientId = repository.clientInfo.clientId ?: ""
            val handler = AccountsCallback(false, repository, clientId, callback)
            // Null when no client is selected; the value is read on each call, not kept.
            val selectedClientId = repository.sessionContext.currentSelectedClient.value?.client?.id
            // Both listeners wrap the same handler with kind 2, so the success and error replies
            // end in one object.
            val listener = ResponseHandler(2, handler)
            val errorListener = ResultCallback(2, handler)

            repository.network.fetchAccounts(endpoint, selectedClientId, payload, listener, errorListener)
        }

        /**
         * The accounts of [userId] in the selected company (the one account when [accountId] is
         * given), handed to [callback] as a list. The callers give no error handling.
         */
        @JvmStatic
        fun requestWithClientId(api: ApiService, accountId: String?, userId: String?, callback: (List<*>) -> Any?) =
            api.fetchAccounts(accountId, api.session.currentSelectedClient.value?.client?.id, userId, { callback(it as List<*>) }, {})

        @JvmStatic
        fun postEnabledEvent(tag: String) {
            CreditLimitEvents.loadingState.setSendValue(Pair(true, tag))
        }
    }

    val resultLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    val loadingLiveData = MutableLiveData<Any>()

    // The names the summary screen observes them by: the reward points, the issuer's reward
    // program and the SSO link.
    val loadingState get() = loadingLiveData
    val errorState get() = errorLiveData
    val statementState get() = resultLiveData

    /** The reward badge's name for fetchRewardPoints. */
    fun loadRewards(accountVisibleId: String?, userId: String?) = fetchRewardPoints(accountVisibleId, userId)

    /** The summary screen's name for fetchStatement: the statement of [cardId] of [userId] between the two dates. */
    fun loadStatementSummary(cardId: String, userId: String, mailingDate: Long, postedDate: Long, callback: (AccountStatement) -> Unit) =
        fetchStatement(cardId, userId, mailingDate, postedDate) { callback(it as AccountStatement) }

    /** The account [accountId] of [userId] in the selected company, handed to [callback] as a one-element list. */
    fun fetchStatementSummaries(accountId: String?, userId: String?, callback: (List<*>) -> Unit) =
        network.fetchAccounts(accountId, clientInfo.clientId, userId, { callback(it as List<*>) }, LoginStateCallback(this, 3))

    // Joins the tenant, bank and selected client into the owner key sent with reward requests.
    fun cacheKeyBuilder(suffix: String?): String {
        // With no logged-in user a default User is used, so the fields below may be null and are
        // then joined as the text null.
        val user = sessionContext.loggedInUser ?: User()
        val tenantSymbol = user.tenantSymbol
        val tenantSymbolAgain = user.tenantSymbol
        val bankName = user.bank?.dsBankName
        val clientId = sessionContext.currentSelectedClient.value?.client?.id
        // With tenant t1, bank b, client c and suffix u this gives sl:t1:acc::t1:b:c:u, the "acc:"
        // element plus the separator making the double colon.
        return arrayOf("sl", tenantSymbol, "acc:", tenantSymbolAgain, bankName, clientId, suffix).joinToString(":")
    }

    fun fetchStatement(
        accountId: String,
        zone: String,
        dateFrom: Long,
        dateTo: Long,
        callback: (Any?) -> Unit
    ) {
        // The two formatted dates swap names here and swap back in the call below, so statementUrl
        // receives the dateFrom text before the dateTo text.
        val fromDate = app.util.DateViewHelpers.formatServerDate(dateTo)
        val toDate = app.util.DateViewHelpers.formatServerDate(dateFrom)
        val url = endpoints.statementUrl(clientInfo.clientId.toString(), zone, accountId, toDate, fromDate)
        // dateTo also goes to the success listener along with the caller's callback.
        val listener = BalanceBroughtForwardCallback(callback, dateTo)
        // Uses kind 3, as fetchStatementSummaries does, apart from the reward kinds 0 to 2.
        val errorListener = LoginStateCallback(this, 3)
        network.fetchDatedList(url, listener, errorListener)
    }

    fun fetchRewardPoints(accountId: String?, userSource: String?) {
        // This is the same tag fetchIssuerRewardProgram posts, so observers cannot tell these two
        // loads apart by tag.
        postEnabledEvent("AccountNetworkUtils.getRewardPts")
        val url = endpoints.baseUrl() + "/rewards/pointsInquiry"
        val jsonObject = JSONObject()
        // org.json drops a key whose value is null, so a null accountId or email leaves that field
        // out of the body.
        jsonObject.put("accountId", accountId)
        val email = sessionContext.loggedInUser?.email
        jsonObject.put("emailId", email)
        // userSource becomes the last segment of the owner key.
        jsonObject.put("ownerSlrn", cacheKeyBuilder(userSource))
        // Kind 0 tells the shared success and error callbacks that this reply is the points
        // inquiry.
        val successListener = RewardDetailsCallback(this, 0)
        val errorListener = LoginStateCallback(this, 0)
        val api = network
        val request = JsonRequest2(Request.Method.POST, url, jsonObject, successListener, errorListener)
        RequestManager.addToQueue(api.requestQueue, request)
    }

    fun fetchIssuerRewardProgram(programId: String) {
        postEnabledEvent("AccountNetworkUtils.getRewardPts")
        val url = endpoints.baseUrl() + "/rewards/issuerRewardProgram/" + programId
        val successListener = RewardDetailsCallback(this, 1)
        val errorListener = LoginStateCallback(this, 1)
        val api = network
        // A GET with no body; the success listener is wrapped in a response handler of kind 1 that
        // also holds the error listener.
        val request = JsonRequest2(
            Request.Method.GET,
            url,
            null as JSONObject?,
            app.data.ResponseHandler(successListener, 1, errorListener),
            errorListener
        )
        RequestManager.addToQueue(api.requestQueue, request)
    }

    fun fetchSsoLink(accountId: String, userSource: String) {
        val url = endpoints.baseUrl() + "/rewards/ssoDetails"
        val jsonObject = JSONObject()
        jsonObject.put("accountId", accountId)
        val email = sessionContext.loggedInUser?.email
        jsonObject.put("emailId", email)
        jsonObject.put("ownerSlrn", cacheKeyBuilder(userSource))
        // Unlike the other reward calls, the loading event is posted only after the body is built.
        postEnabledEvent("AccountNetworkUtils.rewardSSOLink")
        // Kind 2 marks the SSO link reply for both callbacks.
        val successListener = RewardDetailsCallback(this, 2)
        val errorListener = LoginStateCallback(this, 2)
        val api = network
        val request = JsonRequest2(Request.Method.POST, url, jsonObject, successListener, errorListener)
        RequestManager.addToQueue(api.requestQueue, request)
    }
}
