/*
 * Binds a dialog's text button to a DialogClickListener built from the dialog, the add-expense
 * fragment and the constant 0.
 */
package com.renlavex.ui.dashboard.management.expense

import android.app.Dialog
import app.expense.DialogClickListener
import com.renlavex.clearspendviews.RenlaVexTextView

class ShowDialogButtonBinder(private val fragment:AddExpenseFragment) : (Dialog, RenlaVexTextView) -> Unit {
    override fun invoke(dialog: Dialog, button: RenlaVexTextView) {
        button.setOnClickListener(DialogClickListener(dialog, fragment, 0))
    }
}
