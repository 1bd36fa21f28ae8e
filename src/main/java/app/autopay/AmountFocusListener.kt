/*
 * Rewrites a typed payment amount in a standard format when its field loses focus. Index 0 handles
 * the autopay screen and any other index handles the make-payment screen. The index also decides
 * which concrete binding and fragment types the constructor arguments are cast to, so a mismatched
 * pair throws ClassCastException on the first focus change.
 */
package app.autopay

import android.view.View
import androidx.viewbinding.ViewBinding
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentAutoPayBinding
import com.evravex.renlavex.databinding.FragmentMakePaymentBinding
import parsing.AmountParser

class AmountFocusListener(val binding: ViewBinding, val fragment: BaseViewModelFragment<*, *>, val index: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (index) {
            0 -> {
               val binding = binding as FragmentAutoPayBinding
               val autoPayFragment = fragment as AutoPayFragment
               // Only losing focus reformats; gaining focus leaves the text as typed.
               if (!hasFocus) {
                    binding?.let { it ->
                        if (it.spendlabsEditText.text.toString().length > 0) {
                            // The text is parsed by AmountParser, then formatted by the fragment's
                            // uiUtils and written back into the same field.
                            it.spendlabsEditText.setText(
                                autoPayFragment.uiUtils.formatAmount(AmountParser.parseAmount(it.spendlabsEditText.text))
                            )
                        }
                    }
                }
            }
            else -> {
                val binding = binding as FragmentMakePaymentBinding
                val paymentFragment = fragment as MakePaymentFragment
                // The same rule as branch 0, applied to etAmount on the make-payment screen.
                if (!hasFocus) {
                    binding?.let { it ->
                        if (it.etAmount.text.toString().length > 0) {
                            it.etAmount.setText(
                                paymentFragment.uiUtils.formatAmount(AmountParser.parseAmount(it.etAmount.text))
                            )
                        }
                    }
                }

            }
        }
    }
}
