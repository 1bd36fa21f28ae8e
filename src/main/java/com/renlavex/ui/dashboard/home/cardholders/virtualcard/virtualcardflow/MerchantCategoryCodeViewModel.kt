/*
 * Loads merchant category codes twenty at a time and keeps every page loaded so far. A search
 * resets the page and the loaded list. loadMore then marks the list as loading, asks fetchPage for
 * the page, appends what it returns and uses totalCount to decide whether another page exists.
 * fetchPage builds the request URL, hands it to the network service and returns whatever
 * resultList holds at that moment.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.data.DataFetcher
import app.errors.RequestManager
import app.network.callbacks.ResponseHandler
import app.transactions.dispute.PageResultCallback
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import app.cardflow.FetchMerchantCodesAction
import app.text.StringUtils
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCodeDetails
import kotlinx.coroutines.coroutineScope
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ListState
import com.evravex.renlavex.data.SessionContext

class MerchantCategoryCodeViewModel(
    val networkService: DataFetcher,
    val dataSource: ErrorHandler,
    private val currentClientInfo: CurrentClientInfo,
    val apiConfig: ApiUrls,
    sessionContext: SessionContext,
    networkUtils: RequestManager,
) : BindingViewModel() {
    /**
     * Zero-based page index; advances only after a load that leaves more to fetch.
     */
    var page = 0
    val hasMore = mutableStateOf(false)
    val listState = mutableStateOf(ListState.IDLE)
    /**
     * Compared with the loaded count to decide hasMore; not written in this class.
     */
    var totalCount = 0
    val resultList = mutableStateOf(arrayListOf<Any>())

    suspend fun fetchPage(page: Int, searchQuery: String): List<Any> {
        val clientId = currentClientInfo.clientId ?: ""
        // An item offset, not a page number: page 2 asks from item 40.
        val pageFrom = page * 20
        val sb = StringBuilder(apiConfig.getApiV2Url())
        sb.append("/mcc?clientId=")
        sb.append(clientId)
        sb.append("&fields=")
        sb.append("data.code,data.description")
        sb.append("&pageFrom=")
        sb.append(pageFrom)
        sb.append("&pageSize=20&sortBy=data.code_ORDER_BY_asc&active=Y")
        // Already formatted by query(): either empty or a "&search=" parameter with encoded text.
        sb.append(searchQuery)
        val url = sb.toString()
        networkService.fetchMerchantCategoryCodes(
            url,
            ResponseHandler(22, this),
            PageResultCallback(this, page, 1),
        )
        return resultList.value
    }

    private val loadedItems = mutableStateListOf<Any>()
    var items: List<MerchantCategoryCodeDetails> = emptyList()

    suspend fun loadMore(search: String) {
        setListState(if (page == 0) ListState.LOADING else ListState.PAGINATING)
        val newItems = fetchPage(page, search)

        loadedItems.addAll(newItems)

        setListState(ListState.IDLE)

        // With totalCount 45, after page 0 there are 20 loaded and page becomes 1. After page 1
        // there are 40 and page becomes 2. After page 2 all 45 are loaded, hasMore is false and
        // page stays 2.
        hasMore.value = loadedItems.size < totalCount

        if (hasMore.value) page++
    }

    fun setListState(state: ListState) {
        listState.value = state
    }

    /* The loaded codes and the searches under the names the sheet uses: a new search text starts
     * again from the first page. */
    val searchResults get() = loadedItems.filterIsInstance<MerchantCategoryCodeDetails>()
    suspend fun loadNextPage(search: String) = coroutineScope { FetchMerchantCodesAction(this@MerchantCategoryCodeViewModel, query(search)).invoke(this) }
    suspend fun search(text: String, filter: String) = getMerchantCategoryCodeAction(text)
    /**
     * Clearing first makes a new search replace the earlier results, and the first load shows
     * LOADING rather than PAGINATING.
     */
    suspend fun getMerchantCategoryCodeAction(text: String) {
        page = 0
        loadedItems.clear()
        loadMore(query(text))
    }
    private fun query(text: String) = if (text.isEmpty()) "" else "&search=" + StringUtils.urlEncode(text)

    companion object
}
