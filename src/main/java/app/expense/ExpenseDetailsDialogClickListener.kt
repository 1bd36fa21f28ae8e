/*
 * Handles a click on a button of an expense dialog. It closes the dialog and, unless the card
 * holder fragment marks the expense as coming from a transaction, sets refresh flags in the
 * management screen's shared live values. It then closes the fragment's bottom sheet with a result
 * message.
 */
package app.expense

import android.app.Dialog
import android.view.View
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseMgmtFragment
import com.evravex.renlavex.R

class ExpenseDetailsDialogClickListener(
    private val dialog: Dialog,
    private val f: ExpenseDetailsCardHolderFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (index == 0) {
            dialog.dismiss()
            // Only a value equal to false sets the flags. Index 0 sets only totalCount.
            if (f.isFromTxn == false) {
                ExpenseMgmtFragment.totalCount.value = true
            }
            f.dismissBottomSheet("Expense updated successfully")
        } else {
            // Any index other than 0 lands here. This branch also sets approvedCount and uses the
            // archived message.
            dialog.dismiss()
            if (f.isFromTxn == false) {
                ExpenseMgmtFragment.totalCount.value = true
                ExpenseMgmtFragment.approvedCount.value = true
            }
            f.dismissBottomSheet(f.getString(R.string.expense_archived))
        }
    }
}
