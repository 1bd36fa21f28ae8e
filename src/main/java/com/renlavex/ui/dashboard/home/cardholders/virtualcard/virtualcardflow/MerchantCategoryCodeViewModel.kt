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
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ListState
import com.evravex.renlavex.data.SessionContext

/**
 * Loads merchant category codes 20 at a time, sorted by code, active codes only.
 */
class MerchantCategoryCodeViewModel(
    val networkService: DataFetcher,
    val dataSource: ErrorHandler,
    private val currentClientInfo: CurrentClientInfo,
    val apiConfig: ApiUrls,
    sessionContext: SessionContext,
    networkUtils: RequestManager,
) : BindingViewModel() {
    private var page = 0
    private val hasMore = mutableStateOf(false)
    private val listState = mutableStateOf(ListState.IDLE)
    private var totalCount = 0
    val resultList = mutableStateOf(arrayListOf<Any>())

    suspend fun fetchPage(page: Int, searchQuery: String): List<Any> {
        val clientId = currentClientInfo.clientId ?: ""
        // Turns the page index into an item offset and must match pageSize=20. For example, page 3
        // gives pageFrom 60.
        val pageFrom = page * 20
        val sb = StringBuilder(apiConfig.getApiV2Url())
        sb.append("/mcc?clientId=")
        sb.append(clientId)
        sb.append("&fields=")
        sb.append("data.code,data.description")
        sb.append("&pageFrom=")
        sb.append(pageFrom)
        sb.append("&pageSize=20&sortBy=data.code_ORDER_BY_asc&active=Y")
        // searchQuery is appended as-is after active=Y. It must carry its own leading "&" and any
        // URL encoding.
        sb.append(searchQuery)
        val url = sb.toString()
        networkService.networkService(
            url,
            ResponseHandler(22, this),
            PageResultCallback(this, page, 1),
        )
        // Returns whatever resultList holds when the network call returns.
        return resultList.value
    }

    private val loadedItems = mutableStateListOf<Any>()
    private var items: List<Any> = emptyList()

    suspend fun loadMore(search: String) {
        setListState(if (page == 0) ListState.LOADING else ListState.PAGINATING)
        val newItems = fetchPage(page, search)

        loadedItems.addAll(newItems)

        setListState(ListState.IDLE)

        // The page index moves on only while fewer items are loaded than totalCount. For example,
        // with 45 total and 40 loaded, page becomes 2. Once everything is loaded it stops
        // advancing.
        hasMore.value = loadedItems.size < totalCount

        if (hasMore.value) page++
    }

    private fun setListState(state: ListState) {
        listState.value = state
    }

    companion object
}
