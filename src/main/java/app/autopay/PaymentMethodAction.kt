/*
 * Actions for PaymentMethodActivity, with kind choosing the action. 0 passes a Pair on to
 * VisibilitySetter. 1 is the adapter's callback and stores the picked payer. 2 sets up the
 * screen's toolbar, list adapter and four button listeners. Any other value passes a list on to
 * ViewBindingAction. The private extension properties below map the names used here onto the
 * binding's views and the activity's members, so every read or write goes straight to them.
 */
package app.autopay

import app.autopay.ViewBindingAction as BindingValueLambda
import app.creditlimit.edit.VisibilitySetter as PairBindingLambda
import app.cardtransaction.DispatchLambda
import com.renlavex.ui.dashboard.home.payment.PaymentMethodActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.databinding.ActivityPaymentMethodBinding
import kotlin.jvm.internal.Lambda

class PaymentMethodAction(val activity: PaymentMethodActivity, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(o1: Any?) {
        activity.run {
            when(kind) {
                0->{
                    o1 as Pair<*, *>
                    withViewBinding(PairBindingLambda(o1, 15))
                }
                // The picked payer replaces the activity's payers member through the selectedPayer
                // extension.
                1->{ o1 as Payers
                    o1.nickName
                    selectedPayer = o1
                }
                2->{
                    val binding = o1 as ActivityPaymentMethodBinding
                    binding.run {
                        // The toolbar's back action is DispatchLambda code 5 on this activity.
                        setUpToolbar (
                            topbar,
                            getString(R.string.add_payment_method),
                            DispatchLambda(5, activity)
                        )
                        // payerListLayout is the recyclerView itself, so rows take taps only
                        // through the adapter's callback.
                        payerListLayout.isClickable = false
                        // The adapter's callback is a new kind-1 action, so a tapped row arrives
                        // in the branch above.
                        payersAdapter.onPayerSelected = PaymentMethodAction(activity, 1)
                        recyclerview.adapter = payersAdapter
                        // Each button gets its own PaymentMethodClickListener, and the index
                        // decides what that listener does.
                        heritageWebProduct.setOnClickListener (
                            PaymentMethodClickListener(activity, 0)
                        )
                        dormantWebProduct.setOnClickListener (
                            PaymentMethodClickListener(activity, 1)
                        )
                        othersWebProduct.setOnClickListener (
                            PaymentMethodClickListener(activity, 2)
                        )
                        directDebitWebProduct.setOnClickListener (
                            PaymentMethodClickListener(activity, 3)
                        )
                    }
                }
                else->{
                    // The list goes on unchecked to ViewBindingAction kind 1, together with the
                    // activity.
                    o1 as ArrayList<*>
                    withViewBinding(BindingValueLambda(o1, 1, activity))
                }
            }
        }
    }
}

/*
 * The screen's views and members under the names this action reads: the list and its container
 * are the binding's recyclerView, the two add buttons (indices 0 and 1) are the empty state's
 * secondButton and the list's thirdButton, manage (2) is footerText and confirm (3) firstButton.
 */
private val ActivityPaymentMethodBinding.topbar get() = topBar
private val ActivityPaymentMethodBinding.recyclerview get() = recyclerView
private val ActivityPaymentMethodBinding.payerListLayout get() = recyclerView
private val ActivityPaymentMethodBinding.heritageWebProduct get() = secondButton
private val ActivityPaymentMethodBinding.dormantWebProduct get() = thirdButton
private val ActivityPaymentMethodBinding.othersWebProduct get() = footerText
private val ActivityPaymentMethodBinding.directDebitWebProduct get() = firstButton
/**
 * The adapter is read from the activity each time, so setup attaches the same instance whose
 * listener was just set.
 */
private val PaymentMethodActivity.payersAdapter get() = paymentAccountsAdapter
private var PaymentMethodActivity.selectedPayer
    get() = payers
    set(value) { payers = value }
/** The adapter's row callback, told the payer that is picked. */
private var payment.PaymentAccountsAdapter.onPayerSelected: Any?
    get() = listener
    set(value) { listener = value }
