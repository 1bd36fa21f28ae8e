/*
 * Eleven shared callbacks, one per kind code from 0 to 10, each exposed as a named companion
 * value. Each one re-enables, hides or resets part of the auto-pay, make-payment or payment
 * binding it receives. Kinds 0 and 6 do nothing, and kind 4 reports whether its argument is a
 * TextView.
 */
package app.autopay

import android.view.View
import android.widget.TextView
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentAutoPayBinding
import com.evravex.renlavex.databinding.FragmentMakePaymentBinding
import com.evravex.renlavex.databinding.FragmentPaymentBinding
import com.evravex.renlavex.databinding.PaymentHighlightLayoutBinding

class PaymentViewResetter(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any {
        when (kind) {
            0 -> {

            }
            1 -> {
                val binding = p0 as FragmentAutoPayBinding
                binding.thirdButton.isEnabled = true
                binding.firstButton.isEnabled = true
            }
            2 -> {
                val binding = p0 as FragmentAutoPayBinding
                binding.checkBox.isEnabled = true
            }
            // Undoes the account error that AutoPaySubmitHandler mode 0 raises. It clears and
            // hides the fifteenth text view and swaps the red border on the eighteenth back to the
            // profile border.
            3 -> {
                val binding = p0 as FragmentAutoPayBinding
                binding.fifteenthTextView.error = null
                binding.fifteenthTextView.visibility = View.GONE
                binding.eighteenthTextView.setBackgroundResource(R.drawable.spendlabs_profile_text_border)
            }
            // Kind 4 is the only branch that returns something other than Unit: a Boolean.
            4 -> return p0 is TextView
            5 -> (p0 as FragmentMakePaymentBinding).btnMakePayment.isEnabled = true
            6 -> return Unit
            7 -> {
                val binding = p0 as FragmentMakePaymentBinding
                binding.cbPay.isEnabled = true
            }
            // The same reset as kind 3, applied to the make-payment screen's account error and
            // payment account field.
            8 -> {
                val binding = p0 as FragmentMakePaymentBinding
                binding.tvErrorPaymentAccount.error = null
                binding.tvErrorPaymentAccount.visibility = View.GONE
                binding.tvPaymentAccount.setBackgroundResource(R.drawable.spendlabs_profile_text_border)
            }
            9 -> {
                val binding = p0 as FragmentPaymentBinding
                // Restores the Select payment text that PayerNameBinder shows when no payer is
                // set.
                binding.highlightLayout.highlightText.setText("Select payment")
            }
            else -> {
                val binding = p0 as FragmentPaymentBinding
                // Every kind above 9 lands here and requests a new layout pass on the root scroll
                // view.
                binding.rootScrollView.requestLayout()
            }
        }
        return Unit
    }

    /**
     * Each instance is created once, so all callers share these same objects.
     */
    companion object {
        val noOpString = PaymentViewResetter(0)
        val enableAutoPayButtons = PaymentViewResetter(1)
        val enableAutoPayCheckbox = PaymentViewResetter(2)
        val hideAutoPayError = PaymentViewResetter(3)
        val isTextView = PaymentViewResetter(4)
        val enableMakePaymentButton = PaymentViewResetter(5)
        val ignoreStringPayment = PaymentViewResetter(6)
        val enablePaymentCheckbox = PaymentViewResetter(7)
        val hidePaymentAccountError = PaymentViewResetter(8)
        val setPaymentPlaceholder = PaymentViewResetter(9)
        val requestPaymentLayout = PaymentViewResetter(10)
    }
}

/** The highlight card's payer line: the payment account text. */
private val PaymentHighlightLayoutBinding.highlightText get() = tvPaymentAccount
