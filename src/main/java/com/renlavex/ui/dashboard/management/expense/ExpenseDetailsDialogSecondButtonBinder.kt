/*
 * Wires a dialog's second button so that a click only dismisses the dialog and leaves the host
 * fragment and its expense unchanged.
 */
package com.renlavex.ui.dashboard.management.expense

import android.app.Dialog
import com.renlavex.clearspendviews.RenlaVexTextView

class ExpenseDetailsDialogSecondButtonBinder(val hostFragment: ExpenseDetailsCardHolderFragment) :
    Function2<Dialog, RenlaVexTextView, Unit> {

    override fun invoke(dialog: Dialog, button: RenlaVexTextView) {
        button.setOnClickListener {
            dialog.dismiss()
        }
    }
}
