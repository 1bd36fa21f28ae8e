/*
 * Sets a dialog button's click listener to a DialogClickListener built from the dialog, the
 * add-expense fragment and selector 3.
 */
package com.renlavex.ui.dashboard.management.expense

import android.app.Dialog
import com.renlavex.clearspendviews.RenlaVexTextView
import app.expense.DialogClickListener

class ThirdDialogButtonBinder(private val fragment: AddExpenseFragment) :
    Function2<Dialog, RenlaVexTextView, Unit> {
    override fun invoke(dialog: Dialog, button: RenlaVexTextView) {
        button.setOnClickListener(DialogClickListener(dialog, fragment, 3))
    }
}
