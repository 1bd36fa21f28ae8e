/*
 * Groups four small UI actions for the temporary-credit screen behind one Function1 and picks the
 * action by an integer mode. The companion holds one shared instance per mode, so callers pass a
 * named constant instead of a number. Each mode casts its argument to a different type, so the
 * argument must match the mode or the cast throws.
 */
package app.creditlimit.update

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.children
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.databinding.FragmentUpdateTempCreditLimitBinding

class TempCreditBindingLambda (private val mode:Int): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(mode) {
            0 -> {
                val it = p1 as ContentBottomSheet
                //hide the bottom sheet
                it.dismissSheet()
            }

            1 -> {
                val it = p1 as  AppCompatButton
                it.isEnabled = false
            }
            2 ->{
                val it = p1 as FragmentUpdateTempCreditLimitBinding
                        val temporaryLimitEdit =
                            it.updateTempCreditBox.text.toString().firstOrNull()
                        // Leading zeros are stripped only when the first character is '0' and
                        // there is more than one character. For example "0050" becomes "50", a
                        // lone "0" is kept, and "00" becomes empty.
                        if (temporaryLimitEdit == '0' && it.updateTempCreditBox.length() > 1) {
                            it.updateTempCreditBox.setText(
                                it.updateTempCreditBox.text.toString().trimStart('0'))
                        } else {
                            // The text is set back even when it is unchanged, so both branches go
                            // through setText before the cursor is moved.
                            it.updateTempCreditBox.setText(it.updateTempCreditBox.text)
                        }
                        // setText leaves the cursor at the start of the field, and this moves it
                        // to the end of the new text.
                        it.updateTempCreditBox?.apply {
                            setSelection(it.updateTempCreditBox.text!!.length)
                        }

            }
            else -> {
                val it = p1 as FragmentUpdateTempCreditLimitBinding
                            // The expiry text (a text view, it has no children) gets the delegate.
                            sequenceOf(it.tempLimitExpiry)
                                .forEach { view ->
                                    (view as RenlaVexTextView).accessibilityDelegate = EmptyTextAccessibilityDelegate(0)
                                }
            }
        }
    }

    companion object {
        /**
         * Values 0 to 3 match the when branches, and CLEAR_ACCESSIBILITY uses 3, which falls to
         * the else branch.
         */
        val DISMISS_SHEET =  TempCreditBindingLambda(0)
        val DISABLE_BUTTON =  TempCreditBindingLambda(1)
        val FORMAT_TEMP_CREDIT =  TempCreditBindingLambda(2)
        val CLEAR_ACCESSIBILITY =  TempCreditBindingLambda(3)
    }
}
