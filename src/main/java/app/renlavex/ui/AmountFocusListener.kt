/*
 * On focus change, writes the formatted amount that AmountInputFilter saved into the field and
 * places the cursor, unless the header's stateSet flag is on. stateChanged is held true meanwhile
 * so the filter lets these edits made by code through untouched.
 */
package app.renlavex.ui

import android.view.View
import com.renlavex.clearspendviews.RenlaVexEditTextView
import com.renlavex.clearspendviews.HeaderEditView

class AmountFocusListener(
    val headerView: HeaderEditView,
    val editText: RenlaVexEditTextView,
    val text: String,
    val selection: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        headerView.stateChanged = true
        if (headerView.stateSet.not()) {
            editText.setText(text)
        }
        // A saved selection past the new text's end makes setSelection throw, so the catch puts
        // the cursor at the end of the text instead.
        try {
            if (headerView.stateSet.not()) {
                editText.setSelection(selection)
            }
        } catch (e: Exception) {
            if (headerView.stateSet.not()) {
                editText.setSelection(text.length)
            }
        }
        headerView.stateChanged = false
    }
}
