/*
 * Wires a dialog's confirm button so that one click closes the dialog and asks the host fragment's
 * view model to delete the shown expense.
 */
package com.renlavex.ui.dashboard.management.expense

import android.app.Dialog
import com.renlavex.clearspendviews.RenlaVexTextView

class ExpenseDetailsDialogButtonBinder(val hostFragment: ExpenseDetailsCardHolderFragment) :
    Function2<Dialog, RenlaVexTextView, Unit> {

    override fun invoke(dialog: Dialog, button: RenlaVexTextView) {
        button.setOnClickListener {
            dialog.dismiss()
            // With no expense or no id, deleteExpense receives an empty string.
            hostFragment.viewModel.deleteExpense(hostFragment.expense?.id.orEmpty())
        }
    }
}
