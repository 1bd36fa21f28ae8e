package com.renlavex.ui.dashboard.management.expense

import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.AccountRewardsRepository
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.SessionContext
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel

/**
 * The view model of a submitted or approved expense (CardHolderSubmittedApprovedFragment) and of
 * its split details: the expense, the card account it was paid with, and its approval workflow.
 */
class CardHolderSubmittedApprovedViewModel(
    val accountRepository: AccountRewardsRepository,
    val dataSource: ErrorHandler,
    val urlProvider: ApiUrls,
    val currentClientInfo: CurrentClientInfo,
    val expenseRepository: ExpenseReceiptManager,
    val userClients: SessionContext,
    val requestQueue: ApiService
) : BindingViewModel() {
    /** The first account of the expense's cardholder. */
    val accountDetails = MutableLiveData<Any?>()
    val singleExpense = MutableLiveData<Expenses?>()

    val detailsLiveData get() = singleExpense
    val statusLiveData get() = accountDetails
    val workFlowRepository get() = expenseRepository

    /** How far along the approval is, in percent, with [count] approval steps behind it. */
    fun calculateProgressPercent(count: Int) = if (count == 0) 100 else 100 - (100 / (count + 1))
}
