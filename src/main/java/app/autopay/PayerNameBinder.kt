/*
 * Writes a payer's nickname into the payer text of one of three bindings chosen by mode. Mode 0
 * uses the auto-pay screen, modes 1 and 2 the make-payment screen, and any other mode the payment
 * screen's highlight card.
 */
package app.autopay

import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.databinding.FragmentAutoPayBinding
import com.evravex.renlavex.databinding.FragmentMakePaymentBinding
import com.evravex.renlavex.databinding.FragmentPaymentBinding
import com.evravex.renlavex.databinding.PaymentHighlightLayoutBinding

class PayerNameBinder(
    private val payers: Payers?,
    private val mode: Int,
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        when (mode) {
            // Modes 0 to 2 require a non-null payer and throw on null. Only the highlight-card
            // mode falls back to Select payment.
            0 -> (p0 as FragmentAutoPayBinding).eighteenthTextView.setText(payers!!.nickName)
            1 -> (p0 as FragmentMakePaymentBinding).tvPaymentAccount.setText(payers!!.nickName)
            2 -> (p0 as FragmentMakePaymentBinding).tvPaymentAccount.setText(payers!!.nickName)
            else -> (p0 as FragmentPaymentBinding).highlightLayout.highlightText.setText(payers?.nickName ?: "Select payment")
        }
        return Unit
    }
}

/** The highlight card's payer line: the payment account text. */
private val PaymentHighlightLayoutBinding.highlightText get() = tvPaymentAccount
