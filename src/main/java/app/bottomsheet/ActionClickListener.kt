/*
 * Handles a click by running the state's stateListener with the sheet; every mode value reaches
 * the same else branch, so mode changes nothing.
 */
package app.bottomsheet

import android.view.View
import android.view.View.OnClickListener
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

class ActionClickListener(
    private val state: BottomSheetState,
    private val sheet: ContentBottomSheet,
    private val mode: Int
) : OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            else -> state.stateListener(sheet) // default
        }

    }
}
