/*
 * Loads active accounts page by page, 20 per page, into Compose state for a list. search resets
 * paging and clears the shown rows before it loads, and loadMore appends the next page. Each load
 * builds a filter: by filterKey when the session's policy allows listing company accounts,
 * otherwise by the current client. The answer handlers then refill accountList and the total
 * through the alias properties. page advances only while fewer rows are shown than the total.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow

import app.backbutton.QueryBuilder
import app.cardflow.ActiveAccountsPageLoader
import app.network.callbacks.ResponseHandler
import app.network.callbacks.ResultCallback
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.text.StringUtils
import app.dashboard.callbacks.ApiUrls as EndpointConfig
import app.dashboard.callbacks.ErrorHandler
import app.data.DataFetcher
import filters.FilterBuilder
import app.phone.PolicyFeature
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ListState
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext

class ActiveFundingAccountsViewModel(
    val errorHandler: ErrorHandler,
    private val endpointConfig: EndpointConfig,
    val currentClientInfo: CurrentClientInfo,
    val sessionContext: SessionContext,
    private val networkServiceCoroutines: DataFetcher,
    ) : BindingViewModel() {


    /**
     * Zero-based page index; a request skips page * 20 accounts, e.g. page 2 starts at the 40th.
     */
    var page = INITIAL_VALUE
    /**
     * Accounts handed in through initialAccounts; added ahead of the first page when a filter key
     * is set.
     */
    private var allAccounts: List<AccountResponse>? = emptyList()
    /**
     * Refilled by ResponseHandler 17 during a fetch; the page comes back through this list, not as
     * fetchTyped's result.
     */
    val accountList = mutableStateOf(arrayListOf<AccountResponse>())
    /**
     * The shown rows, kept across pages; only search clears them.
     */
    private val visibleAccounts = mutableStateListOf<AccountResponse>()
    var listState by mutableStateOf(ListState.IDLE)
    val hasMore = mutableStateOf(false)
    /**
     * The server's total, set through totalCount; hasMore compares the shown count with it.
     */
    var totalAccounts = INITIAL_VALUE



    private suspend fun loadPage(searchValue: String, filterKey: String) {
        // The first page shows LOADING and later pages show PAGINATING; both return to IDLE once
        // the page is added.
        listState = if (page == INITIAL_VALUE) ListState.LOADING else ListState.PAGINATING
        //Server call to get new page
        val loadedEvents = fetchAccountsPage(searchValue, filterKey)
        // Only while no rows are shown, on the first page: with a filter key and no search text,
        // all handed-in accounts go first. With both, only those go first whose name on card or
        // email starts with the text, ignoring case, or whose last four digits start with it,
        // matching case.
        if (filterKey.isNotEmpty() && searchValue.isEmpty() && visibleAccounts.isEmpty()) {
            allAccounts?.let { visibleAccounts.addAll(it) }
        }else if (searchValue.isNotEmpty() && filterKey.isNotEmpty() && visibleAccounts.isEmpty()){
           val filterdList =  allAccounts?.filter { it ->
                (it.nameOnCard
                    ?.startsWith(
                        searchValue,
                        true
                    ) == true) || (it.userEmailId
                    ?.startsWith(
                        searchValue,
                        true
                    ) == true) || (it.lastFour?.startsWith(searchValue
                    ,false) == true )
            }
            filterdList?.let { visibleAccounts.addAll(it) }
        }

        visibleAccounts.addAll(loadedEvents)
        listState = ListState.IDLE
        // E.g. 40 shown of 45: hasMore is true and page moves on; at 45 of 45, page stays where it
        // is.
        hasMore.value = visibleAccounts.size < totalAccounts
        if (hasMore.value) page++

    }


    private suspend fun fetchAccountsPage(searchValue: String, filterKey: String): List<AccountResponse> {
        val filterURLBasedOnSearchValue: String
        // With LIST_COMPANY_ACCOUNTS, filterKey is used as a user id; otherwise the current
        // client's id is used.
        var filter = if (sessionContext.checkFunctionAvailabilityByPolicy(
                PolicyFeature.LIST_COMPANY_ACCOUNTS
            )
        )
            FilterBuilder.build {
                it.addFilter(filterKey)
            }
        else
        FilterBuilder.build {
            it.addCompanyFilter(currentClientInfo.clientId)
        }
        // Every query keeps only active accounts and sorts them by current balance, highest first.
        filter += "_AND_data.accountStatus.derivedStatus.code_IN_active"
        val sortBy = StringUtils.urlEncode("data.currentBalanceAmount.amount desc")
        // Any "+" left by urlEncode becomes %20, so spaces reach the server as %20.
        filterURLBasedOnSearchValue = if (searchValue.isNotEmpty()) {
            "$filter&search=${StringUtils.urlEncode(searchValue).replace("+", "%20")}" + "&orderBy=" + sortBy
        } else {
            "$filter&orderBy=$sortBy"
        }
        val url = endpointConfig.accountsUrl(
            page * 20,
            20,
            filterURLBasedOnSearchValue
        )
        // ResponseHandler 17 refills accountList and totalCount; ResultCallback 16 reports a failure.
        networkServiceCoroutines.fetchTyped(url, ResponseHandler(17, this), ResultCallback(16, this))
        return accountList.value
    }

    /* The list and its paging under the names the sheet and the answer handlers use: the shown
     * rows, the accounts handed in (LIST_COMPANY_ACCOUNTS), the total, the page. */
    val accounts get() = visibleAccounts
    var initialAccounts by ::allAccounts
    var totalCount by ::totalAccounts
    val pageCount get() = page
    @JvmName("setListStateValue") fun setListState(state: ListState) { listState = state }
    fun updateListState(state: ListState) = setListState(state)
    suspend fun loadMore(searchValue: String, filterKey: String) = loadPage(searchValue, filterKey)
    /**
     * Starts over from page 0 with no rows, so handed-in accounts are added ahead of the results
     * again.
     */
    suspend fun search(searchValue: String, filterKey: String) {
        page = INITIAL_VALUE
        visibleAccounts.clear()
        loadPage(searchValue, filterKey)
    }
    suspend fun loadNextPage(searchValue: String, filterKey: String) = ActiveAccountsPageLoader(this, searchValue, filterKey)()

    companion object{
        private const val INITIAL_VALUE = 0
    }

}

/** The accounts of the chosen cardholder, or of the current company. */
private fun QueryBuilder.addFilter(userId: String) = addClause(userId, "data.userId")
/**
 * Each filter adds one clause on its field; clientId may be null here.
 */
private fun QueryBuilder.addCompanyFilter(clientId: String?) = addClause(clientId, "data.clientId")
