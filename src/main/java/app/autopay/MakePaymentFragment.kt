/*
 * Shows the make-payment screen, fills its balance, due-date and payer fields from the session and
 * view models, and sends the payment request. onViewCreated fills the view-model LiveData from the
 * account that matches the user type, fetches the recurring schedule when isScheduled is true, and
 * loads payers. It then observes each LiveData with a MakePaymentFragmentCallback, picked by its
 * integer, and wires the amount field's listeners. makePayment sends the fields collected here
 * (amount, paymentDate, payerRegistrationId and the two label strings) to the bill-payment
 * endpoint. buildStyledMessage formats the confirmation text.
 */
package app.autopay

import app.autopay.MakePaymentFragmentAction as MakePaymentFragmentCallback
import app.autopay.AmountFocusListener as BindingFocusChangeListener
import app.autopay.EditorActionListener as BindingEditorActionListener
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import app.renlavex.ui.FieldTextWatcher
import app.dashboard.actions2.ActionLambda
import app.dashboard.actions3.Injectable
import app.dashboard.callbacks.AccountRewardsRepository
import app.dashboard.handlers.FunctionObserver
import app.dashboard.injection.DependencyInjector
import queue.addToQueue
import app.network.callbacks.ResponseHandler
import app.network.callbacks.ResultCallback
import app.network2.JsonRequest2
import parsing.AmountParser
import app.ui.spannable.setClickableSpan
import app.ui.spannable.setTextColorPartially
import app.date.formatDate
import com.renlavex.data.enums.UserTypes
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.payment.MakePaymentActivity
import com.renlavex.ui.dashboard.home.payment.MakePaymentFragmentViewModel
import com.renlavex.ui.dashboard.home.payment.MakePaymentViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.data.PaymentHistoryModel
import com.evravex.renlavex.databinding.FragmentMakePaymentBinding
import org.json.JSONObject
import java.util.Date
import java.util.Locale
import app.binding.withViewBinding

/**
 * The payer, history entry and scheduled flag come in through the constructor. onViewCreated and
 * makePayment read them directly.
 */
class MakePaymentFragment(
    val payer: Payers?,
    val paymentHistory: PaymentHistoryModel?,
    val isScheduled: Boolean
) : HiltViewModelFragment<MakePaymentFragmentViewModel, FragmentMakePaymentBinding>(), Injectable, DependencyInjector {
    /**
     * Raw amount text. makePayment runs it through AmountParser before sending it.
     */
    var amount: String? = null

    var paymentDate: Long? = null

    /**
     * Filled from payer in onViewCreated. makePayment uses paymentHistory's id when this is null.
     */
    var payerRegistrationId: String? = null

    var memo: String? = null

    /**
     * Sent as the value under the minimum-due key in makePayment's request body.
     */
    var minimumDueKey: String = "Minimum_Due"

    var dueDateLabel: String = "Due_Date"

    /**
     * Matches each character that is not a digit or '.', so in "$1,234.50" the '$' and ',' match.
     */
    val nonNumericPattern = Regex("[^.0-9]")

    /**
     * Set in onViewCreated to now, or to now plus one day once the Central-time cut-off has
     * passed.
     */
    var scheduledTimeMillis: Long = 0

    var expenseOptions: ExpenseReceiptManager? = null

    /**
     * Passed to the JsonRequest2 that makePayment builds.
     */
    val responseListener = ResponseHandler(25, this)

    /**
     * Picks the wording in buildStyledMessage: true gives the recurring-schedule text, false the
     * payment-scheduled text.
     */
    var isFirstLoad: Boolean = true

    val makePaymentViewModel: MakePaymentViewModel by activityViewModels()

    /**
     * Casts the host on first access, so the fragment must live in a MakePaymentActivity or
     * onViewCreated throws at the disclaimer step.
     */
    val parentActivity: MakePaymentActivity by lazy { requireActivity() as MakePaymentActivity }

    /** The pay-from sheet, built on first use. */
    val paymentFormatter = lazy(MakePaymentSuppliers(this, 1))

    /**
     * Narrows the generic viewModel to the concrete type. Every view-model access in onViewCreated
     * goes through this getter.
     */
    private val fragmentViewModel: MakePaymentFragmentViewModel
        get() = viewModel as MakePaymentFragmentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        withViewBinding {
            // With a payer given, its nickname goes to both the LiveData and the label, and its
            // registration id is kept for makePayment.
            if (payer != null) {
                fragmentViewModel._payerNicknameLiveData.value = payer.nickName
                tvPaymentAccount.text = payer.nickName
                payerRegistrationId = payer.registrationId
            }
            cbPay.isEnabled = false

            fragmentViewModel.run {
                // PA_or_DH reads the selected account. Cardholder prefers the cardholder account
                // in context and otherwise requests rewards data for a dashboard-selected
                // AccountResponse. Other user types fill nothing here.
                when (sessionContext.userType) {
                    UserTypes.PA_or_DH -> {
                        sessionContext.currentSelectedAccount?.let { account ->
                            _statementBalanceLiveData.value = paymentRepository.formatAmount(account.statementBalance)
                            // Passed through as-is, unlike the cardholder branch, which replaces a
                            // missing date with "".
                            _paymentDueDateLiveData.value = account.paymentDueDate

                            _minimumDueLiveData.value = paymentRepository.formatAmount(account.minimumPaymentDue)
                            _delinquencyLiveData.value = paymentRepository.formatAmount(account.delinquencyAmount)
                            _balanceAmountLiveData.value = paymentRepository.formatAmount(account.balanceAmount)
                        }
                    }

                    UserTypes.Cardholder -> {
                        BindingViewModel.postSuccess("MakePaymentVM.setDataIntoView")
                        when {
                            sessionContext.cardholderAccountInContext != null -> {
                                BindingViewModel.postError("MakePaymentVM.setDataIntoView")
                                sessionContext.cardholderAccountInContext?.let { account ->

                                    _statementBalanceLiveData.value = paymentRepository.formatAmount(account.statementBalance)

                                    // Use an empty string when the due date is missing
                                    _paymentDueDateLiveData.value = account.paymentDueDate ?: ""

                                    _minimumDueLiveData.value = paymentRepository.formatAmount(account.minimumPaymentDue)
                                    _delinquencyLiveData.value = paymentRepository.formatAmount(account.delinquencyAmount)
                                    _balanceAmountLiveData.value = paymentRepository.formatAmount(account.balanceAmount)
                                }
                            }
                            // Reached only when no cardholder account is in context. The type
                            // check lets the next line cast the value to AccountResponse.
                            sessionContext.dashboardSelectedViewBy.value is AccountResponse && sessionContext.dashboardSelectedViewBy.value != null -> {
                                val account = sessionContext.dashboardSelectedViewBy.value as AccountResponse
                                // Requests data for the account's id and userId. ActionLambda(27,
                                // this) receives the result.
                                AccountRewardsRepository.requestWithClientId(networkService, account.id, account.userId, ActionLambda(27, this))
                            }
                        }
                    }

                    else -> {}
                }
            }

            // In scheduled mode, fetches the recurring schedule for the bill payment in context
            // and hands the result to payersSuccessListener.
            if (isScheduled) {
                fragmentViewModel.run {
                    val url = sfUtils.recurringScheduleUrl(sessionContext.billPaymentIdInContext.value.toString())
                    networkManager.getObject(url, payersSuccessListener, pageCache)
                }
            }

            // Starts loading payers before the observers are attached. LiveData still delivers the
            // latest value to an observer once it becomes active.
            fragmentViewModel.loadPayers()
            fragmentViewModel.apply {
                // Each observer is tied to viewLifecycleOwner, so it stops when the view is
                // destroyed. The second number selects which callback branch handles the value.
                _payersLiveData.observe(viewLifecycleOwner, FunctionObserver(12, MakePaymentFragmentCallback(this@MakePaymentFragment, 5)))
                _defaultPayerLiveData.observe(viewLifecycleOwner, FunctionObserver(12, MakePaymentFragmentCallback(this@MakePaymentFragment, 6)))
                makePaymentViewModel._cancelLiveLiveData.observe(viewLifecycleOwner, FunctionObserver(12, MakePaymentFragmentCallback(this@MakePaymentFragment, 7)))
                _minimumDueLiveData.observe(viewLifecycleOwner, FunctionObserver(12, MakePaymentFragmentCallback(this@MakePaymentFragment, 8)))
                makePaymentViewModel._successLiveLiveData.observe(viewLifecycleOwner, FunctionObserver(12, MakePaymentFragmentCallback(this@MakePaymentFragment, 9)))
                _statementBalanceLiveData.observe(viewLifecycleOwner, FunctionObserver(12, MakePaymentFragmentCallback(this@MakePaymentFragment, 10)))
                _paymentDueDateLiveData.observe(viewLifecycleOwner, FunctionObserver(12, MakePaymentFragmentCallback(this@MakePaymentFragment, 11)))
                makePaymentViewModel._refreshLiveLiveData.observe(viewLifecycleOwner, FunctionObserver(12, MakePaymentFragmentCallback(this@MakePaymentFragment, 12)))
                _balanceAmountLiveData.observe(viewLifecycleOwner, FunctionObserver(12, MakePaymentFragmentCallback(this@MakePaymentFragment, 13)))
                makePaymentViewModel._loadingLiveLiveData.observe(viewLifecycleOwner, FunctionObserver(12, MakePaymentFragmentCallback(this@MakePaymentFragment, 0)))
                _payerNicknameLiveData.observe(viewLifecycleOwner, FunctionObserver(12, MakePaymentFragmentCallback(this@MakePaymentFragment, 1)))
                _acceptConsentLiveData.observe(viewLifecycleOwner, FunctionObserver(12, MakePaymentFragmentCallback(this@MakePaymentFragment, 2)))
                Unit
            }

            withViewBinding<FragmentMakePaymentBinding>(MakePaymentFragmentCallback(this@MakePaymentFragment, 4))

            // Locale.ROOT keeps the casing the same on every device locale, so a Turkish locale
            // does not turn 'i' into a dotted capital.
            tvDiffDate.hint = tvDiffDate.hint.toString().uppercase(Locale.ROOT)

            termsConditionText.text = parentActivity.buildDisclaimerText()

            app.util.DateViewHelpers.enableLinks(termsConditionText)

            tvTNCView.setOnClickListener(MakePaymentActionListener(this@MakePaymentFragment, this, 2))

            val SERVER_REQUEST_TIME_FORMAT = "HH:mm:ss"
            val cstTimeZone = "America/Chicago"
            // The time is zero-padded 24-hour text, so comparing strings orders like the clock:
            // "09:05:00" sorts before "17:00:00".
            val currentTimeCSTZone = Date().formatDate(
                SERVER_REQUEST_TIME_FORMAT,
                cstTimeZone
            )

            // Past the Central time cut-off, start one day (in milliseconds) later
            scheduledTimeMillis = if (currentTimeCSTZone > ScheduledPaymentFragment.cstCutOffTime) {
                System.currentTimeMillis() + 86400000
            } else {
                System.currentTimeMillis()
            }

            // The watcher, back-press, focus and editor-action handlers all work on the amount
            // field and report to this fragment.
            etAmount.addTextChangedListener(
                FieldTextWatcher(
                    this,
                    2,
                    this@MakePaymentFragment
                )
            )

            etAmount.setOnBackPressListener(this@MakePaymentFragment)
            etAmount.onFocusChangeListener = BindingFocusChangeListener(this, this@MakePaymentFragment, 1)
            etAmount.setOnEditorActionListener(BindingEditorActionListener(this, 1, this@MakePaymentFragment))
        }

        // The single-payment preset, when configured, is applied after the main binding setup
        // above.
        val customPayerPresetConfiguration = sessionContext.paymentConfigurationMeta?.paymentConfig?.singlePayment
        if (customPayerPresetConfiguration != null) {
            withViewBinding<FragmentMakePaymentBinding>(ActionLambda(26, customPayerPresetConfiguration))
        }

        // Runs callback 20 for a history entry whose method is anything other than "AutoPay",
        // including null.
        if (paymentHistory != null && paymentHistory.method != "AutoPay") {
            withViewBinding<FragmentMakePaymentBinding>(MakePaymentFragmentCallback(this, 20))
        }
    }

    override fun injectDependencies(serviceFactory: () -> Unit) {
        serviceFactory()
    }

    /**
     * Builds the JSON body from this fragment's fields, posts it to the bill payment's payments
     * URL and queues it on the shared request queue.
     */
    fun makePayment() {
        startingRequest("MakePayment.makePayment")
        // Every key comes from a string resource, so changing a resource changes what the server
        // receives.
        val payerData = JSONObject().apply {
            put(
                getString(R.string.txn_amount), AmountParser.parse(amount).toString()
            )
            put(getString(R.string.payment_date), paymentDate.toString())
            // With both ids null, org.json's put with a null value removes the key instead of
            // sending it.
            put(
                getString(R.string.paying_account_registration_id), payerRegistrationId
                    ?: paymentHistory?.payerRegistrationId
            )
            put(getString(R.string.user_id), "Test")

            put(getString(R.string.due_date_label), dueDateLabel)
            put(getString(R.string.minimum_due_key), minimumDueKey)
        }

        val billPaymentId = sessionContext.billPaymentIdInContext.value.toString()
        // A bill payment id of 42 gives "<apiV2Url>/billpayment/42/payments".
        val url = "${sfUtils.apiV2Url()}/billpayment/$billPaymentId/payments"

        val fetchPayer = JsonRequest2(
            1,
            url,
            payerData,
            responseListener,
            ResultCallback(23, this)
        )
        networkService.requestQueue.addToQueue(fetchPayer)
    }

    /**
     * Formats the confirmation message, bolds the nickname, colours the date and makes the
     * view-your-schedule text clickable.
     */
    fun buildStyledMessage(
        accountNickName: String,
        amount: String,
        payDate: String
    ): SpannableString {
        val message = getString(
            when {
                isFirstLoad -> R.string.your_recurring_schedule_generated_successfully
                else -> R.string.your_payment_successfully_scheduled
            }, accountNickName, amount, payDate
        )
        val spannable = SpannableString(message)
        // Both strings must appear, with the nickname first, or setSpan throws on a -1 or reversed
        // range. In "X Home from Y" the span runs 2..7, so "Home " is bold.
        val startIndex = message.indexOf(accountNickName)
        val endIndex = message.indexOf(getString(R.string.from))
        spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setTextColorPartially(color = payDate)

        // Tapping the view-your-schedule text runs callback 18.
        spannable.setClickableSpan(getString(R.string.view_your_schedule), onClick = MakePaymentFragmentCallback(this, 18))
        return spannable
    }

    /**
     * Redraws by running callback 15 against the binding.
     */
    override fun refreshView() {
        withViewBinding<FragmentMakePaymentBinding>(MakePaymentFragmentCallback(this, 15))
    }

}
