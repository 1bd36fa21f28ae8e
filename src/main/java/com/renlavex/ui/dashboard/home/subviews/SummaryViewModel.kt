/*
 * Holds the home summary's display values as LiveData, filled from the session's selected account
 * and from repository requests. updateAccountSummary formats the selected account's credit limit,
 * balance and available amount. Both it and loadAccounts start the policy-gated rewards requests
 * through fetchRewards. loadAccounts also requests statement summaries and passes a
 * SummaryStatementUpdater built around this model.
 */
package com.renlavex.ui.dashboard.home.subviews

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext
import app.data.ApiService
import app.phone.PolicyFeature
import ui.dashboard.summary.SummaryStatementUpdater
import app.dashboard.callbacks.AccountDataLoader
import app.dashboard.callbacks.AccountRewardsRepository
import app.dashboard.callbacks.UiUtils

class SummaryViewModel(
    context: Context,
    val sessionContext: SessionContext,
    val amountFormatter: UiUtils,
    NetworkService: ApiService,
    val accountRepository: AccountRewardsRepository,
    groupNetworkUtils: AccountDataLoader,
) : BindingViewModel() {

    /**
     * Of these six placeholders, only creditLimit, balance and availableBalance are written in
     * this class, and only by updateAccountSummary.
     */
    val creditLimit: MutableLiveData<String> = MutableLiveData<String>("-")
    val statementBalance: MutableLiveData<String> = MutableLiveData<String>("-")
    val pendingCharges: MutableLiveData<String> = MutableLiveData<String>("-")
    val lastPayment: MutableLiveData<String> = MutableLiveData<String>("-")
    val balance: MutableLiveData<String> = MutableLiveData<String>("-")
    val availableBalance: MutableLiveData<String> = MutableLiveData<String>("-")

    /**
     * None of these five are written in this class; rewardPoints and rewardsError have no initial
     * value, so they stay null until something sets them.
     */
    val rewardPoints: MutableLiveData<String> = MutableLiveData<String>()
    val rewardsDescription: MutableLiveData<String> = MutableLiveData<String>("")
    val rewardsProgram: MutableLiveData<String> = MutableLiveData<String>("")
    val issuerName: MutableLiveData<String> = MutableLiveData<String>("")
    val rewardsError: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Null until updateAccountSummary finds a selected account; it is set only after the three
     * formatted figures, so an observer reacting to it sees them already filled.
     */
    val accountLoaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /** The chosen statement period's figures (SummaryStatementUpdater); statementLoaded is set last. */
    val statementCreditLimit: MutableLiveData<String> = MutableLiveData<String>("-")
    val endingBalance: MutableLiveData<String> = MutableLiveData<String>("-")
    val balanceBroughtForward: MutableLiveData<String> = MutableLiveData<String>("-")
    val paymentDueDate: MutableLiveData<Long> = MutableLiveData<Long>()
    val paymentAmount: MutableLiveData<String> = MutableLiveData<String>("-")
    val paymentDueAmount: MutableLiveData<String> = MutableLiveData<String>("-")
    val statementLoaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val summaryError: MutableLiveData<String> = MutableLiveData<String>()

    // Only loads rewards data when the policy allows the rewards feature
    private fun fetchRewards(accountId: String, userId: String?) {
        if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.REWARDS)) {
            // A missing client, bank or bank name sends an empty string to the issuer program
            // request.
            val bankName: String? = sessionContext.currentSelectedClient.value?.client?.bank?.dsBankName
            accountRepository.fetchIssuerRewardProgram(bankName?: "")
            // A null userId is passed on as null here, whereas the SSO link request below gets an
            // empty string instead.
            accountRepository.fetchRewardPoints(accountId, userId)
            // The rewards site's link, which the summary's rewards action opens (CardControlType 7 keeps it).
            accountRepository.fetchSsoLink(accountId, userId ?: "")
        }
    }

    fun updateAccountSummary() {
        sessionContext.getCurrentSelectedAccount()?.apply {
            // id!! throws if the selected account has no id; the logged-in user's id may be null.
            fetchRewards(id!!, sessionContext.getLoggedInUser()?.id)
        }
        // With no selected account neither block runs, so the placeholders stay and accountLoaded
        // is left unchanged.
        sessionContext.getCurrentSelectedAccount()?.let { account ->
            creditLimit.value = amountFormatter.formatCreditLimit(account.creditLimit)
            balance.value = amountFormatter.formatAmount(account.balanceAmount)
            availableBalance.value = amountFormatter.formatAmount(account.availableAmount)
            accountLoaded.value = true
        }
    }

    fun loadAccounts(accountId: String, userId: String?) {
        fetchRewards(accountId, userId)
        postSuccess("SummaryVM.getAccountList")
        accountRepository.fetchStatementSummaries(
            accountId,
            userId,
            SummaryStatementUpdater(this, 1)
        )
    }
}
