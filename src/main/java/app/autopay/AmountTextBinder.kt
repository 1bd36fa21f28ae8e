/*
 * Writes the fragment's currency formatting of one nullable amount into a text view of the
 * auto-pay binding it receives; mode picks which view.
 */
package app.autopay

import com.evravex.renlavex.databinding.FragmentAutoPayBinding

class AmountTextBinder(
    private val fragment: AutoPayFragment,
    private val amount: Double?,
    private val mode: Int,
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        // Any mode other than 0 or 1 writes the eighth text view.
        when (mode) {
            0 -> (p0 as FragmentAutoPayBinding).seventeenthTextView.setText(fragment.uiUtils.formattedCurrencyFromDouble(amount))
            1 -> (p0 as FragmentAutoPayBinding).sixteenthTextView.setText(fragment.uiUtils.formattedCurrencyFromDouble(amount))
            else -> (p0 as FragmentAutoPayBinding).eighthTextView.setText(fragment.uiUtils.formattedCurrencyFromDouble(amount))
        }
        return Unit
    }
}
