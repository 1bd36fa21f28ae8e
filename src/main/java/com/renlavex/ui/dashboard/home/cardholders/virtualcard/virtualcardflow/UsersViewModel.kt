/*
 * Lists directory users page by page and appends each page to users. loadMore sets the list state,
 * calls fetchUsers for the current page, appends the result and moves to the next page while fewer
 * than totalCount users are loaded. fetchUsers builds a filter from the client, an optional group,
 * a status list and the search text, then passes the URL to the network service. It returns
 * resultList as it stands at that point.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.data.DataFetcher
import app.network.callbacks.ResponseHandler
import app.network.callbacks.ResultCallback
import app.phone.PolicyFeature
import app.text.StringUtils
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ListState
import com.evravex.renlavex.data.SessionContext

class UsersViewModel(
    val repository: ErrorHandler,
    private val apiConfig: ApiUrls,
    private val currentClientInfo: CurrentClientInfo,
    private val sessionContext: SessionContext,
    private val networkServiceCoroutines: DataFetcher,
) : BindingViewModel() {
    var page = 0
    var totalCount = 0
    val users = mutableStateListOf<Any>()
    val hasMore = mutableStateOf(false)
    val listState = mutableStateOf(ListState.IDLE)
    val resultList = mutableStateOf(arrayListOf<Any>())

    suspend fun loadMore(search: String) {
        setListState(if (page == 0) ListState.LOADING else ListState.PAGINATING)
        val newItems = fetchUsers(search)

        users.addAll(newItems)

        setListState(ListState.IDLE)

        hasMore.value = users.size < totalCount

        if (hasMore.value) page++
    }

    suspend fun fetchUsers(search: String): List<Any> {
        // Each clause starts with a pipe and is URL-encoded on its own, then all are joined after
        // organisation__=clientId, so the whole filter stays one query parameter. With group g2
        // and search ann, the encoded group clause, status clause and |user__icontains=ann follow
        // in that order.
        var filter = StringUtils.urlEncode("|subStatus__in=ACTIVE,ACTIVATION_FAILED,INVITED,LOCKED,NOT_INVITED")
        // Users without the policy only see their own group
        val group = if (!currentClientInfo.groupId.isNullOrEmpty()) {
            if (!sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.CREATE_VIRTUAL_CARDS)) {
                StringUtils.urlEncode("|group__=" + currentClientInfo.groupId)
            } else {
                ""
            }
        } else {
            ""
        }

        if (search.isNotEmpty()) {
            filter += StringUtils.urlEncode("|user__icontains=" + search)
        }

        val clientId: String = currentClientInfo.clientId ?: ""
        val sb: StringBuilder =
            StringBuilder()
                .append(apiConfig.getApiV2Url())
                .append("/directory/user?filter=organisation__=")
                .append(clientId)
                .append(group)
                .append(filter)

        // Unlike the category-code list, this sends the page number itself, not an item offset.
        sb.append("&includeDeleted=false&sortBy=fullName&sortOrder=asc&pageNum=$page")

        networkServiceCoroutines.fetchUsers(
            sb.toString(),
            ResponseHandler(23, this),
            ResultCallback(21, this),
        )
        return resultList.value
    }

    fun setListState(state: ListState) {
        listState.value = state
    }

    /* The list state under the names the sheet's helpers use; a new search starts from page 0. */
    fun updateListState(state: ListState) = setListState(state)
    val loadingState get() = listState
    val hasMorePages get() = hasMore
    /**
     * Resets paging and clears the loaded users, but leaves totalCount and listState as they were.
     */
    fun restart() { page = 0; users.clear(); hasMore.value = false }

    companion object
}
