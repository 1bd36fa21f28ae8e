/*
 * Shows transactions for one account, or for the client's group when no account is chosen.
 * onViewCreated reads the period and account from the arguments, observes shared filter LiveData
 * and the view model's transaction, summary and dispute-reason data, then starts the first load.
 * Each loadTransactions call enqueues a transaction-summary request whose URL depends on the
 * account type and date range. It also builds a date clause for the view model's search. The
 * chosen range and period are kept on the fragment so that later reloads can reuse them.
 */
package com.renlavex.ui.dashboard.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.data.TransactionSummaryCallback
import app.creditlimit.update.EmptyResponseListener
import app.creditlimit.update.ErrorLogCallback
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.FragmentViewTransactionBinding
import dates.DateFormats
import app.phone.DashboardCallback as AccountSearchClause
import app.phone.PolicyFeature
import filters.FilterBuilder as FilterClauses
import app.renlavex.ui.ForwardingObserver
import app.cards.ui.SwitchObserver
import parsing.AmountParser
import app.text.MutablePair
import app.errors.RequestManager as RequestQueues
import requests.ApiRequest
import app.dashboard.handlers.BalanceAndPaymentsCallback
import app.dashboard.handlers.DashboardHomeFragmentBase
import app.dashboard.handlers.FunctionObserver
import app.dashboard.handlers.TransactionListActions
import app.dashboard.handlers.TransactionQueryParamsMapper
import java.time.Instant
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * selectedDateRange pairs a period label with start and end epoch millis; a start of 0 means the
 * summary request carries no date filter.
 */
class ViewTransactionFragment(
    var selectedDateRange: MutablePair<String, Pair<Long?, Long?>> = MutablePair("Current period", Pair(0L, 0L)),
    val enableFilters: Boolean = false
) : DashboardHomeFragmentBase<TransactionViewModel, FragmentViewTransactionBinding>() {
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    var selectedAccount: AccountResponse? = null
    /**
     * Read from the userIdToBeUsed argument; it is used as the user segment of summary URLs and as
     * the user id in account searches.
     */
    var selectedAccountName : String?= null
    var selectedPeriod: String = ""

    var searchText = ""

    var bottomSheet : ContentBottomSheet? = null

    /**
     * Replaced with a fragment action in onViewCreated.
     */
    var onLoadedCallback : Function1<*, *> = BalanceAndPaymentsCallback.INITIAL_CALLBACK

    var filterBottomSheet: ContentBottomSheet = ContentBottomSheet()

    /**
     * Clears the filters and the search prefix, then reloads from the current period with a zero
     * range.
     */
    fun selectAccount(account: AccountResponse?) {
        TransactionFilterFragment.clearSelectedFilters()
        viewModel.searchPrefix = ""
        selectedAccount = account
        loadTransactions(MutablePair(resources.getString(R.string.current_period),Pair(0L, 0L)),resources.getString(R.string.current_period), 0)
    }
    override fun onDestroyView() {
        // The filter selection is shared, so it is cleared here to keep it from carrying over to
        // the next screen.
        TransactionFilterFragment.clearSelectedFilters()
        super.onDestroyView()
    }

    val logTag = "ViewTransactionFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the argument is absent, the string template yields the text "null", not an empty
        // string.
        selectedPeriod = "${arguments?.getString("SelectedPeriod")}"
        selectedAccountName = if(arguments?.containsKey("userIdToBeUsed") == true && arguments != null)
            arguments!!.getString("userIdToBeUsed") else null
        // Missing arguments leave the account null, which selects the group-wide URL and search.
        selectedAccount = (
                if(arguments?.containsKey("accountToBeUsed") == true && arguments != null)
                    arguments!!.getSerializable("accountToBeUsed")
                else null) as AccountResponse?
        BaseViewModelFragment.selectedFilterList.observe(viewLifecycleOwner,
            FunctionObserver(5, TransactionListActions(this, 0)))

        // Removes the watcher left by an earlier view of this fragment, so only one stays attached
        // to isFilterApplied.
        if (BaseViewModelFragment.filterWatchers.containsKey(logTag)){
            BaseViewModelFragment.isFilterApplied.removeObserver(BaseViewModelFragment.filterWatchers[logTag]!!)
            BaseViewModelFragment.filterWatchers.remove(logTag)
        }

        // The observer is kept in filterWatchers so the next view can remove it
        val isFilterApplied = BaseViewModelFragment.isFilterApplied
        val owner: LifecycleOwner? = viewLifecycleOwner
        val watcherRef = Ref.ObjectRef<Observer<String>>()
        // The observer receives a reference that points back to itself through watcherRef.
        val watcher = ForwardingObserver<String>(watcherRef, SwitchObserver(this, 6), isFilterApplied, 1)
        watcherRef.element = watcher
        if (owner == null) {
            isFilterApplied.observeForever(watcher)
        } else {
            isFilterApplied.observe(owner, watcher)
        }
        BaseViewModelFragment.filterWatchers[logTag] = watcherRef.element
        viewModel.transactionsData.observe(viewLifecycleOwner, FunctionObserver(5, TransactionListActions(this, 1)))
        viewModel.summaryData.observe(viewLifecycleOwner, FunctionObserver(5, TransactionListActions(this, 2)))

        withViewBinding(TransactionListActions(this, 5))

        withViewBinding(TransactionListActions(this, 8))

        loadTransactions(selectedDateRange,selectedPeriod, 0)

        withViewBinding(TransactionListActions(this, 10))

        // Replaces the default sheet created at construction.
        filterBottomSheet = ContentBottomSheet(1, BalanceAndPaymentsCallback.SHEET_CALLBACK)

        onLoadedCallback = TransactionListActions(this, 15)

        // Dispute reasons are fetched only when policy allows disputes and nothing is cached yet.
        if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.RAISE_DISPUTE)) {
            if (viewModel.cachedItems.isNullOrEmpty()) {
                viewModel.fetchDisputeReasons()
            }
            viewModel.disputeReasonsData.observe(viewLifecycleOwner, FunctionObserver(5, TransactionListActions(this, 16)))
        }

        withViewBinding(TransactionListActions(this, 17))

        startingRequest("ViewTransactionFragment")
    }
    /**
     * i is passed unchanged as the first argument of each search call; every call shown passes 0.
     */
    fun loadTransactions(
        stmtDate: MutablePair<String, out Pair<Long?, Long?>>,
        mSelectedPeriod: String,
        i: Int
    ){
        val currentRange = stmtDate.second
        // A null start throws here, so callers must supply a start, even if it is 0.
        val fromMillis = currentRange.first!!
        // A zero start gives no fromDate, and then toDate is never computed.
        val fromDate = if (fromMillis == 0L) null
            else app.util.DateViewHelpers.formatServerDate(if (fromMillis == 0L) Instant.now().toEpochMilli() else fromMillis)
        val toDate = if (fromMillis != 0L) {
            val toMillis = currentRange.second
            // An end of null or 0 leaves toDate null, so dateFilter falls back to a single
            // date=fromDate.
            if (!com.bumptech.glide.c_2.arrayContains(arrayOf<Any?>(null, 0L), toMillis)) {
                app.util.DateViewHelpers.formatServerDate(if (toMillis == null || toMillis == 0L) Instant.now().toEpochMilli() else toMillis)
            } else null
        } else null
        val name = selectedAccountName ?: ""
        val clientDetails = viewModel.currentClientInfo
        val apiUrl = viewModel.endpointBuilder
        // ControlAccount uses the v1 controlaccounts path. VirtualAccount uses v2 with
        // virtualCard=true and loadTransactions=false. Other types use the plain v2 user-account
        // path. With no account, the request uses the v1 group path with the session's group id.
        val listTransactionsUrl = if(selectedAccount != null){
            when {
                selectedAccount!!.accountType == "ControlAccount" -> {
                    val acctId  = selectedAccount!!.id.orEmpty()
                    val clientId  = clientDetails.clientId.orEmpty()
                    "${apiUrl.apiV1Url()}/$clientId/txn/controlaccounts/$acctId"+
                            "/transactionSummary?${dateFilter(fromDate,toDate)}"
                }
                selectedAccount!!.accountType == AccountResponse.AccountType.VirtualAccount.toString() -> {
                    val clientId  = clientDetails.clientId.orEmpty()
                    val acctId  = selectedAccount!!.id.orEmpty()
                    "${apiUrl.apiV2Url()}/$clientId/txn/users/$name"+"/account/"+acctId +
                            "/transactionSummary?${dateFilter(fromDate,toDate)}&virtualCard=true&loadTransactions=false"
                }
                else -> {
                    val clientId  = clientDetails.clientId.orEmpty()
                    val acctId  = selectedAccount!!.id.orEmpty()
                    "${apiUrl.apiV2Url()}/$clientId/txn/users/$name/account/$acctId/transactionSummary?${dateFilter(fromDate, toDate)}"
                }
            }
        }else{
            "${apiUrl.apiV1Url()}/${clientDetails.clientId?: ""}/txn/groups/${
                viewModel.sessionContext.getGroupId()?: ""}/transactionSummary?${dateFilter(fromDate,toDate)}"
        }

        val successCallback = EmptyResponseListener(4)
        val errorCallback = ErrorLogCallback(4)
        val apiService = viewModel.transactionRepository
        val summaryRequest = ApiRequest(0, listTransactionsUrl,
            TransactionSummaryCallback(successCallback, errorCallback), errorCallback)
        // The summary request is only enqueued here; its results are handled by the callbacks
        // passed to it.
        RequestQueues.enqueue(apiService.requestQueue, summaryRequest)

        // The range and period are stored after the request, so later reloads and selectAccount
        // start from this range.
        selectedDateRange = stmtDate as MutablePair<String, Pair<Long?, Long?>>
        selectedPeriod = mSelectedPeriod
        var dateClause: String
        // The current period compares statementDate to "%20" rather than to a formatted date.
        if (stmtDate.first.toString() == getString(R.string.current_period)) {
            dateClause = "_AND_data.statementDate_EQ_" + "%20"
        } else if (stmtDate.first.toString() == getString(R.string.custom_dropdown_option)) {
            val rangeStart = stmtDate.second.first
            var rangeEnd = stmtDate.second.second
            if (rangeEnd == null) {
                // Without an end, the range covers the whole start day
                rangeEnd = if (rangeStart != null) {
                    // An end is derived from the start: a start of 1,700,000,000,000 gives
                    // 1,700,000,000,000 + 86,400,000 − 1 = 1,700,086,399,999.
                    TimeUnit.DAYS.toMillis(1L) - TimeUnit.MILLISECONDS.toMillis(1L) + rangeStart
                } else null
            }
            dateClause = "_AND_data.authTimestampMillis_BETWEEN_${rangeStart},${rangeEnd}"
        }else {
            // Any other period is matched by its statement date, formatted as yyyy-MM-dd in UTC
            // from the start millis; a start of 0 gives 1970-01-01.
            val statementDate = DateFormats.format(Date(stmtDate.second.first!!), "yyyy-MM-dd", "UTC")
            dateClause = "_AND_data.statementDate_EQ_" + statementDate
        }
        if (selectedAccount != null) {
            // Control accounts are searched by group id and account id with the raw search text.
            if (selectedAccount!!.accountType == "ControlAccount") {
                viewModel.searchTransactions( i, this@ViewTransactionFragment.searchText,
                    sessionContext.currentSelectedClient.value?.group?.id ?: "",
                    selectedAccount?.id ?:"", dateClause, 25, true )
            }else{
                val searchInput = this@ViewTransactionFragment.searchText
                val userId = selectedAccountName ?: ""
                val accountId = selectedAccount?.id ?: ""
                val accountType = selectedAccount?.accountType ?: ""
                // If the search text parses as an amount on a non-virtual account, the free-text
                // argument becomes empty and the amount is passed only through
                // AccountSearchClause.
                val searchAmount = AmountParser.parseAmountOrNull(searchInput)
                viewModel.filterAccountTransactions(i,
                    FilterClauses.build(TransactionQueryParamsMapper(viewModel, userId, accountId, 0)) + dateClause +
                            viewModel.searchPrefix + FilterClauses.build(AccountSearchClause(accountType, 27, searchAmount)),
                    if (accountType != "VirtualAccount" && searchAmount != null) "" else searchInput,
                    25, accountType = accountType)
            }
        } else {
            // With no account selected, the search covers the whole group of the current client.
            viewModel.filterGroupTransactions( i, this@ViewTransactionFragment.searchText,
                sessionContext.currentSelectedClient.value?.group?.id ?: "", dateClause, 25, true )
        }
    }

    /**
     * A null fromDate gives an empty query. A toDate that differs from fromDate gives an encoded
     * fromDate/toDate filter. Equal dates or a missing toDate collapse to date=fromDate.
     */
    private fun dateFilter(fromDate: String?, toDate: String?) : String{
        return if(fromDate == null) ""
        else if(toDate != null && fromDate != toDate) "filter=fromDate_EQ_${app.util.DateViewHelpers.encodeQueryDate(fromDate)}_AND_toDate_EQ_${app.util.DateViewHelpers.encodeQueryDate(toDate)}"
        else "date=$fromDate"
    }
}
