/*
 * Handles the keyboard action key for three screens, with index deciding how the two untyped
 * arguments are cast. For 0 and 1 primary is the binding and secondary the fragment; for the login
 * screen the order is reversed. Returning true consumes the action, and any other action id
 * returns false so the default handling proceeds.
 */
package app.autopay

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.databinding.FragmentAutoPayBinding
import com.evravex.renlavex.databinding.FragmentMakePaymentBinding
import com.evravex.renlavex.databinding.LoginScreenBinding
import com.evravex.renlavex.login.LoginScreenViewModel
import parsing.AmountParser

class EditorActionListener(val primary: Any, val index: Int, val secondary: Any) : TextView.OnEditorActionListener {
    override fun onEditorAction(p1: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (index) {
            0 -> {
                val binding = primary as FragmentAutoPayBinding
                val fragment = secondary as AutoPayFragment
                // On Done, a non-empty amount is parsed and reformatted in place, matching
                // AmountFocusListener.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding?.let { it ->
                        if (it.spendlabsEditText.text.toString().length > 0) {
                            it.spendlabsEditText.setText(
                                fragment.uiUtils.formatAmount(AmountParser.parseAmount(it.spendlabsEditText.text))
                            )
                        }
                        // The keyboard is dismissed even when the field is empty.
                        fragment.dismissKeyBoard(binding.spendlabsEditText)
                    }
                    // True consumes Done so the editor does not also run its default action.
                    return true
                }
                return false
            }
            1 -> {
                val binding = primary as FragmentMakePaymentBinding
                val fragment = secondary as MakePaymentFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding?.let { it ->
                        if (it.etAmount.text.toString().length > 0) {
                            it.etAmount.setText(
                                fragment.uiUtils.formatAmount(AmountParser.parseAmount(it.etAmount.text))
                            )
                        }
                        // The same as branch 0, for etAmount on the make-payment screen.
                        fragment.dismissKeyBoard(binding.etAmount)
                    }
                    return true
                }
                return false
            }
            else -> {
                // For the login screen, primary is the screen and secondary its binding, the
                // reverse of the other branches.
                val loginScreen = primary as LoginScreen
                val binding = secondary as LoginScreenBinding
                // Only Next is handled here; Done and other actions fall through to false.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    var viewModel = loginScreen.viewModel as LoginScreenViewModel
                    // Resets the error and loading values to empty strings and re-runs
                    // setupBinding before moving focus to the password field.
                    viewModel.loginError.value = ""
                    viewModel.loading.value = ""
                    loginScreen.setupBinding()
                    binding.password.requestFocus()
                    return true
                }
                return false
            }
        }
    }
}
