/*
 * Drives the payment dashboard. updateAccountSummary copies the statement balance, minimum due,
 * due date and delinquency of the session's current account into LiveData fields. loadPayerList,
 * loadRecurringSchedule and loadBillPayment start network requests, and their results come back
 * through PaymentDashboardResponseHandler and PaymentDashboardErrorListener instances built with
 * this ViewModel. The account and user that are used depend on the SessionContext user type, which
 * is read again on each call. Each load calls BindingViewModel.postSuccess with a tag naming the
 * call before it sends anything, and the shorter-named members forward to these loads and fields.
 */
package com.renlavex.ui.dashboard.home.payment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.ApiService
import app.autopay.PaymentDashboardResponseHandler
import app.autopay.PaymentDashboardErrorListener
import com.renlavex.data.enums.UserTypes
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.Client
import com.evravex.renlavex.data.RecurringSchedules
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.UserClients
import app.dashboard.callbacks.AccountDataLoader
import app.dashboard.callbacks.AccountRewardsRepository
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.UiUtils
import app.network2.JsonRequest2
import org.json.JSONObject
import app.errors.RequestManager as RequestDispatcher

/**
 * ViewModel for the Payment Dashboard.
 */
class PaymentDashboardViewModel(
    context: Context,
    private val paymentRepository: ApiUrls,
    private val paymentService: ApiService,
    val sessionContext: SessionContext,
    val currencyFormatter: UiUtils,
    accountRewardsRepository: AccountRewardsRepository,
    groupNetworkUtils: AccountDataLoader,
    private val accountRepository: ErrorHandler
) : BindingViewModel() {

    /**
     * Balance and delinquency start as "-", and the due date and minimum due start as empty text.
     * They keep these values until updateAccountSummary finds an account for a handled user type.
     */
    val statementBalance = MutableLiveData<String?>("-")
    /**
     * This is a plain flag, not LiveData, so observers are not told when it changes; only
     * updateAccountSummary writes it.
     */
    var hasPaymentEnabled = false
    val paymentDueDate = MutableLiveData<String?>("")
    val minimumPaymentDue = MutableLiveData<String?>("")
    val delinquencyAmount = MutableLiveData<String?>("-")
    val isDelinquent = MutableLiveData<Boolean?>(false)

    init {
        ArrayList<Any?>()
    }

    /**
     * Holds the recurring schedules; it is typed as Any?, so the recurringSchedules property below
     * casts it on every read.
     */
    var payers: MutableList<Any?> = mutableListOf<Any?>()
    val payments = MutableLiveData<Any?>()
    val statusMessage = MutableLiveData<String?>("")
    val recurringSchedule = MutableLiveData<Any?>()

    /**
     * Error callback for the recurring schedule request.
     */
    private val errorCallback: PaymentDashboardErrorListener = PaymentDashboardErrorListener(this, 0)

    /*
     * The dashboard screen reads these values under other names: the chosen payer is held in
     * recurringSchedule, the schedules in payers, the AutoPay amount text in statusMessage, and the
     * highlight card's values (balance, minimum due, due date, delinquency) come from
     * updateAccountSummary.
     */
    val selectedPayer get() = recurringSchedule
    val errorHandler get() = accountRepository
    val payerList get() = payers
    /**
     * The getter casts payers without checking its elements, so a wrong item fails only where it
     * is used as a schedule. The setter copies the given list, so later changes to the caller's
     * list do not reach payers.
     */
    @Suppress("UNCHECKED_CAST")
    var recurringSchedules: List<RecurringSchedules>
        get() = payers as List<RecurringSchedules>
        set(value) { payers = value.toMutableList<Any?>() }
    val recurringAmountText get() = statusMessage
    /**
     * Unlike the aliases around it, this is its own LiveData, and nothing in this class sets it.
     */
    val hasRecurringSchedule = MutableLiveData<Boolean?>()
    val paymentTitle get() = statementBalance
    val paymentReference get() = minimumPaymentDue
    val paymentDate get() = paymentDueDate
    val paymentStatus get() = delinquencyAmount
    val paymentEnabled get() = isDelinquent

    /**
     * These three forward to the full-named loaders, so either name starts the same request.
     */
    fun initialize() = updateAccountSummary()
    fun loadPayers() = loadPayerList()
    fun loadPaymentDetails() = loadRecurringSchedule()

    /**
     * Needs both an account id and a user id for the session's user type. If either is missing, it
     * posts an error tag with the same name and sends nothing.
     */
    fun loadBillPayment() {
        BindingViewModel.postSuccess("PaymentDashboardVM.getBillPayment")

        var accountId = ""
        var userId = ""

        // A PA_or_DH user pays for the selected account under the logged-in user's id. A
        // cardholder uses the cardholder account's own id and userId. Any other type leaves both
        // ids empty and ends in the error branch.
        when (sessionContext.getUserType()) {
            UserTypes.PA_or_DH -> {
                accountId = sessionContext.currentSelectedAccount?.id ?: ""
                userId = sessionContext.loggedInUser?.id ?: ""
            }
            UserTypes.Cardholder -> {
                val ca = sessionContext.cardholderAccountInContext
                accountId = ca?.id ?: ""
                userId = ca?.userId ?: ""
            }
            else -> {}
        }

        if (accountId.isNotEmpty() && userId.isNotEmpty()) {
            val url: String = paymentRepository.billPaymentUrl()

            val body = JSONObject()
            body.put("slAccountId", accountId)
            val tenantSymbol: String? = sessionContext.loggedInUser?.tenantSymbol
            val tenantSymbol2: String? = sessionContext.loggedInUser?.tenantSymbol
            val dsBankName: String? = sessionContext.loggedInUser?.bank?.dsBankName
            val selectedClient: UserClients? = sessionContext.currentSelectedClient.value
            val client: Client? = selectedClient?.client
            val clientId: String? = client?.id
            // The owner key joins the tenant symbol, bank name, client id and user id with colons.
            // For example, tenant "T", bank "B", client "C" and user "U9" give
            // "sl:T:usr::T:B:C:U9". StringBuilder appends a null part as the text "null".
            val userIdStr = StringBuilder()
            userIdStr.append("sl:")
            userIdStr.append(tenantSymbol)
            userIdStr.append(":usr::")
            userIdStr.append(tenantSymbol2)
            userIdStr.append(":")
            userIdStr.append(dsBankName)
            userIdStr.append(":")
            userIdStr.append(clientId)
            userIdStr.append(":")
            userIdStr.append(userId)
            body.put("owner", userIdStr.toString())

            // Both callbacks get 2 here, while the payer list and recurring schedule loads use
            // other values.
            val successHandler = PaymentDashboardResponseHandler(this, 2)
            val errorCb = PaymentDashboardErrorListener(this, 2)

            val request = JsonRequest2(1, url, body, successHandler, errorCb)
            // Unlike the other loads, this one builds its own JsonRequest2 and puts it directly on
            // the service's request queue.
            RequestDispatcher.enqueue(paymentService.requestQueue, request)
        } else {
            BindingViewModel.postError("PaymentDashboardVM.getBillPayment")
        }
    }

    /**
     * Load bill payers list.
     */
    fun loadPayerList() {
        BindingViewModel.postSuccess("PaymentDashboardVM.getPayerList")
        // toString turns a missing bill payment id into the text "null", so the URL is still built
        // and the request is still sent.
        val billPaymentId: String = sessionContext.getBillPaymentIdInContext().value.toString()
        val url: String = paymentRepository.billPayersUrl(billPaymentId)

        val successHandler = PaymentDashboardResponseHandler(this, 0)
        // A new error listener is made on each call here, while the recurring schedule load reuses
        // the errorCallback field.
        val errorCb = PaymentDashboardErrorListener(this, 1)

        paymentService.fetchObjectList(url, successHandler, errorCb)
    }

    /**
     * Load recurring schedule.
     */
    fun loadRecurringSchedule() {
        BindingViewModel.postSuccess("PaymentDashboardVM.getRecurringScheduleData")
        val billPaymentId: String = sessionContext.getBillPaymentIdInContext().value.toString()
        val url: String = paymentRepository.recurringScheduleUrl(billPaymentId)

        val successHandler = PaymentDashboardResponseHandler(this, 1)

        paymentService.getObject(url, successHandler, errorCallback)
    }

    /**
     * Update account summary.
     */
    fun updateAccountSummary() {
        // Only PA_or_DH and cardholder users change anything; for other types every field keeps
        // its last value.
        when (sessionContext.userType) {
            UserTypes.PA_or_DH -> {
                // This is set before the null check, so PA_or_DH users count as payment-enabled
                // even with no account selected.
                hasPaymentEnabled = true
                val currentAccount = sessionContext.currentSelectedAccount
                if (currentAccount != null) {
                    statementBalance.value = currencyFormatter.formatCurrency(currentAccount.statementBalance)
                    val paymentDueDate: String? = currentAccount.paymentDueDate
                    // A missing due date is stored as null here, but as empty text on the
                    // cardholder path.
                    this.paymentDueDate.value = if (paymentDueDate != null) paymentDueDate else null
                    minimumPaymentDue.value = currencyFormatter.formatCurrency(currentAccount.minimumPaymentDue)
                    delinquencyAmount.value = currencyFormatter.formatCurrency(currentAccount.delinquencyAmount)
                    // Set from the current account's delinquency amount each time.
                    isDelinquent.value = currentAccount.delinquencyAmount > 0.0
                }
            }
            UserTypes.Cardholder -> {
                if (sessionContext.cardholderAccountInContext != null) {
                    // Payment is enabled only for "Individual" and "ControlAccount" accounts. With
                    // no cardholder account, the flag keeps its previous value.
                    hasPaymentEnabled =
                        sessionContext.cardholderAccountInContext?.accountType == "Individual" ||
                        sessionContext.cardholderAccountInContext?.accountType == "ControlAccount"
                    val cardholderAccount = sessionContext.cardholderAccountInContext
                    if (cardholderAccount != null) {
                        statementBalance.value = currencyFormatter.formatCurrency(cardholderAccount.statementBalance)
                        paymentDueDate.value = if (!cardholderAccount.paymentDueDate.isNullOrEmpty()) cardholderAccount.paymentDueDate else ""
                        minimumPaymentDue.value = currencyFormatter.formatCurrency(cardholderAccount.minimumPaymentDue)
                        delinquencyAmount.value = currencyFormatter.formatCurrency(cardholderAccount.delinquencyAmount)
                        // A delinquency of 12.5 marks the account delinquent, while 0.0 does not.
                        isDelinquent.value = cardholderAccount.delinquencyAmount > 0.0
                    }
                }
            }
            else -> {}
        }
    }
}
