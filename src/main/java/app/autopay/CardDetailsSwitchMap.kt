/*
 * One function object serves the payment dashboard as an activity-result handler, a binding action
 * and a LiveData observer. caseIndex chooses the role, and the argument's type follows from it.
 * PaymentDashboardFragment registers cases 9 to 12 as observers. Case 11 runs when the bill
 * payment id changes; it registers cases 2, 3, 5, 6 and 7 on the view model and applies case 8 to
 * the binding. Case 5 hands off either to BillPaymentDateBinder or to case 4. Case 12, like any
 * unlisted index, reloads the bill payment. The response's default branch then sets the bill
 * payment id, which runs case 11 again.
 */
package app.autopay

import app.autopay.ViewBindingAction as BindingValueLambda
import app.autopay.PayerNameBinder as PayerDetailsBinder
import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Observer
import app.dashboard.handlers.ClickDispatcher
import app.dashboard.handlers.ClickDispatcher2
import app.renlavex.ui.ActionClickListener
import app.dashboard.actions2.ConfigurableLambda
import app.binding.BooleanBindingAction as ScreenActionLambda
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.databinding.FragmentPaymentBinding
import kotlin.jvm.internal.Lambda
import app.binding.withViewBinding

// Binding and observer callbacks of the payment dashboard, selected by caseIndex
class CardDetailsSwitchMap(val fragment: PaymentDashboardFragment, val caseIndex: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Everything runs inside fragment.run, so bare members and this refer to the
     * PaymentDashboardFragment. A wrong argument type makes the case's cast throw.
     */
    override fun invoke(o1: Any?) {
        fragment.run {
            when (caseIndex) {
                0->{
                    // This case handles the payer picker's result and does nothing unless the
                    // result code is RESULT_OK.
                    o1 as ActivityResult
                    if (o1.resultCode == Activity.RESULT_OK) {
                        withViewBinding(ConsentSettings.ON_PAYER_RESULT)
                        // The safe cast leaves the selection untouched when the "SELECTED_PAYER"
                        // extra is missing or not a Payers.
                        val payers = o1.data?.getSerializableExtra("SELECTED_PAYER") as? Payers
                        payers?.let {
                            // This shared flag makes the fragment's onResume skip loadPayers, so
                            // the picked payer is not replaced by the default.
                            PaymentDashboardFragment.payerSelected = true
                            viewModel.selectedPayer.value = payers
                        }
                        // The "isDialogDisplay" extra leads to the autopay screen whether or not a
                        // payer came back.
                        o1.data?.let { data->
                            if (data.hasExtra("isDialogDisplay")) {
                                navController?.navigate(R.id.action_paymentDashboardFragment_to_autoPayFragment)
                            }
                        }
                    }
                }
                1->{
                    val binding = o1 as FragmentPaymentBinding
                    // A single session flag shows or hides the make-payment button, the account
                    // header and the account text together.
                    val visibilityMode = sessionContext.isReportingAdminHasPaymentCapability
                    binding.paymentHighlightLayout.btnMakePayment.visibility =
                        if (visibilityMode) View.VISIBLE else View.GONE
                    binding.paymentHighlightLayout.paymentAccountHeader.visibility =
                        if (visibilityMode) View.VISIBLE else View.GONE
                    binding.paymentHighlightLayout.tvPaymentAccount.visibility =
                        if (visibilityMode) View.VISIBLE else View.GONE
                }
                // Cases 2, 3 and 6 each pass their observed String? on to a ConfigurableLambda run
                // on the binding, with a fixed code per case.
                2->withViewBinding(ConfigurableLambda(o1 as String?, 18))
                3->withViewBinding(ConfigurableLambda(o1 as String?, 19))
                4->{
                    val binding = o1 as FragmentPaymentBinding
                    // Case 4 shows the pending-date text and is used when no scheduled date is
                    // known.
                    binding.paymentHighlightLayout.paymentDate.text = getString(R.string.payment_date_pending)
                }
                5->{
                    val scheduledDate = o1 as String?
                    if (scheduledDate != null && scheduledDate != "" && scheduledDate.toString().isNotEmpty()) {
                        val date = app.util.DateViewHelpers.parseServerDate(scheduledDate)
                        withViewBinding(BillPaymentDateBinder(this, date))
                    } else {
                        withViewBinding(CardDetailsSwitchMap(this, 4))
                    }
                }
                6->withViewBinding(ConfigurableLambda(o1 as String?, 20))
                // The payment-enabled Boolean goes on to a BooleanBindingAction with code 9.
                7->withViewBinding(ScreenActionLambda(o1 as Boolean?, 9))
                8->{
                    val binding = o1 as FragmentPaymentBinding
                    // Case 8 attaches the click handlers of the make-payment button, the info text
                    // and the account text.
                    binding.paymentHighlightLayout.btnMakePayment.setOnClickListener(
                        ClickDispatcher2(binding, 3, this)
                    )
                    binding.paymentHighlightLayout.tvPaymentInfo.setOnClickListener(ActionClickListener(8))
                    binding.paymentHighlightLayout.tvPaymentAccount.setOnClickListener(ClickDispatcher(8, this))
                }
                9->withViewBinding(PayerDetailsBinder(o1 as Payers?, 3))
                10->withViewBinding(BindingValueLambda(o1 as Boolean?, 0, this))
                // endingRequest runs on every emission. That includes the empty id onViewCreated
                // sets, and it closes the request started there.
                11->{
                    val billPaymentId = o1 as String?
                    endingRequest("PaymentDashboardFrag.onCreate")
                    // Only a non-empty id sets the account text, loads payers and payment details,
                    // and registers the field observers.
                    if (billPaymentId.isNullOrEmpty().not()) {
                        (viewBinding as FragmentPaymentBinding).paymentHighlightLayout.tvPaymentAccount.text = "Select payment"
                        viewModel.loadPayers()
                        viewModel.paymentTitle.observe(viewLifecycleOwner, Observer(CardDetailsSwitchMap(this, 2)))
                        viewModel.paymentReference.observe(viewLifecycleOwner, Observer(CardDetailsSwitchMap(this, 3)))
                        //Payment Date
                        viewModel.paymentDate.observe(viewLifecycleOwner, Observer(CardDetailsSwitchMap(this, 5)))
                        viewModel.paymentStatus.observe(viewLifecycleOwner, Observer(CardDetailsSwitchMap(this, 6)))
                        viewModel.paymentEnabled.observe(viewLifecycleOwner, Observer(CardDetailsSwitchMap(this, 7)))
                        // api call
                        viewModel.loadPaymentDetails()
                        // Case 8 is applied last to attach the click handlers.
                        withViewBinding(CardDetailsSwitchMap(this, 8))
                    }
                }
                else->viewModel.loadBillPayment()
            }
        }
    }
}
