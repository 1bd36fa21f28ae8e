/*
 * Builds the account-list and bill-payment requests for the cardholder screen and holds the
 * LiveData the fragment observes. fetchCardholders composes a filter with FilterBuilder, adds the
 * filter query, encoded search text and a balance ordering, and sends it through api.fetchRawBody
 * to CardholderDataListener and CardholderResultHandler. getBillPayment posts a JSON body naming
 * the account and its owner. Each request first calls postSuccess with a tag.
 */
package com.renlavex.ui.dashboard.home.cardholders

import app.cardholder.actions.CardholderDataListener
import app.cardholder.actions.CardholderResultHandler
import app.cardholder.actions.CardholderPayerHandler
import com.evravex.renlavex.data.AccountResponse
import org.json.JSONObject
import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.ApiUrls as EndpointConfig
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.UiUtils
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext
import app.data.ApiService
import filters.FilterBuilder
import app.dashboard.actions2.ActionLambda
import app.text.StringUtils

class CardholderViewModel(
    val cardholderService: ErrorHandler,
    val repository: EndpointConfig,
    val uiUtils: UiUtils,
    val clientInfo: CurrentClientInfo,
    val sessionContext: SessionContext,
    val api: ApiService
) : BindingViewModel() {
    companion object {
        const val PAGE_SIZE = 0
    }

    /**
     * Observed by the fragment, which also sets it to an empty list on reset.
     */
    val accountsLiveData = MutableLiveData<List<AccountResponse>?>()

    val cardholdersLiveData = MutableLiveData<Any?>()

    val searchSegment = MutableLiveData<Any?>()

    val errorLiveData = MutableLiveData<Any?>()

    /**
     * -1 means no row is selected.
     */
    var selectedIndex: Int = -1

    /**
     * Observed by the fragment for the payment flow.
     */
    val billPaymentLiveData = MutableLiveData<Any?>()

    fun fetchCardholders(
        id: String?,
        isCardFilter: Boolean,
        searchText: String,
        currentPage: Int,
        queryFilter: String
    ) {
        // Without a non-blank auth token no request is sent and nothing is posted.
        if (sessionContext.authToken.isNullOrBlank()) {
            return
        }
        postSuccess("CardHVM.getListOfAccounts")
        // A selected account filters by control account id; a group or client scope filters by
        // group id.
        val ct = if (isCardFilter) "data.controlAccount.id" else "meta.groups.id"
        // The NOT_closed status filter is added only with no filter query and no search text, so
        // any search can also match closed accounts.
        val ci = if (queryFilter.isEmpty() && searchText.isEmpty())
            FilterBuilder.build(ActionLambda(3, arrayOf(Pair(ct, id), Pair("data.clientId", clientInfo.clientId), Pair("data.accountStatus.derivedStatus.code", "NOT_closed"))))
        else
            FilterBuilder.build(ActionLambda(3, arrayOf(Pair(ct, id), Pair("data.clientId", clientInfo.clientId))))
        // The filter query is appended as-is, so it must already be in query-string form.
        val cache = if (queryFilter.isNotEmpty()) ci + queryFilter else ci
        val cq = if (searchText.isNotEmpty())
            // Each "+" in the encoded text becomes "%20".
            cache + "&search=" + StringUtils.urlEncode(searchText).replace("+", "%20")
        else
            cache + ""

        // Offset is page times 20, with 20 rows per page: page 2 asks for rows 40 to 59. Rows are
        // ordered by current balance, highest first.
        val bg = repository.accountsUrl(
            currentPage * 20,
            20,
            cq + "&orderBy=" + StringUtils.urlEncode("data.currentBalanceAmount.amount desc")
        )

        // fetchRawBody hands CardholderDataListener the CardHolderAccounts it takes (fetchRaw gave the raw JSONObject).
        api.fetchRawBody(bg, CardholderDataListener(this, currentPage, 0), CardholderResultHandler(this, 0))
    }

    /** The filter screen's query (its checked options), kept for the list. */
    fun setCardHolderFilterQuery(query: String) {
        searchSegment.value = query
    }

    /**
     * The bill payment of the cardholder's account (its id goes to
     * sessionContext.billPaymentIdInContext); sent only with the account and its user id.
     */
    fun getBillPayment(account: AccountResponse) {
        // A null id or user id becomes "", and then no request is sent.
        val accountId = account.id ?: ""
        val userId = account.userId ?: ""
        if (accountId.isEmpty() || userId.isEmpty()) return
        postSuccess("CardholderViewModel.getBillPayment")
        val user = sessionContext.getLoggedInUser()
        val body = JSONObject()
        body.put("slAccountId", accountId)
        // Null parts of the user, bank or client appear as the text "null" in this owner string,
        // because Kotlin string templates render null that way.
        body.put("owner", "sl:${user?.tenantSymbol}:usr::${user?.tenantSymbol}:${user?.bank?.dsBankName}:" +
                "${sessionContext.currentSelectedClient.value?.client?.id}:$userId")
        api.postForJson(repository.billPaymentUrl(), body.toString(), CardholderPayerHandler(this, 0), CardholderResultHandler(this, 1))
    }
}
