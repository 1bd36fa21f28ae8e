/*
 * Runs one of the payment fragment's callbacks, picked by the branch index fixed at construction,
 * and casts its single untyped argument to what that branch needs: a binding, boolean, string,
 * date picker, payer list, request result, activity result, dialog or bottom-sheet pair. A
 * mismatched type throws ClassCastException. Many branches only pass the argument to
 * fragment.withViewBinding inside a helper that carries a fixed number. The rest read and write
 * fragment state such as paymentDate, amount, memo and payerRegistrationId, and the view model's
 * payerNickName. Any index outside 0 to 19 runs the fallback, which fills the form from the
 * payment being edited.
 */
package app.autopay

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.DatePicker
import androidx.activity.result.ActivityResult
import app.bottomsheet.BottomSheetController
import app.dashboard.handlers.FunctionObserver
import app.dashboard.actions2.ConfigurableLambda
import app.keys.AppUtils
import app.executors.ComposeModifierMerger
import app.ui.actions.CallbackLambda
import parsing.AmountParser
import app.util.DateViewHelpers
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.home.payment.MakePaymentActivity
import com.renlavex.ui.dashboard.home.payment.MakePaymentFragmentViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.databinding.ActivityMakePaymentBinding
import com.evravex.renlavex.databinding.FragmentMakePaymentBinding
import java.util.Calendar
import java.util.Date
import app.binding.withViewBinding
import app.binding.BooleanBindingAction

// The branch index selects which of the fragment's callbacks this instance runs.
class MakePaymentFragmentAction(
    private val fragment: MakePaymentFragment,
    private val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(viewBinding: Any?) {
        when (branch) {
            0 -> {
                fragment.withViewBinding(
                    BooleanBindingAction(
                        viewBinding as Boolean?,
                        5
                    )
                )
            }
            1 -> {
                fragment.withViewBinding(ConfigurableLambda(viewBinding as String?, 15))
            }
            2 -> {
                // Only a non-null true enables the make-payment button; false and null leave it
                // unchanged.
                val hasPendingPayment = viewBinding as Boolean?
                if (hasPendingPayment != null) {
                    if (hasPendingPayment) {
                        fragment.withViewBinding(PaymentViewResetter.enableMakePaymentButton)
                    }
                }
            }
            3 -> {
                val datePickerStart = viewBinding as DatePicker
                // The earliest selectable day is fragment.scheduledTimeMillis and the latest is 30
                // days from now; Calendar.add rolls into the next month, so on 15 March the
                // maximum becomes 14 April.
                datePickerStart.minDate = fragment.scheduledTimeMillis
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_MONTH, 30)
                datePickerStart.maxDate = calendar.timeInMillis
                // The picker shows the stored paymentDate, or the current time when none has been
                // chosen yet.
                ComposeModifierMerger.setDatePickerDate(
                    datePickerStart,
                    Date(fragment.paymentDate ?: Calendar.getInstance().timeInMillis)
                )
            }
            4 -> {
                val binding = viewBinding as FragmentMakePaymentBinding
                // Each radio listener gets the same fragment and binding plus a distinct index
                // from 0 to 6, so every control has its own instance; the button and the date text
                // use two different MakePaymentActionListener constructors.
                binding.cbPay.setOnCheckedChangeListener(
                    MakePaymentRadioListener(
                        fragment,
                        binding, 0
                    )
                )
                binding.btnMakePayment.setOnClickListener(
                    MakePaymentActionListener(
                        binding,
                        fragment
                    )
                )
                binding.tvDatePicker.setOnClickListener(
                    MakePaymentActionListener(
                        fragment,
                        binding, 1
                    )
                )
                binding.rbDueDate.setOnCheckedChangeListener(
                    MakePaymentRadioListener(
                        fragment,
                        binding, 1
                    )
                )
                binding.rbOtherDate.setOnCheckedChangeListener(
                    MakePaymentRadioListener(
                        fragment,
                        binding, 2
                    )
                )
                binding.rbMinimumAmount.setOnCheckedChangeListener(
                    MakePaymentRadioListener(
                        fragment,
                        binding, 3
                    )
                )
                binding.rbLastStatement.setOnCheckedChangeListener(
                    MakePaymentRadioListener(
                        fragment,
                        binding, 4
                    )
                )
                binding.rbOtherAmount.setOnCheckedChangeListener(
                    MakePaymentRadioListener(
                        fragment,
                        binding, 5
                    )
                )
                binding.rbCurrentBalance.setOnCheckedChangeListener(
                    MakePaymentRadioListener(
                        fragment,
                        binding, 6
                    )
                )
                // The account text and the add-account text share MakePaymentClickListener with
                // indexes 0 and 1. paymentState is observed with viewLifecycleOwner, so the
                // observer stops when the fragment's view is destroyed, not when the fragment is.
                binding.tvPaymentAccount.setOnClickListener(
                    MakePaymentClickListener(
                        fragment,
                        0
                    )
                )
                (fragment.viewModel as MakePaymentFragmentViewModel).paymentState.observe(fragment.viewLifecycleOwner, FunctionObserver(12, PaymentViewResetter.ignoreStringPayment))
                binding.tvAddPaymentAccount.setOnClickListener(
                    MakePaymentClickListener(
                        fragment,
                        1
                    )
                )
            }
            5 -> {
                val payersList = viewBinding as List<*>
                // An empty list changes nothing, and so does a list in which no payer is flagged
                // default.
                if (payersList.isNotEmpty()) {
                    // Preselects the default payer when no existing payment is being edited.
                    if (fragment.paymentHistory == null) {
                        // Every element is cast to Payers during the search, so a non-Payers
                        // element throws; only the first default payer is used.
                        val payers = payersList.firstOrNull { (it as Payers).default } as Payers?
                        payers?.let { payer ->
                            fragment.withViewBinding(PayerNameBinder(payer, 1))
                            (fragment.viewModel as MakePaymentFragmentViewModel).payerNickName.value = payer.nickName
                            fragment.payerRegistrationId = payer.registrationId
                        }
                    }
                }
            }
            6 -> {
                fragment.withViewBinding(PayerNameBinder(viewBinding as Payers?, 2))
            }
            7 -> {
                fragment.withViewBinding(BooleanBindingAction(viewBinding as Boolean?, 6))
            }
            8 -> {
                fragment.withViewBinding(MakePaymentBindingUpdater(viewBinding as String?, fragment, 0))
            }
            9 -> {
                fragment.withViewBinding(
                    BooleanBindingAction(
                        viewBinding as Boolean?,
                        7
                    )
                )
            }
            10 -> {
                fragment.withViewBinding(ConfigurableLambda(viewBinding as String?, 16))
            }
            11 -> {
                fragment.withViewBinding(MakePaymentBindingUpdater(viewBinding as String?, fragment, 1))
            }
            12 -> {
                fragment.withViewBinding(BooleanBindingAction(viewBinding as Boolean?, 8))
            }
            13 -> {
                fragment.withViewBinding(ConfigurableLambda(viewBinding as String?, 17))
            }
            14 -> {
                // The request is marked as ended before its result is examined, so it ends for
                // every outcome; results other than OK and ERROR are otherwise ignored.
                fragment.endingRequest("MakePayment.cancelPayment")
                when (viewBinding as ResponseResults) {
                    ResponseResults.OK -> {
                        fragment.makePayment()
                    }
                    ResponseResults.ERROR -> {
                        val context = fragment.context
                        // The error dialog is shown only while the fragment still has a context;
                        // once it is detached, the error is dropped without a message.
                        if (context != null) {
                            AppUtils.showOkDialogWithDefaults(
                                context,
                                fragment.getString(R.string.sorry),
                                fragment.getString(R.string.an_error_has_occurred),
                                    null,
                                null,
                                12
                            )
                        }
                    }
                    else -> {}
                }
            }
            15 -> {
                val fragmentMakePaymentBinding = viewBinding as FragmentMakePaymentBinding
                // Reformats a typed amount in place by parsing the text and writing it back
                // through uiUtils.formatAmount; empty text is skipped, and a null uiUtils makes
                // the !! throw.
                if (fragmentMakePaymentBinding.etAmount.text.toString().isNotEmpty()) {
                    val amount: Double = AmountParser.parseAmount(fragmentMakePaymentBinding.etAmount.text)
                    fragmentMakePaymentBinding.etAmount.setText(fragment.uiUtils!!.formatAmount(amount))
                }
            }
            16 -> {
                val result = viewBinding as ActivityResult
                // Every condition must hold: an intent came back, its from extra equals
                // MakePayment and the result code is OK. Any other result, including a
                // cancellation with no data, takes the else path.
                if ((result.data != null)
                    && (result.data!!.hasExtra("from"))
                    && (result.data!!.getStringExtra("from") != null
                            && result.data!!.getStringExtra("from")!!.isNotEmpty())
                    && (result.data!!.getStringExtra("from") == "MakePayment")
                    && (result.resultCode == Activity.RESULT_OK)
                ) {
                    // On success the activity's top status bar shows the status_message extra and
                    // the payers are reloaded; the fragment must be hosted by MakePaymentActivity,
                    // or the cast throws.
                    val activityMakePaymentBinding = (fragment.activity as MakePaymentActivity).viewBinding as ActivityMakePaymentBinding
                    activityMakePaymentBinding.topStatusLayout.visibility = View.VISIBLE
                    ((fragment.activity as MakePaymentActivity).viewBinding as ActivityMakePaymentBinding).tvTopStatusMessage.text = result.data!!.getStringExtra("status_message")
                    val makePaymentFragmentViewModel = fragment.viewModel as MakePaymentFragmentViewModel
                    makePaymentFragmentViewModel.loadPayers()
                } else {
                    // Otherwise the payment checkbox is re-enabled and memo takes the domainToSend
                    // extra, which becomes null when no intent came back.
                    fragment.withViewBinding(PaymentViewResetter.enablePaymentCheckbox)
                    fragment.memo = result.data?.getStringExtra("domainToSend")
                }
            }
            17 -> {
                (viewBinding as Dialog).dismiss()
                // The activity may be null once the fragment is detached; in that case only the
                // dialog is dismissed.
                fragment.activity?.finish()
            }
            18 -> {
                // This matches the activity's finishing path: the OK result carries
                // isDialogDisplay set to true, and setResult comes before finish.
                val intent = Intent()
                intent.putExtra("isDialogDisplay", true)
                fragment.activity?.setResult(Activity.RESULT_OK, intent)
                fragment.activity?.finish()
            }
            19 -> {
                val bottomSheetPair = viewBinding as Pair<ContentBottomSheet, BottomSheetController>
                // The pair supplies both the sheet, which is passed into the callback, and the
                // controller that loads the content layout.
                bottomSheetPair.second.loadResource(
                    R.layout.bottom_sheet_content,
                    CallbackLambda(fragment, 22, bottomSheetPair.first)
                )
            }
            else -> {
                // Fills the form from the payment being edited.
                val fragmentMakePaymentBinding = viewBinding as FragmentMakePaymentBinding
                val paymentHistory = fragment.paymentHistory

                // Known schedule types check their radio button. Any other non-null type counts as
                // a custom amount: with an amount of 50.0 it checks Other Amount and writes 50.0
                // into the field.
                paymentHistory?.scheduleType?.let { scheduleType ->
                    when (scheduleType) {
                        "Minimum_Due" -> fragmentMakePaymentBinding.rbMinimumAmount.isChecked = true
                        "Last_Statement_Balance" -> fragmentMakePaymentBinding.rbLastStatement.isChecked = true
                        "Current_Balance" -> fragmentMakePaymentBinding.rbCurrentBalance.isChecked = true
                        else -> {
                            fragmentMakePaymentBinding.rbOtherAmount.isChecked = true
                            fragmentMakePaymentBinding.etAmount.setText(paymentHistory.amount.toString())
                        }
                    }
                    // fragment.amount is copied for every non-null schedule type, not only for the
                    // custom one.
                    fragment.amount = paymentHistory.amount
                }

                // Only Due_Date checks the due-date option. Any other non-null dateType selects
                // Other Date, formats paymentDate into tvDiffDate and stores it, and the text is
                // left null when paymentDate is null.
                paymentHistory?.dateType?.let { dateType ->
                    if (dateType == "Due_Date") {
                        fragmentMakePaymentBinding.rbDueDate.isChecked = true
                    } else {
                        fragmentMakePaymentBinding.rbOtherDate.isChecked = true
                        fragmentMakePaymentBinding.tvDiffDate.text =
                            paymentHistory.paymentDate?.let {
                                paymentHistoryPaymentDate: Long ->
                                DateViewHelpers.formatFieldDate(
                                    fragment.requireContext(),
                                    paymentHistoryPaymentDate
                                )
                            }
                        fragment.paymentDate = paymentHistory.paymentDate
                    }
                }

                (fragment.viewModel as MakePaymentFragmentViewModel).payerNickName.value = paymentHistory?.payerNickName
                // When there is no paymentHistory, both the view model nickname and the account
                // text become null.
                fragmentMakePaymentBinding.tvPaymentAccount.text = paymentHistory?.payerNickName
            }
        }
    }
}
