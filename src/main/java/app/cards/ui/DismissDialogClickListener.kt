/*
 * Dismisses the held dialog when the view this listener is set on is clicked.
 */
package app.cards.ui

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(
    @JvmField val dialog: Dialog,
    @JvmField val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every branch, including else for values outside 0 to 7, only calls dismiss, so the index
        // never changes the result.
        when(this.index) {
            0 -> {
                this.dialog.dismiss()
            }
            1 -> {
                this.dialog.dismiss()
            }
            2 -> {
                this.dialog.dismiss()
            }
            3 -> {
                this.dialog.dismiss()
            }
            4 -> {
                this.dialog.dismiss()
            }
            5 -> {
                this.dialog.dismiss()
            }
            6 -> {
                this.dialog.dismiss()
            }
            7 -> {
                this.dialog.dismiss()
            }
            else -> {
                this.dialog.dismiss()
            }
        }
    }
}
