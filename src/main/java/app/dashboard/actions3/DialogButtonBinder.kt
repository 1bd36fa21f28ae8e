/*
 * Attaches a dismiss click listener to a dialog's text view, with the id picking how the dialog
 * and sheet close. Id 1 dismisses the sheet's own dialog before the given dialog. Id 0 and any
 * other id close the given dialog and then the sheet.
 */
package app.dashboard.actions3

import android.app.Dialog
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

class DialogButtonBinder(
    private val contentBottomSheet: ContentBottomSheet,
    private val id: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when(id) {
            1 -> (p1 as Dialog).let { dialog -> (p2 as RenlaVexTextView).setOnClickListener(DialogDismissClickListener(contentBottomSheet, dialog)) }
            0 -> (p1 as Dialog).let { dialog -> (p2 as RenlaVexTextView).setOnClickListener(DialogDismissClickListener(dialog, contentBottomSheet, 0)) }
            else -> (p1 as Dialog).let { dialog -> (p2 as RenlaVexTextView).setOnClickListener(DialogDismissClickListener(dialog, contentBottomSheet, 2)) }
        }
    }
}
