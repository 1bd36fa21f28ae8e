/*
 * Loads pages of transactions, files disputes, fetches dispute reasons and reads values out of
 * JSON text for the transaction screens. Each list loader assembles a filter string from group,
 * date, card or amount clauses, and loadTransactions and loadCardTransactions also add the stored
 * appliedFilter. Every loader then calls fetchTransactions, which adds the search phrase, paging
 * and sort order and passes the URL to apiService together with callback objects that are given
 * this view model. Many LiveData fields and services are also exposed under second names by the
 * getters below, so two names can refer to one object.
 */
package com.renlavex.ui.dashboard.home

import androidx.lifecycle.MutableLiveData
import app.data.ApiService
import app.dashboard.handlers.TransactionResponseConsumer
import app.dashboard.handlers.TransactionResultCallback
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import com.evravex.renlavex.data.SessionContext
import app.dashboard.callbacks.AccountDataLoader
import app.dashboard.callbacks.AccountRewardsRepository
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler as SettingsStore
import app.dashboard.callbacks.UiUtils
import app.errors.RequestManager as RequestDispatcher
import app.dashboard.callbacks3.ActionCallback as TransactionErrorCallback
import filters.buildFilter
import org.json.JSONArray
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.GroupData
import com.evravex.renlavex.data.DisputeReasons
import app.dashboard.handlers.TransactionQueryParamsMapper
import filters.FilterBuilder
import org.json.JSONObject
import app.text.StringUtils
import app.network2.JsonRequest2 as JsonBodyRequest
import app.actions.ResultCallback

class TransactionViewModel(
    expenseReceiptManager: ExpenseReceiptManager,
    val sessionContext: SessionContext,
    private val apiService: ApiService,
    private val settingsStore: SettingsStore,
    private val apiUrls: ApiUrls,
    uiUtils: UiUtils,
    private val accountRewardsRepository: AccountRewardsRepository,
    val groupNetworkUtils: AccountDataLoader,
    val currentClientInfo: CurrentClientInfo
) : BindingViewModel() {

    private val startDate = MutableLiveData<String?>()
    private val endDate = MutableLiveData<String?>()
    /**
     * Empty by default. loadTransactions and loadCardTransactions insert it after the caller's
     * extraFilter and before the amount clause; searchPrefix reads and writes it too.
     */
    private var appliedFilter = ""
    val transactions = MutableLiveData<Pair<*, *>?>()
    /** The company's groups the transaction filter offers (TransactionGroupHandler). */
    val transactionsLiveData = MutableLiveData<List<GroupData>?>()
    val totalAmount = MutableLiveData("-")
    val disputeReasons = MutableLiveData<ArrayList<DisputeReasons>>()
    val disputeStatus = MutableLiveData<String>()
    val selectedCards = MutableLiveData<AccountResponse>()
    val errorMessage = MutableLiveData<String>()
    val transactionDetail = MutableLiveData<JSONObject?>()
    var transactionList: ArrayList<Any>? = null
    /**
     * Reset at the start of each path in readDataPath, so it holds only the value read for that path.
     */
    private var pathValue: Any? = "---"
    val detailText = MutableLiveData<String>()
    /** The text the summary's rewards answer sets (ViewAllTransactionsAction kind 5). */
    val enterText = MutableLiveData<String?>()

    // The names the transaction screens and their callbacks use for the members above.
    /** The loaded page and the list so far (see ResultCallback), or the list's empty state. */
    val listState get() = transactions
    val transactionsData get() = transactions
    /**
     * categoryLiveData and disputeReasonsData both return disputeReasons, so observers of either
     * name see the same updates.
     */
    val categoryLiveData get() = disputeReasons
    val disputeReasonsData get() = disputeReasons
    /** The dispute reasons loaded so far. */
    var cachedItems: ArrayList<DisputeReasons>? = null
    val statusLiveData get() = disputeStatus
    val amountLiveData get() = totalAmount
    /** The details of the transaction's card account. */
    val dateLiveData get() = selectedCards
    /** The merchant enrichment of a transaction, null when there is none. */
    val errorLiveData get() = transactionDetail
    /** The spend summary of the first page of transactions. */
    val resultLiveData = MutableLiveData<Any?>()
    val summaryData get() = resultLiveData
    /** Set when the statement dates of the selected account were loaded. */
    val reasonLiveData = MutableLiveData<Boolean>()
    /** The search clause added to every list request. */
    var searchPrefix by this::appliedFilter
    /**
     * errorHandler and clientService are both settingsStore, endpointBuilder and environment are
     * both apiUrls, and the three getters after them all return apiService.
     */
    val errorHandler get() = settingsStore
    val clientService get() = settingsStore
    val endpointBuilder get() = apiUrls
    val environment get() = apiUrls
    val transactionRepository get() = apiService
    val serviceBuilder get() = apiService
    val repository get() = apiService
    /** The rewards repository; its loadingLiveData carries the vested reward points (ViewAllTransactionsAction kind 5). */
    val groupRepository get() = accountRewardsRepository
    /**
     * Alias for loadDisputeReasons, just as extractJsonValues is an alias for readDataPath.
     */
    fun fetchDisputeReasons() = loadDisputeReasons()
    fun extractJsonValues(rawJson: String, dataPath: List<String?>) = readDataPath(rawJson, dataPath)

    /** A page of a group's transactions, of one control account of it when [accountId] is set. */
    fun searchTransactions(page: Int, searchText: String, groupId: String, accountId: String?, dateClause: String, pageSize: Int, isSwipeRefresh: Boolean) =
        fetchTransactions(page, searchText, FilterBuilder.build(TransactionQueryParamsMapper(this, groupId, accountId, 1)) + dateClause, pageSize, isSwipeRefresh)

    /** A page of a group's transactions. */
    fun filterGroupTransactions(page: Int, searchText: String, groupId: String, dateClause: String, pageSize: Int, isSwipeRefresh: Boolean) =
        searchTransactions(page, searchText, groupId, null, dateClause, pageSize, isSwipeRefresh)

    /** A page of an account's transactions matching [query]; [accountType] picks the fields searched. */
    fun filterAccountTransactions(page: Int, query: String, searchText: String, pageSize: Int, accountType: String) =
        fetchTransactions(page, searchText, query, pageSize, true, cardType = accountType)

    /**
     * The first parameter receives the page number from searchTransactions and
     * filterAccountTransactions. It becomes pageFrom and is handed to both callbacks; cardType is
     * set only by filterAccountTransactions.
     */
    private fun fetchTransactions(
        accountType: Int?,
        searchPhrase: String,
        query: String,
        pageSize: Int,
        isSwipeRefresh: Boolean,
        onLoaded: () -> Unit = {},
        cardType: String? = null
    ) {
        val authToken: String? = sessionContext.authToken
        // Without a non-blank auth token nothing is requested and no callback runs.
        if (authToken != null && !authToken.isBlank()) {
            println("getTransactionList: $query")
            // Only a swipe refresh of page 0 is tracked.
            if ((accountType != null) && (accountType == 0) && isSwipeRefresh) {
                BindingViewModel.trackApiCall("TransactionVM.getListOfAccounts")
            }
            // A null or negative value starts the page at 0, so -1 requests pageFrom=0.
            val pageFrom = (accountType ?: 0).takeIf { it >= 0 } ?: 0
            // Only the exact type "VirtualAccount" narrows the search to the merchant name field.
            val isVirtualAccount = cardType?.takeIf { it.isNotEmpty() }?.equals("VirtualAccount") == true
            val filterSearchPhrase = if (searchPhrase.isNotEmpty()) {
                // URL encoding turns spaces into "+", which is then rewritten as "%20"; "Coffee
                // Shop" becomes "coffee%20shop", followed by the searchOn fields.
                val encodedPhrase = StringUtils.urlEncode(searchPhrase.lowercase()).replace("+", "%20")
                if (isVirtualAccount) {
                    "$encodedPhrase&searchOn=data.dbaName"
                } else {
                    "$encodedPhrase&searchOn=data.dbaName,meta.cardHolder.derivedName"
                }
            } else {
                // An empty phrase stays empty, so the URL carries "search=" with no value.
                searchPhrase.lowercase()
            }
            // Manually added transactions are always left out
            val filter = query + "_AND_data.flags.isManual_NOTIN_true"
            // Results are sorted by authorisation time, newest first, and the filter text is
            // placed into the URL without encoding.
            val url = "${apiUrls.baseUrl()}/txn?filter=$filter&search=$filterSearchPhrase" +
                "&pageFrom=$pageFrom&pageSize=$pageSize&sortBy=data.authTimestampMillis_ORDER_BY_desc"
            apiService.fetchJsonArray(
                url,
                ResultCallback(this, accountType, { onLoaded() }, isSwipeRefresh),
                TransactionErrorCallback(this, 2, accountType)
            )
        }
    }

    /**
     * Loads a page of transactions, optionally limited to a date range. The query parts keep a
     * fixed order: date range, the caller's extraFilter, appliedFilter, then the amount clause.
     */
    fun loadTransactions(
        accountType: Int?,
        searchText: String,
        dateFrom: String,
        dateTo: String,
        extraFilter: String,
        pageSize: Int,
        isSwipeRefresh: Boolean
    ) {
        // A numeric search text filters by amount instead of searching by text
        val amount = searchText.toDoubleOrNull()
        // The date clause is produced only when both bounds are present, and its text ends in
        // "_AND_" so the next part follows it.
        val dateRangeFilter = buildFilter {
            if (dateFrom.isNotEmpty() && dateTo.isNotEmpty()) {
                "data.authTimestampMillis_BETWEEN_$dateFrom,${dateTo}_AND_"
            } else {
                ""
            }
        }
        val amountFilter = buildFilter {
            // The value comes from a Double, so the search text "12" yields "_EQ_12.0" and "12.5"
            // yields "_EQ_12.5".
            amount?.let { "_AND_data.transactionAmount.amount_EQ_$it" } ?: ""
        }

        // When the text parsed as an amount, the text search is dropped, so "12" does not also
        // search merchant names.
        fetchTransactions(
            accountType = accountType,
            searchPhrase = if (amount != null) "" else searchText,
            query = dateRangeFilter + extraFilter + appliedFilter + amountFilter,
            pageSize = pageSize,
            isSwipeRefresh = isSwipeRefresh
        )
    }

    /**
     * Works like loadTransactions but is scoped by card instead of dates; an empty cardId adds no
     * card clause.
     */
    fun loadCardTransactions(
        accountType: Int?,
        searchText: String,
        cardId: String,
        extraFilter: String,
        pageSize: Int,
        isSwipeRefresh: Boolean
    ) {
        // A numeric search text filters by amount instead of searching by text
        val amount = searchText.toDoubleOrNull()
        val cardFilter = buildFilter {
            if (cardId.isNotEmpty()) "data.cardId_IN_${cardId}_AND_" else ""
        }
        val amountFilter = buildFilter {
            amount?.let { "_AND_data.transactionAmount.amount_EQ_$it" } ?: ""
        }

        fetchTransactions(
            accountType = accountType,
            searchPhrase = if (amount != null) "" else searchText,
            query = cardFilter + extraFilter + appliedFilter + amountFilter,
            pageSize = pageSize,
            isSwipeRefresh = isSwipeRefresh
        )
    }

    /**
     * Sends the reason and notes for one transaction to the dispute URL, which is built from the
     * selected client, the transaction and the account.
     */
    fun fileDispute(
        reason: String?, comments: String, accountId: String?, transactionId: String?
    ) {
        BindingViewModel.trackApiCall("TransVM.fileDisputeTrans")
        // With no selected client the id is empty, and the request is still sent.
        val clientId = sessionContext.currentSelectedClient.value?.client?.id ?: ""
        val api = apiUrls.disputeUrl(clientId, transactionId, accountId ?: "")
        val body = JSONObject().apply {
            // org.json removes a key whose value is null, so a null reason leaves disputeReason
            // out of the body.
            put("disputeReason", reason)
            put("disputeNotes", comments)
        }
        val request = JsonBodyRequest(
            1,
            api,
            body,
            TransactionResponseConsumer(this, 4),
            TransactionResultCallback(this, 3)
        )
        // Enqueued on apiService's request queue; the response goes to the consumer built with
        // kind 4 and the result callback built with kind 3.
        RequestDispatcher.enqueue(apiService.requestQueue, request)
    }

    /**
     * Fetches the reasons offered when filing a dispute; the response goes to the consumer built
     * with kind 5.
     */
    fun loadDisputeReasons() {
        BindingViewModel.trackApiCall("TransVM.getDisputeReason")
        apiService.fetchDisputeReasons(
            TransactionResponseConsumer(this, 5) as com.android.volley.Response.Listener<Any>,
            TransactionResultCallback(this, 4)
        )
    }

    /**
     * Reads the values at the given data paths ("a/b/c" walks nested objects) and joins them.
     */
    fun readDataPath(rawJson: String, dataPath: List<String?>): String {
        // Text that is not a JSON object makes this constructor throw, and the exception leaves
        // readDataPath.
        val root = JSONObject(rawJson)
        val values = ArrayList<Any>()
        val fallback = "---"
        var joined = "---"
        for (path in dataPath) {
            pathValue = null
            var keys: MutableList<String> = ArrayList()
            // A path without "/" is a single key. A null path has no keys, so it adds nothing.
            if (path != null && path.contains("/")) {
                keys = path.split("/") as MutableList<String>
            } else if (path != null) {
                keys.add(path)
            }
            var jsonObject = root
            for (key in keys) {
                // Inside an array, each object element becomes the current object and its value
                // for the same key is kept, so the last such element wins. Scalar elements are
                // joined with newlines, so ["x","y"] gives "x\ny", and walking continues from the
                // last object element.
                if (jsonObject.opt(key) is JSONArray) {
                    val array = jsonObject.optJSONArray(key)
                    if (array != null) {
                        for (index in 0 until array.length()) {
                            if (array.opt(index) is JSONObject) {
                                jsonObject = array.optJSONObject(index)
                                pathValue = jsonObject.opt(key)
                            } else {
                                pathValue = if (index == 0) array.opt(index) else "$pathValue\n${array.opt(index)}"
                            }
                        }
                    }
                    continue
                }
                // A nested object is entered. If this was the last key nothing is read, so the
                // path adds only a value that an earlier array step set.
                if (jsonObject.opt(key) is JSONObject) {
                    jsonObject = jsonObject.optJSONObject(key) as JSONObject
                    continue
                }
                // A missing key gives null, which is not added to the values.
                pathValue = jsonObject.opt(key)
            }
            pathValue?.let { values.add(it) }
            // Rebuilt after every path, so it ends up as all collected values joined; for
            // {"a":{"b":5},"c":"x"}, the paths "a/b" and "c" give "5, x".
            joined = values.joinToString(", ") {
                it.toString()
            }
        }
        // If no values were collected, or the path list was empty, the result is "---".
        return if (joined.isNotEmpty()) joined else fallback
    }
}
