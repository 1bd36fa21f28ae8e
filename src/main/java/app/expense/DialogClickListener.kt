/*
 * Handles a button click in a dialog owned by AddExpenseFragment. It sets flags on
 * ExpenseMgmtFragment's class-level values and then calls the owner's onDismiss. Branch 0 reports
 * success. Branch 1 reports success and also asks for an expense reload. Every other branch
 * reports an error.
 */
package app.expense

import android.app.Dialog
import android.view.View
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseMgmtFragment

class DialogClickListener (val dialog: Dialog, val owner: AddExpenseFragment, val branch: Int): View.OnClickListener{

    override fun onClick(v: View?) {
        when (branch) {
            0 -> {
                dialog.dismiss()
                ExpenseMgmtFragment.successMessage.value = true
                owner.onDismiss.invoke()
            }
            1 -> {
                // Here both flags are set before the dialog is dismissed; the other branches
                // dismiss first.
                ExpenseMgmtFragment.successMessage.value = true
                ExpenseMgmtFragment.reloadExpenses.value = true
                dialog.dismiss()
                owner.onDismiss.invoke()
            }
            2 -> {
                dialog.dismiss()
                ExpenseMgmtFragment.errorMessage.value = true
                owner.onDismiss.invoke()
            }
            else -> {
                dialog.dismiss()
                ExpenseMgmtFragment.errorMessage.value = true
                owner.onDismiss.invoke()
            }
        }
    }

}
