package com.renlavex.ui.dashboard.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.data.ApiService
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import app.phone.PolicyFeature
import app.dashboard.callbacks.AccountDataLoader
import app.dashboard.callbacks.AccountRewardsRepository
import app.dashboard.callbacks.ApiUrls as EndpointConfig
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.UiUtils
import app.network.callbacks.ResultCallback
import com.android.volley.Response
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionSummary
import com.google.gson.Gson
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Turns one account, or a fallback source, into the formatted balance fields shown on the summary.
 */
class SummayAccountViewModel(
        val rewardsTracker: AccountRewardsRepository,
        val dataRepository: ErrorHandler,
        private val groupNetworkUtils: AccountDataLoader,
        val endpoints: EndpointConfig,
        val amountFormatter: UiUtils,
        val sessionContext: SessionContext,
        val networkManager: ApiService,
) : BindingViewModel() {

    val accountLiveData = MutableLiveData<AccountResponse>()
    val errorMessageLiveData = MutableLiveData<String>("")
    /**
     * "-" stays displayed until a balance is formatted.
     */
    val balanceLiveData = MutableLiveData<CharSequence>("-")
    val availableLiveData = MutableLiveData<CharSequence>("-")
    val creditLimitLiveData = MutableLiveData<CharSequence>("-")
    val pendingLiveData = MutableLiveData<CharSequence>("-")
    val statusLiveData = MutableLiveData<CharSequence>("-")
    val primaryAccountLiveData = MutableLiveData<Any>()
    val nameLiveData = MutableLiveData<CharSequence>("")
    val lastUpdatedLiveData = MutableLiveData<String>()
    val labelLiveData = MutableLiveData<String>("")
    val loadedLiveData = MutableLiveData<Boolean>()
    val corporateAccountLiveData = MutableLiveData<Boolean>()
    /** Whether the group summary's account is the control (primary) account; primaryAccountLiveData carries the due date. */
    val primaryAccountTabLiveData = MutableLiveData<Boolean>()

    /** Sets the tab flags from the group summary; registered once and removed when the view model is cleared. */
    private val summaryObserver = Observer<Any?> {
        if (it is AccountResponse) {
            // The account kind sets the tab flags. Any kind other than these two
            // leaves both false.
            primaryAccountTabLiveData.postValue( it.accountType == AccountResponse.AccountType.Control.toString())
            corporateAccountLiveData.postValue( it.accountType == AccountResponse.AccountType.Corporate.toString())
        }
    }

    // The summary figures and the picked statement's figures that SummaryUpdateFunction fills
    // (kind 0 and kind 1); each loaded flag is set after its figures.
    val balance = MutableLiveData<String?>()
    val availableCredit = MutableLiveData<String?>()
    val creditLimit = MutableLiveData<String?>()
    val summaryLoaded = MutableLiveData<Boolean>()
    val statementCreditLimit = MutableLiveData<String>()
    val statementBalance = MutableLiveData<String>()
    val lastStatementBalance = MutableLiveData<String>()
    val paymentDueDate = MutableLiveData<Long>()
    val paymentDueAmount = MutableLiveData<String>()
    val paymentAmount = MutableLiveData<String>()
    val statementLoaded = MutableLiveData<Boolean>()

    // The summary page's two lists: the transactions since the latest statement date, and those of that statement.
    val summaryTransactions = MutableLiveData<List<Transaction>>()
    val statementTransactions = MutableLiveData<List<Transaction>>()

    /**
     * Loads the summary page's two lists from the server: the transactions of [account] (of the
     * selected group without one) since the latest statement date, and those of the statement that
     * closes on it (from the statement before, as the page's statement request spans). Each list is
     * set before its loaded flag; with no statement date the statement list is empty.
     */
    fun loadTransactions(account: AccountResponse?) {
        val latest = sessionContext.corporateStatementDateList.firstOrNull()
        loadTransactionList(account, latest?.let { "fromDate=" + app.util.DateViewHelpers.formatServerDate(it + TimeUnit.DAYS.toMillis(1)) } ?: "",
                summaryTransactions, summaryLoaded)
        if (latest != null) {
            val from = sessionContext.getStatementYYYYMMDDDateAtIndex(1)?.let { "fromDate=$it&" } ?: ""
            loadTransactionList(account, from + "toDate=" + app.util.DateViewHelpers.formatServerDate(latest), statementTransactions, statementLoaded)
        } else {
            statementTransactions.value = emptyList()
            statementLoaded.value = true
        }
    }

    /** One list: the transactions that the server's transaction summary of the account (or group) holds for [dates]. */
    private fun loadTransactionList(account: AccountResponse?, dates: String, rows: MutableLiveData<List<Transaction>>, loaded: MutableLiveData<Boolean>) {
        val clientId = sessionContext.currentSelectedClient.value?.client?.id ?: return
        // The shapes of the transaction list's own summary requests (ViewTransactionFragment.loadTransactions).
        val path = when {
            account == null -> "${endpoints.apiV1Url()}/$clientId/txn/groups/${sessionContext.getGroupId()}"
            account.accountType == "ControlAccount" -> "${endpoints.apiV1Url()}/$clientId/txn/controlaccounts/${account.id}"
            else -> "${endpoints.apiV2Url()}/$clientId/txn/users/${account.userId}/account/${account.id}"
        }
        networkManager.getJson("$path/transactionSummary?$dates", Response.Listener<JSONObject> {
            rows.value = Gson().fromJson(it.toString(), TransactionSummary::class.java).transactions
            loaded.value = true
        }, ResultCallback(14, this))
    }

    /**
     * With an account, rewards are fetched only when the policy allows, the three amounts are
     * formatted, and loading is marked done. With null, an error is posted first. The code then
     * falls back to the company's corporation account, and failing that to the group summary.
     */
    fun populateBalances(account: AccountResponse?) {
        if (account != null) {
            val accountId = account.id
            val userId = account.userId
            if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.REWARDS)) {
                rewardsTracker.fetchIssuerRewardProgram(
                        sessionContext.currentSelectedClient.value?.client?.bank?.dsBankName ?: ""
                )
                rewardsTracker.fetchRewardPoints(accountId, userId)
            }
            balanceLiveData.value = amountFormatter.formatAmount(account.balanceAmount)
            availableLiveData.value = amountFormatter.formatAmount(account.availableAmount)
            creditLimitLiveData.value = amountFormatter.formatCreditLimit(account.creditLimit)
            loadedLiveData.value = true
        } else {
            errorMessageLiveData.value = ""
            postError("Balance and Payment.populatedBalanceData()")
            // The corporation account is looked up again for each field instead of once.
            if (sessionContext.isCompanyHasCorporationAccount() != null) {
                balanceLiveData.value = amountFormatter.formatAmount(
                        sessionContext.isCompanyHasCorporationAccount()?.balanceAmount
                )
                availableLiveData.value = amountFormatter.formatAmount(
                        sessionContext.isCompanyHasCorporationAccount()?.availableAmount
                )
                creditLimitLiveData.value = amountFormatter.formatCreditLimit(
                        sessionContext.isCompanyHasCorporationAccount()?.creditLimit
                )
                loadedLiveData.value = true

            } else {
                groupNetworkUtils.summaryData.observeForever(summaryObserver)
                groupNetworkUtils.lastPageIndex = -1
                // Loading is marked done only when the group summary callback runs. postValue
                // allows that callback on any thread.
                groupNetworkUtils.loadGroupSummary({ loadedLiveData.postValue(true) })
            }
        }
    }

    override fun onCleared() {
        groupNetworkUtils.summaryData.removeObserver(summaryObserver)
        super.onCleared()
    }

}
