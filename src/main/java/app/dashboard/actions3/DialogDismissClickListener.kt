/*
 * Click listener that closes both a dialog and a content bottom sheet, with the id choosing the
 * route. Id 1, which the sheet-first constructor sets, dismisses the sheet's underlying dialog and
 * then the given dialog. Id 0 and any other id close the given dialog and then call dismissSheet.
 */
package app.dashboard.actions3

import android.app.Dialog
import android.view.View
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

internal class DialogDismissClickListener(
    private val dialog: Dialog,
    private val contentBottomSheet: ContentBottomSheet,
    id: Int
) : View.OnClickListener {

    constructor(
        contentBottomSheet: ContentBottomSheet,
        dialog: Dialog,
    ) : this(
        dialog = dialog,
        contentBottomSheet = contentBottomSheet,
        id = 1
    )

    val id: Int

    init {
        this.id = id
    }

    override fun onClick(v: View?) {
        when (id) {
            1 -> {
                contentBottomSheet.getBottomSheetDialog().dismiss()
                dialog.dismiss()
            }
            0 -> {
                dialog.dismiss()
                contentBottomSheet.dismissSheet()
            }
            else -> {
                dialog.dismiss()
                contentBottomSheet.dismissSheet()
            }
        }
    }
}
