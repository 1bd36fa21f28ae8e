/*
 * Handles focus changes in one of two ways chosen by what. Case 0 reformats the temporary limit
 * field of UpdateTempCreditLimitFragment when the field gains focus. Any other value masks the
 * SSN/tax ID field of a profile binding on both gaining and losing focus.
 */
package app.creditlimit.update

import android.view.View
import com.evravex.renlavex.databinding.FragmentUpdateProfileInformationFragmentBinding

class FocusChangeHandler(private val what: Int, private val target: Any?) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (this.what) {
            0 -> {
                val frag = target as UpdateTempCreditLimitFragment
                if (hasFocus) {
                    frag.withViewBinding(TempCreditBindingLambda.FORMAT_TEMP_CREDIT)
                }
            }
            else -> {
                val b = target as FragmentUpdateProfileInformationFragmentBinding
                // mask all but the last four digits of a complete number
                if (b.ssnTaxIDEdit.length() == 9) {
                    val tail = b.ssnTaxIDEdit.text.toString().substring(5)
                    b.ssnTaxIDEdit.setText("xxxxx$tail")
                }
            }
        }
    }
}
