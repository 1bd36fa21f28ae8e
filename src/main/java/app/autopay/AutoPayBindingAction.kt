/*
 * Handles the auto-pay screen's events by branching on an integer action code that is fixed at
 * construction, with each code expecting its own payload type in p1. Code 18 does the one-time
 * setup. It shows the default or current payer, observes the view model's LiveData with new
 * instances of this class under codes 2–11, seeds those values by user type, starts the payer and
 * auto-pay loads, runs code 20 to attach text watchers, and binds buttons. Later LiveData changes
 * arrive at those codes. Most codes reach the binding again through fragment.withViewBinding. All
 * codes share state through the fragment's AutoPayViewModel, paymentAmount and statusText.
 */
package app.autopay

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import app.bottomsheet.BottomSheetController
import app.renlavex.ui.FieldTextWatcher
import parsing.AmountParser
import app.creditlimit.update.DispatchingTextWatcher
import app.dashboard.actions2.ActionLambda
import app.dashboard.actions2.ConfigurableLambda
import app.dashboard.handlers.ActionHandler
import app.dashboard.handlers.FunctionObserver
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.payment.AutoPayViewModel
import com.renlavex.ui.dashboard.home.payment.MakePaymentActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.databinding.FragmentAutoPayBinding
import app.binding.withViewBinding

/**
 * Codes 0, 1, 13, 18 and the else branch cast p1 to FragmentAutoPayBinding, and codes 14 and 19
 * cast it to Pair, all without a safe cast, so any other payload throws ClassCastException.
 */
class AutoPayBindingAction(private val fragment: AutoPayFragment, val action: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            // Code 0 switches the day choice to due-date mode: it locks ninthTextView showing "-"
            // and clears the day error text in fourteenthTextView.
            0 -> (p1 as FragmentAutoPayBinding).apply {
                (fragment.viewModel as AutoPayViewModel).paymentDueType = "Due_Date"
                ninthTextView.apply {
                    isClickable = false
                    isEnabled = false
                    text = "-"
                    setBackgroundResource(R.drawable.edittext_bg)
                }
                fourteenthTextView.apply {
                    text = null
                    visibility = View.GONE
                }
                // A null value, an empty string, or a value whose text is empty skips this, so
                // paymentMethod keeps whatever it held before.
                if (((fragment.viewModel as AutoPayViewModel).paymentAmountLive.value) != null && ((fragment.viewModel as AutoPayViewModel).paymentAmountLive.value) != "" && (fragment.viewModel as AutoPayViewModel).paymentAmountLive.value.toString().isNotEmpty()
                ) {

                    (fragment.viewModel as AutoPayViewModel).paymentMethod =
                        app.util.DateViewHelpers.formatDayOfMonth((fragment.viewModel as AutoPayViewModel).paymentAmountLive.value.toString())
                }
                fragment.withViewBinding(AutoPaySubmitHandler(false, fragment))

                // The lambda runs only when both paymentConfigurationMeta and paymentConfig are
                // non-null; code 10 repeats the same guard.
                if (fragment.sessionContext.paymentConfigurationMeta?.paymentConfig != null) fragment.sessionContext.paymentConfigurationMeta?.paymentConfig?.let { fragment.withViewBinding(ActionLambda(25, it)) }
                clOptionContainer.visibility = View.VISIBLE
                // viewAutopay is shown only while the host activity's automaticPaymentSetview is
                // GONE; otherwise its visibility is left unchanged.
                if ((fragment.activity as MakePaymentActivity).viewBinding.automaticPaymentSetview.visibility == View.GONE) {
                    viewAutopay.visibility = View.VISIBLE
                }
            }

            // Code 1 validates and submits. With amountToggleButton checked, paymentAmount is
            // etAmount's text with the R.string.Rs text removed; otherwise the earlier
            // paymentAmount stays.
            1 -> (p1 as FragmentAutoPayBinding).apply {
                if (amountToggleButton.isChecked) {
                    fragment.paymentAmount = etAmount.text.toString().replace(fragment.getString(R.string.Rs), "")
                }
                // A day must be chosen first: a null or "-" paymentMethod shows the
                // paymentDayValid message and hides the amount error instead of submitting.
                if ((fragment.viewModel as AutoPayViewModel).paymentMethod != null && (fragment.viewModel as AutoPayViewModel).paymentMethod != "-") {
                    val spendingLimit = fragment.paymentAmount?.toDoubleOrNull() ?: 0.0
                    if (spendingLimit == 0.0) {
                        thirdEditText.apply {
                            setText(fragment.getString(R.string.creditCardOtherAmtValid))
                            visibility = View.VISIBLE
                            fourteenthTextView.apply {
                                error = null
                                visibility = View.GONE
                            }
                        }
                    } else {
                        // setAutoPay runs only when isFormValid returns true; the view model gets
                        // the resolved label, both edit-text values and the fragment's success and
                        // failure callbacks.
                        if (fragment.isFormValid()) {

                            (fragment.viewModel as AutoPayViewModel).setAutoPay(
                                fragment.resolvePaymentLabel(), firstEditText.text.toString(), secondEditText.text.toString(), fragment.viewClickListener, fragment.failureCallback
                            )
                        } else {
                            // An invalid form is not submitted.
                        }
                    }
                } else {
                    thirdEditText.apply {
                        error = null
                        visibility = View.GONE
                    }
                    fourteenthTextView.apply {
                        this.text = fragment.getString(R.string.paymentDayValid)
                        this.visibility = View.VISIBLE
                    }
                }
            }

            // Code 2 observes frequencyLive and ignores its payload; every frequency change reruns
            // code 1, so it is validated and, if valid, submitted.
            2 -> fragment.withViewBinding(AutoPayBindingAction(fragment, 1))

            // Codes 3 and 9 both observe payerNicknameLive; a null, non-String or empty payload
            // does nothing.
            3 -> (p1 as? String)?.let { if (it.isNotEmpty()) fragment.withViewBinding(ConfigurableLambda(it, 12)) }

            // Code 4 observes saveLive; only Payers with a non-empty nickName are passed on to
            // PayerNameBinder.
            4 -> (p1 as? Payers)?.let { payer ->
                if (payer.nickName.isNotEmpty()) {
                    fragment.withViewBinding(PayerNameBinder(payer, 0))
                }
            }

            // With also after a safe cast, the block runs even when the payload is not a Double,
            // and AmountTextBinder then receives null; codes 6, 7, 8, 10, 11 and 12 behave the
            // same way.
            5 -> (p1 as? Double).also {
                fragment.withViewBinding(AmountTextBinder(fragment, it, 0))
                // A null errorLive value becomes the text "null" here, which code 1 later parses
                // to 0.0.
                fragment.paymentAmount = (fragment.viewModel as AutoPayViewModel).errorLive.value.toString()
            }

            6 -> (p1 as? Double).also {
                fragment.withViewBinding(AmountTextBinder(fragment, it, 1))
            }

            7 -> (p1 as? String).also {
                fragment.withViewBinding(ActionHandler(it, 23, fragment))

            }

            // Code 8 observes scheduleEndDateLive: it binds the amount with variant 2, then runs
            // AutoPaySubmitHandler with true.
            8 -> (p1 as? Double).also {
                fragment.withViewBinding(AmountTextBinder(fragment, it, 2))
                fragment.withViewBinding(AutoPaySubmitHandler(fragment, true, 2))
            }

            9 -> (p1 as? String)?.let {
                if (it.isNotEmpty()) {
                    fragment.withViewBinding(ConfigurableLambda(it, 13))
                }
            }

            10 -> (p1 as? Boolean).also {
                fragment.withViewBinding(AutoPayStateBinder(it, fragment))
                if (fragment.sessionContext.paymentConfigurationMeta?.paymentConfig != null) fragment.sessionContext.paymentConfigurationMeta?.paymentConfig?.let { fragment.withViewBinding(ActionLambda(25, it)) }
            }

            // Code 11 observes statusLive but ignores its Boolean payload.
            11 -> (p1 as? Boolean).also {
                fragment.withViewBinding(AutoPayViewUpdates.ENABLE_AUTO_PAY_BUTTONS_PLACEHOLDER)
            }

            // Only the first recurring schedule is used; an empty list changes nothing, and a null
            // dayOfMonth sets paymentMethod to "1".
            12 -> (p1 as? Boolean).also {

                (fragment.viewModel as AutoPayViewModel).recurringSchedules.getOrNull(0)?.let { schedule ->
                    (fragment.viewModel as AutoPayViewModel).paymentMethod = schedule.dayOfMonth ?: "1"
                    fragment.updateFooterMessage(schedule, false)
                }
            }

            // Code 13 reformats etAmount in place; empty text is left alone. setText also fires
            // the FieldTextWatcher that the else branch put on etAmount.
            13 -> (p1 as FragmentAutoPayBinding).apply {
                val editTextValue = etAmount
                if (editTextValue.text.toString().isNotEmpty()) {
                    val amount = AmountParser.parseAmount(editTextValue.text)
                    val formatAmount = fragment.uiUtils.formatAmount(amount)
                    editTextValue.setText(formatAmount)
                }
            }

            // Codes 14 and 19 take a Pair of sheet and controller; 14 loads the calendar layout
            // with SheetContentLambda variant 0, and 19 loads the frequency layout with variant 1.
            14 -> (p1 as Pair<*, *>).also {

                val sheet = it.first as ContentBottomSheet
                val controller = it.second as BottomSheetController
                controller.loadResource(R.layout.content_calendar, SheetContentLambda(fragment, sheet, 0))
            }

            // Code 15 ignores its payload and returns RESULT_OK with isDialogDisplay set to true
            // to the caller before finishing; a null activity skips both steps.
            15 -> {
                val returnIntent = Intent().apply {
                    putExtra("isDialogDisplay", true)
                }
                fragment.activity?.setResult(Activity.RESULT_OK, returnIntent)
                fragment.activity?.finish()

            }

            // The dialog is dismissed only if p1 is a Dialog, but the activity is finished either
            // way.
            16 -> (p1 as? Dialog).also {
                it?.dismiss()
                fragment.activity?.finish()
            }

            // Code 17 counts as success only when the result is RESULT_OK and its "from" extra
            // equals "AutoPay", ignoring case; it then shows status_message and reloads the
            // payers. A null result or null data falls to the else branch.
            17 -> (p1 as? ActivityResult).also { result ->
                if (result?.data?.hasExtra("from") == true && !result?.data?.getStringExtra("from").isNullOrEmpty()
                    && result?.data?.getStringExtra("from").toString().equals("AutoPay", ignoreCase = true) && result?.resultCode == Activity.RESULT_OK
                ) {
                    (fragment.activity as MakePaymentActivity).viewBinding.topStatusLayout.visibility = View.VISIBLE
                    (fragment.activity as MakePaymentActivity).viewBinding.tvTopStatusMessage.text =
                        result?.data?.getStringExtra("status_message")
                    (fragment.viewModel as AutoPayViewModel).getPayersList()
                } else {
                    fragment.withViewBinding(AutoPayViewUpdates.ENABLE_AUTO_PAY_CHECKBOX)
                    // statusText becomes null when the "domainToSend" extra or the result data is
                    // missing.
                    fragment.statusText = result?.data?.getStringExtra("domainToSend")
                }
            }

            // Code 18 sets the default nickname first, so the label has text even when
            // fragment.payers is null.
            18 -> (p1 as FragmentAutoPayBinding).also { binding ->
                val defaultPayerText = fragment.getString(R.string.default_payer_nickname)
                binding.payerNameTextView.apply {
                    text = defaultPayerText
                }

                fragment.payers?.let { payer ->
                    (fragment.viewModel as AutoPayViewModel).payerNicknameLive.value = payer.nickName
                    binding.payerNameTextView.apply {
                        text = payer.nickName
                    }
                    (fragment.viewModel as AutoPayViewModel).payerRegistrationId = payer.registrationId
                }


                (fragment.viewModel as AutoPayViewModel).payerNicknameLive.observe(fragment.viewLifecycleOwner, FunctionObserver(10, AutoPayBindingAction(fragment, 3)))
                (fragment.viewModel as AutoPayViewModel).saveLive.observe(fragment.viewLifecycleOwner, FunctionObserver(10, AutoPayBindingAction(fragment, 4)))
                (fragment.viewModel as AutoPayViewModel).errorLive.observe(fragment.viewLifecycleOwner, FunctionObserver(10, AutoPayBindingAction(fragment, 5)))
                (fragment.viewModel as AutoPayViewModel).scheduleStartDateLive.observe(fragment.viewLifecycleOwner, FunctionObserver(10, AutoPayBindingAction(fragment, 6)))
                (fragment.viewModel as AutoPayViewModel).paymentAmountLive.observe(fragment.viewLifecycleOwner, FunctionObserver(10, AutoPayBindingAction(fragment, 7)))
                (fragment.viewModel as AutoPayViewModel).scheduleEndDateLive.observe(fragment.viewLifecycleOwner, FunctionObserver(10, AutoPayBindingAction(fragment, 8)))
                (fragment.viewModel as AutoPayViewModel).payerNicknameLive.observe(fragment.viewLifecycleOwner, FunctionObserver(10, AutoPayBindingAction(fragment, 9)))
                (fragment.viewModel as AutoPayViewModel).autoPayEnabledLive.observe(fragment.viewLifecycleOwner, FunctionObserver(10, AutoPayBindingAction(fragment, 10)))
                (fragment.viewModel as AutoPayViewModel).statusLive.observe(fragment.viewLifecycleOwner, FunctionObserver(10, AutoPayBindingAction(fragment, 11)))
                // The observers above are bound to viewLifecycleOwner, so they are removed with
                // the view. They are registered before the seeding below, so the values set there
                // reach them once the owner is active.
                fragment.withViewBinding(AutoPayListenerBinder(fragment))
                (fragment.viewModel as AutoPayViewModel).frequencyLive.observe(fragment.viewLifecycleOwner, FunctionObserver(10, AutoPayBindingAction(fragment, 2)))
                (fragment.viewModel as AutoPayViewModel).selectedDateLive.observe(fragment.viewLifecycleOwner, FunctionObserver(10, AutoPayViewUpdates.PAYMENT_VIEW_RESETTER))
                // The deactivate switch starts disabled; nothing in this branch enables it again.
                binding.deactivatePaymentBtn.isEnabled = false
                with(fragment.viewModel as AutoPayViewModel) {
                    // Only the first two user types fill in the account figures
                    when (sessionContext.userType.ordinal) {
                        // The same five LiveData are filled from the account in a fixed order:
                        // statement balance, due date as text, minimum due, balance, then the
                        // formatted delinquency amount. A null account leaves them unset.
                        0 -> {
                            sessionContext.currentSelectedAccount?.apply {
                                scheduleStartDateLive.setValue(statementBalance)
                                paymentAmountLive.setValue(paymentDueDate?.toString())
                                errorLive.setValue(minimumPaymentDue)
                                scheduleEndDateLive.setValue(balanceAmount)
                                paymentFrequencyLive.setValue(paymentRepository.formatAmount(delinquencyAmount))
                            }
                        }

                        // The in-context cardholder account takes priority. Otherwise an
                        // AccountResponse selection with a non-null userId starts a
                        // statement-summary fetch that reports to AccountResponseLambda variant 1.
                        // In any other case nothing is seeded.
                        1 -> {
                            when {
                                sessionContext.cardholderAccountInContext != null -> {
                                    sessionContext.cardholderAccountInContext?.apply {
                                        scheduleStartDateLive.setValue(statementBalance)
                                        paymentAmountLive.setValue(paymentDueDate?.toString())
                                        errorLive.setValue(minimumPaymentDue)
                                        scheduleEndDateLive.setValue(balanceAmount)
                                        paymentFrequencyLive.setValue(paymentRepository.formatAmount(delinquencyAmount))
                                    }
                                }

                                sessionContext.dashboardSelectedViewBy.value is AccountResponse -> {
                                    (sessionContext.dashboardSelectedViewBy.value as AccountResponse).userId?.let { clientId ->
                                        payerHelper.fetchStatementSummaries(
                                            (sessionContext.dashboardSelectedViewBy.value as AccountResponse).id, clientId, AccountResponseLambda(
                                                fragment.viewModel as AutoPayViewModel, 1
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                (fragment.viewModel as AutoPayViewModel).getPayersList()
                (fragment.viewModel as AutoPayViewModel).loadAutoPayDetails(true)
                // Code 20 has no branch of its own, so it runs the else branch and attaches the
                // amount text watchers after everything above is bound.
                fragment.withViewBinding(AutoPayBindingAction(fragment, 20))
                // Like codes 0 and 17, this requires the host activity to be MakePaymentActivity,
                // or the cast throws.
                val termsAndCondition = (fragment.activity as MakePaymentActivity).buildDisclaimerText()

                binding.tcTextView.apply {
                    setText(termsAndCondition)
                    // enableLinks is applied after the disclaimer text is set.
                    app.util.DateViewHelpers.enableLinks(binding.tcTextView)
                }
                // cancelBtn, okBtn and paymentEditLayout share one listener class with this
                // binding and are told apart by variants 0, 1 and 2.
                binding.cancelBtn.setOnClickListener(AutoPayTermsAndHelpClickListener(fragment, binding, 0))
                binding.customizeOrdoneBtn.setOnClickListener(AutoPayClickListener(fragment, 5))
                binding.okBtn.setOnClickListener(AutoPayTermsAndHelpClickListener(fragment, binding, 1))
                binding.paymentEditLayout.setOnClickListener(AutoPayTermsAndHelpClickListener(fragment, binding, 2))
            }

            19 -> (p1 as Pair<*, *>).also {

                val sheet = it.first as ContentBottomSheet
                val controller = it.second as BottomSheetController
                controller.loadResource(R.layout.content_payment_frequency, SheetContentLambda(fragment, sheet, 1))
            }

            else -> (p1 as FragmentAutoPayBinding).also {

                // One DispatchingTextWatcher instance with code 5 is shared by all three fields,
                // while etAmount gets its own FieldTextWatcher. Each run adds new watchers without
                // removing the old ones, so this runs once per binding.
                val amountWatcher = DispatchingTextWatcher(5, it)
                val amountFields = listOf(it.firstEditText, it.secondEditText, it.spendlabsEditText)
                amountFields.forEach { amtEvent -> amtEvent.addTextChangedListener(amountWatcher) }
                it.etAmount.apply {
                    this.addTextChangedListener(FieldTextWatcher(it, 1, fragment))
                }
            }
        }
    }
}
