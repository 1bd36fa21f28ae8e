package com.renlavex.ui.dashboard.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.data.PaymentHistory
import com.evravex.renlavex.data.RecurringSchedule
import com.evravex.renlavex.data.RecurringSchedules
import com.evravex.renlavex.data.SessionContext
import app.dashboard.handlers.BalancePaymentsErrorHandler
import app.dashboard.handlers.BalancePaymentsResponseHandler
import app.dashboard.callbacks.UiUtils as AccountService
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService
import utils.AppUtils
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
    val paymentHistoryLiveData = MutableLiveData<PaymentHistory?>()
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
    val recurringScheduleLiveData = MutableLiveData<RecurringSchedule?>()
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

    // The figures of the selected account (SwitchObserver kind 2, or ActionLambda kind 10 from the
    // group summary); isBalanceLoaded is set last. BalanceAndPaymentsFragment and
    // SummaryObserverLambda kind 2 show them.
    val balance = MutableLiveData<String?>()
    val availableBalance = MutableLiveData<String?>()
    val statementBalance = MutableLiveData<String?>()
    val paymentDueDate = MutableLiveData<String?>()
    val minimumPaymentDue = MutableLiveData<String?>()
    val delinquencyAmount = MutableLiveData<String?>()
    val creditLimit = MutableLiveData<String?>()
    val isDelinquent = MutableLiveData<Boolean>()
    val isBalanceLoaded = MutableLiveData<Boolean>()
    val selectedAccountLabel = MutableLiveData<String?>()

    /** The dashboard's selection (an AccountResponse or UserClients) whose figures SwitchObserver kind 2 fills in. */
    val selectedAccount = MutableLiveData<Any?>()

    fun setSelectedAccount(selection: Any?) {
        selectedAccount.value = selection
    }

    /** The payment screen returned a result: the recurring schedule is loaded again. */
    fun dataHasChanged() = loadRecurringScheduleData()

    /** Opens the app's store page, where the user rates the app (as Splashscreen.openPlayStore does). */
    fun openAppRating() {
        val context = activityRef.get() as? Context ?: return
        AppUtils.openUrl(context, "market://details?id=" + context.packageName, true)
    }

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
