/*
 * Holds the state of the payment form as LiveData: amounts, day, payer, schedules, balances, due
 * date, consent and status. Several getters return those same LiveData objects under the other
 * names the form and its request answers use. loadPayers asks for the payer list of the bill
 * payment id held in the session context and hands the answer to a PaymentViewModelCallback that
 * holds this view model.
 */
package com.renlavex.ui.dashboard.home.payment

import android.content.Context
import androidx.lifecycle.MutableLiveData

import app.autopay.PaymentViewModelCallback
import app.creditlimit.update.ErrorLogCallback
import app.data.ApiService
import requests.ContextErrorListener
import app.dashboard.callbacks.AccountDataLoader
import app.dashboard.callbacks.AccountRewardsRepository
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.UiUtils

import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.data.RecurringSchedules
import com.evravex.renlavex.data.SessionContext

class MakePaymentFragmentViewModel(
    private val context: Context,
    val sessionContext: SessionContext,
    val apiClient: ApiUrls,
    val paymentRepository: UiUtils,
    val networkManager: ApiService,
    currentClientInfo: CurrentClientInfo,
    val appDataStore: ErrorHandler,
    groupNetworkUtils: AccountDataLoader,
    private val groupNetworkHelper: AccountRewardsRepository
) : BindingViewModel() {
    /**
     * Starts as "-" rather than empty, as does dayLive.
     */
    val amountLive = MutableLiveData("-")
    val noteLive = MutableLiveData("")
    val dayLive = MutableLiveData("-")
    val frequencyLive = MutableLiveData<String>()
    val nameLive = MutableLiveData("")
    val scheduleLive = MutableLiveData<String>()
    val payersLive = MutableLiveData<String>()
    val errorLive = MutableLiveData<String>()
    val searchLive = MutableLiveData("")
    val resultLive = MutableLiveData<String>()
    val selectionLive = MutableLiveData<String>()
    val loggedInUserId = sessionContext.loggedInUser?.id
    val payerIdLive = MutableLiveData<String>()
    val statusLive = MutableLiveData<String>()

    // The form's state under the names the payment form and the answers of its requests use: the
    // recurring schedules, the payers and the default one, the consent, the payer's nickname and
    // the account's balances and due date.
    val _recurringSchedulesLiveData = MutableLiveData<List<RecurringSchedules>>()
    val _recurringScheduleAmountLiveData = MutableLiveData<String>()
    val _isRecurringScheduleLiveData = MutableLiveData<Boolean>()
    val _payersLiveData = MutableLiveData<List<Payers>>()
    val _defaultPayerLiveData = MutableLiveData<Payers?>()
    val _acceptConsentLiveData = MutableLiveData<Boolean>()
    /**
     * Both this and payerNickName return nameLive, so a write through either is seen by both.
     */
    val _payerNicknameLiveData get() = nameLive
    val payerNickName get() = nameLive
    val _statementBalanceLiveData = MutableLiveData<String>()
    val _paymentDueDateLiveData = MutableLiveData<String?>()
    val _minimumDueLiveData = MutableLiveData<String>()
    val _delinquencyLiveData = MutableLiveData<String>()
    // The current balance is the amount that the form's check reads (amountLive): no payment above it.
    val _balanceAmountLiveData get() = amountLive
    val paymentMinimumDue get() = _minimumDueLiveData
    val paymentLastStatementBalance get() = _statementBalanceLiveData
    val paymentCurrentBalance get() = _balanceAmountLiveData
    val paymentState get() = statusLive

    /**
     * Built with code 0; loadPayers does not pass this callback.
     */
    val payersSuccessListener = PaymentViewModelCallback(this,0)

    val pageCache = ErrorLogCallback(4)

    private val payersErrorListener = PaymentViewModelCallback(this,1)

    fun loadPayers() {
        val payerRequest = apiClient.billPayersUrl(
            sessionContext.billPaymentIdInContext.value.toString()
        )
        // The answer goes to payersErrorListener, the callback built with code 1, and failures go
        // to a ContextErrorListener.
        networkManager.fetchObjectList(
            payerRequest,
            payersErrorListener,
            ContextErrorListener().apply { this.context = this@MakePaymentFragmentViewModel.context }
        )
    }
}
