/*
 * Handles a click on a sheet. Mode 0 dismisses the sheet's popup window and then shows it again,
 * so it is re-shown. Any other mode dismisses the sheet itself.
 */
package app.bottomsheet

import android.view.View
import android.view.View.OnClickListener
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

class SheetClickListener(
    private val sheet: ContentBottomSheet,
    private val mode: Int
) : OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                sheet.popupWindow.apply {
                    dismiss()
                    show()
                }
            }
            else -> sheet.dismiss()
        }

    }

}
