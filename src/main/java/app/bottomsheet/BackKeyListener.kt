/*
 * Intercepts the back key for a sheet. When back is released and the sheet's state has isHidden
 * set, it runs the state's stateListener with the sheet, marks the sheet dismissed and consumes
 * the event.
 */
package app.bottomsheet

import android.view.KeyEvent
import android.view.View
import android.view.View.OnKeyListener
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

class BackKeyListener(private val sheet: ContentBottomSheet) : OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        val action = event.action
        val state = sheet.builder.state
        if (action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if (state.isHidden) {
                state.stateListener(
                    (sheet)
                )
                sheet.dismissed = true
                return true
            }
        }
        // Returning false leaves every other key event to other handling.
        return false
    }
}
