/*
 * Sets up the payment screen from its intent. It reads the selected payer, the payment history and
 * three AutoPay flags, copying the flags into the view model before the tab list is built from the
 * user type. It then binds the view, publishes the enabled tabs and observes the app-wide loading
 * state. It also asks for the first 20 unsettled payments of the bill payment in context and
 * observes autoPayLoadedLive. buildDisclaimerText puts the service hours and contact number into
 * the disclaimer string and highlights them.
 */
package com.renlavex.ui.dashboard.home.payment

import android.os.Bundle
import android.text.SpannableString

import androidx.lifecycle.Observer

import app.autopay.PaymentTab as CardDetailsObserverAdapter
import app.autopay.MakePaymentBindingAction
import app.dashboard.handlers.ClickDispatcher
import filters.FilterBuilder.build as buildQueryString
import app.network.callbacks.ResultCallback
import app.network.callbacks.ResponseHandler as ResultListener
import app.dashboard.callbacks.AppStateHolder
import spans.SpanUtils
import app.text.spans.SpanUtils.highlight

import com.renlavex.data.enums.UserTypes
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.data.PaymentHistoryModel
import com.evravex.renlavex.databinding.ActivityMakePaymentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakePaymentActivity: Hilt_MakePaymentActivity<MakePaymentViewModel, ActivityMakePaymentBinding>() {
    var selectedPayer : Payers? = null
    var paymentHistory : PaymentHistoryModel? = null
    /**
     * Together with endTime, it is shown as "04:00 PM CST(05:00 PM EST)" in the disclaimer.
     */
    var startTime = "04:00 PM"
    var endTime = "05:00 PM"
    /**
     * Tests equality, not substring: "AB".containsAny("A", "AB") is true, while
     * "AB".containsAny("A") is false.
     */
    fun String.containsAny(vararg values: Any?): Boolean {
        return values.any { it == this }
    }
    fun buildDisclaimerText(): SpannableString {
        val disclaimerText = getString(
            R.string.payment_disclaimer,
            sessionContext.loggedInUser?.bank?.displayName,
            sessionContext.loggedInUser?.bank?.displayName,
            sessionContext.customerServiceContact,
            "$startTime CST($endTime EST)"
        )
        val spannableText = SpannableString(disclaimerText)
        // The highlighted texts are built the same way as the format arguments, so they match the
        // formatted string exactly.
        SpanUtils.addContactSpan(spannableText, this, sessionContext.customerServiceContact)
        highlight(spannableText, sessionContext.customerServiceContact)
        highlight(spannableText, "$startTime CST($endTime EST)")
        return spannableText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // as? yields null when the extra is missing or holds another type.
        selectedPayer = intent?.extras?.getSerializable("SELECTED_PAYER") as? Payers

        // A missing extra gives false here, which overwrites the view model's default of true.
        viewModel.isAutoPayVisible =
            intent.getBooleanExtra("IS_AUTOPAY_VISIBLE", false)
        viewModel.switchToAutoPayTab =
            intent.getBooleanExtra("SWITCH_TO_AUTOPAY_TAB", false)
        viewModel.apply {
            isOnlyAutoPayVisible =
                intent.getBooleanExtra("IS_ONLY_AUTOPAY_VISIBLE", false)
        }
        paymentHistory = intent.getSerializableExtra(
            "PAYMENT_HISTORY_MODEL") as? PaymentHistoryModel
        withViewBinding(MakePaymentBindingAction(this, 0))

        // Tabs offered depend on the user type; only the enabled ones are published
        val tabAvailability = when (sessionContext.userType) {
            UserTypes.Cardholder -> {
                setOf(
                    CardDetailsObserverAdapter.MakePayment to true,
                    CardDetailsObserverAdapter.AutoPay to true,
                )
            }
            UserTypes.PA_or_DH -> {
                setOf(
                    CardDetailsObserverAdapter.MakePayment to true,
                    CardDetailsObserverAdapter.AutoPay to viewModel.isAutoPayVisible,
                )
            }
            else -> {
                setOf(CardDetailsObserverAdapter.Unknown to true)
            }
        }
        // setOf keeps insertion order, so the published list keeps MakePayment ahead of AutoPay.
        viewModel.tabsEnabledLive.value =  tabAvailability
            .filter { pair -> pair.second }.map { pair -> pair.first }.toList()

        // This second binding action runs only after tabsEnabledLive has been set.
        withViewBinding(MakePaymentBindingAction(this, 4))

        AppStateHolder.apply {
            loadingState.observe(
                this@MakePaymentActivity,
                Observer(MakePaymentBindingAction(this@MakePaymentActivity, 1))
            )
        }

        viewBinding.ivCloseStatus.setOnClickListener(ClickDispatcher(7, this))

        viewModel.apply {
            BindingViewModel.postSuccess("ScheduledPaymentVM.getHistory")
            // Asks for payments with status Not_Settled and with past cancelled ones excluded, 20
            // per page; with no bill payment id in context, the id part is empty.
            val filter = buildQueryString(
                sequenceOf(
                    "status" to "Not_Settled",
                    "excludePastCancelledPayments" to true
                )
            )
            val billPaymentId = sessionContext.billPaymentIdInContext.value ?: ""
            val url = apiClient.billPaymentHistoryUrl(billPaymentId, filter, pageSize = 20)
            // Both the success and error callbacks are given the view model.
            networkManager.get(url, ResultListener(26, this), ResultCallback(25, this))
            autoPayLoadedLive.observe(
                this@MakePaymentActivity,
                Observer(MakePaymentBindingAction(this@MakePaymentActivity, 3))
            )
        }
    }
}
