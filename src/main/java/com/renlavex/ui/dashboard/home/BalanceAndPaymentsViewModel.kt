package com.renlavex.ui.dashboard.home

import androidx.lifecycle.MutableLiveData
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.data.RecurringSchedules
import com.evravex.renlavex.data.SessionContext
import app.dashboard.handlers.BalancePaymentsErrorHandler
import app.dashboard.handlers.BalancePaymentsResponseHandler
import app.dashboard.callbacks.UiUtils as AccountService
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.AccountRewardsRepository as ClientService
import app.dashboard.callbacks.AccountDataLoader as GroupNetworkUtils
import app.data.ApiService as ClearSpendRepository

class BalanceAndPaymentsViewModel(
    val clientService: ClientService,
    val apiService: ErrorHandler,
    val groupNetworkUtils: GroupNetworkUtils,
    val apiUrls: ApiUrls,
    val accountService: AccountService,
    val sessionContext: SessionContext,
    val repository: ClearSpendRepository
) : BindingViewModel() {

    /** The URL helper under the name the payment requests use. */
    val urlBuilder get() = apiUrls

    /** The error handler the factory hands in second. */
    val errorHandler get() = apiService

    val loadingLiveData = MutableLiveData<Any?>()
    val paymentHistoryLiveData = MutableLiveData<Any?>()
    val titleLiveData = MutableLiveData("")

    /**
     * The summary fields start as "-" so each bound view shows a placeholder until a response
     * replaces the value.
     */
    val paymentsDueLiveData = MutableLiveData("-")
    val availableCreditLiveData = MutableLiveData("-")
    val balanceLiveData = MutableLiveData("-")
    val minimumPaymentLiveData = MutableLiveData("-")
    val dueDateLiveData = MutableLiveData("-")
    val statementBalanceLiveData = MutableLiveData("-")
    val lastPaymentLiveData = MutableLiveData("-")

    val messageLiveData = MutableLiveData<Any?>()

    init {
        ArrayList<Any?>()
    }

    val errorLiveData = MutableLiveData<Any?>()
    val descriptionLiveData = MutableLiveData("")
    var scheduleList: List<Any?> = ArrayList()
    val recurringScheduleLiveData = MutableLiveData<Any?>()
    val refreshLiveData = MutableLiveData<Any?>()

    /** Cleared when the dashboard turns ready (BalanceAndPaymentsFragment). */
    val reloadShown = MutableLiveData<Boolean>()
    val reloadSummaryShown = MutableLiveData<Boolean>()

    // What the payment answers set (BalancePaymentsResponseHandler): the default payer, the
    // recurring schedules and their amount text, and whether the pay button shows.
    val defaultPayer = MutableLiveData<Payers?>()
    var recurringSchedules: List<RecurringSchedules> = ArrayList()
    val recurringScheduleAmount = MutableLiveData<String?>()
    val hasRecurringSchedule = MutableLiveData<Boolean>()
    val isButtonShow = MutableLiveData<Boolean>()
    val amountFormatter get() = accountService
    /** The payer the payment screen opens with (SELECTED_PAYER): the default payer. */
    val navigationLiveData get() = defaultPayer

    // The highlight figures of the selected account (ActionLambda kind 10); isHighlightLoaded is set last.
    val balance = MutableLiveData<String?>()
    val availableCredit = MutableLiveData<String?>()
    val creditLimit = MutableLiveData<String?>()
    val isHighlightLoaded = MutableLiveData<Boolean>()

    // The selected account's figures (SwitchObserver 2); isBalanceLoaded is set last. The summary
    // binds them (SummaryObserverLambda 2).
    val statementBalance = MutableLiveData<String?>("-")
    val paymentDueDate = MutableLiveData<String?>("-")
    val minimumPaymentDue = MutableLiveData<String?>("-")
    val delinquencyAmount = MutableLiveData<String?>()
    val isDelinquent = MutableLiveData<Boolean>()
    val isBalanceLoaded = MutableLiveData<Boolean>()
    val selectedAccountLabel = MutableLiveData<String?>()

    fun loadRecurringScheduleData() {
        BindingViewModel.logCall("BalanceAndPaymentVM.getRecurringScheduleData")
        // If the session holds no bill-payment id, toString() turns the null into the text "null",
        // which still goes into the URL.
        val accountId = sessionContext.billPaymentIdInContext.value.toString()
        val nexturl = apiUrls.recurringScheduleUrl(accountId)
        // The success and error handlers both get this view model and the same code 1, so either
        // outcome comes back here.
        repository.getObject(
            nexturl,
            BalancePaymentsResponseHandler(this, 1),
            BalancePaymentsErrorHandler(this, 1)
        )
    }
}
