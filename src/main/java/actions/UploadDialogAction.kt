package actions

import android.app.Dialog
import androidx.lifecycle.Observer
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager

/**
 * The receipt upload dialog of [manager] closes once the uploaded receipt's expense id is set
 * (kind 1, observed through ExpenseReceiptManager.observeDialogClose).
 */
class UploadDialogAction(val manager: ExpenseReceiptManager, val kind: Int, val dialog: Dialog) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        dialog.dismiss()
    }
}
