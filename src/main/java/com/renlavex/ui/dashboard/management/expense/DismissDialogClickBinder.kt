/*
 * Wires a dialog's text button so that a click goes to a ClickDispatcher built from the dialog,
 * the constant 16 and the submit-multiple-expenses fragment.
 */
package com.renlavex.ui.dashboard.management.expense

import android.app.Dialog
import app.dashboard.handlers.ClickDispatcher2 as ClickDispatcher
import com.renlavex.clearspendviews.RenlaVexTextView

class DismissDialogClickBinder(private val fragment: SubmitMultipleExpensesFragment) :
    (Dialog, RenlaVexTextView) -> Unit {

    override fun invoke(dialog: Dialog, button: RenlaVexTextView) {
        button.setOnClickListener(ClickDispatcher(dialog,16,fragment))
    }

}
