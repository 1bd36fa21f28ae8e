package com.renlavex.ui.dashboard.management.limits.spendinglimit

import app.dashboard.callbacks.ApiUrls
import app.data.ApiService
import app.network.callbacks.ResponseHandler
import app.network.callbacks.ResultCallback
import androidx.lifecycle.MutableLiveData
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardRules
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.User

/**
 * This class is responsible for preparing and managing the spending limit data shown to the user
 */

/** The summary of one limit rule: its amount and transactions texts. */
typealias RuleState = Pair<String, String>

class SpendingLimitViewModel(
    val sessionContext: SessionContext,
    private val repository: ApiService,
    private val ruleHelper: ApiUrls,
) : BindingViewModel() {

    var account: AccountResponse? = null
    var user: User? = null
    var rules: List<CardRules>? = null

    val limitSummaryLiveData = MutableLiveData<Pair<String, String>>()
    var cardRules: CardRules? = null

    val limitDetailsLiveData = MutableLiveData<Pair<String, String>>()
    val ruleStateLiveData = MutableLiveData<RuleState?>()
    val loadingLiveData = MutableLiveData<Pair<String, String>>()
    val adminAccessLiveData = MutableLiveData<Boolean>()

    /**
     * The filters handed to the spending-limit change sheet when it opens: the (amount,
     * transactions) summaries of the single, daily, monthly and cycle limits, which its rows show.
     */
    val amountLimits get() = limitSummaryLiveData
    val dateLimits get() = limitDetailsLiveData
    val codeLimits get() = ruleStateLiveData
    val timeLimits get() = loadingLiveData

    /**
     * Method for getting the spendingLimits
     */
    fun loadCardRule() {
        BindingViewModel.postSuccess("SpendingLimitViewModel.getCardRule")
        // A missing client, user or account puts the text "null" into the path, because toString
        // on a null value returns "null".
        val path = ruleHelper.rulesAccountUrl(
            sessionContext.currentSelectedClient.value?.client?.id.toString(),
            user?.id.toString(), account?.id.toString()
        )
        repository.postWithResult(
            path,
            ResponseHandler(1, this),
            ResultCallback(1, this)
        )
    }

    /**
     * To display the spending limits data on ui
     */
    fun buildSummary(list: RuleDefinitionList?): Pair<String, String> {
        // Returns (amount, transactions) display text. A null list or a null activeAmount shows
        // the unlimited text for both values.
        if (list != null) {
            if (list?.activeAmount != null) {
                val amountValue = list.activeAmount.toString()
                // A maxTransactions of 0 means no count limit. For example, activeAmount 500 and
                // maxTransactions 0 give ("500", unlimited text).
                val transactionValue = if (list.maxTransactions == 0) getStringOrThrow(R.string.unlimited_txt) else list.maxTransactions.toString()
                return Pair(amountValue, transactionValue)
            } else {
                val amountValue = getStringOrThrow(R.string.unlimited_txt)
                val transactionValue = getStringOrThrow(R.string.unlimited_txt)
                return Pair(amountValue, transactionValue)
            }
        } else {
            val amountValue = getStringOrThrow(R.string.unlimited_txt)
            val transactionValue = getStringOrThrow(R.string.unlimited_txt)
            return Pair(amountValue, transactionValue)
        }
    }

}
