/*
 * Click listener that opens the receipt sheet of ExpenseDetailsFragment for the record held in a
 * shared Ref. Both modes run the same code. The record is read at click time, so a null element
 * makes the click do nothing.
 */
package app.expense

import android.view.View
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import kotlin.jvm.internal.Ref

class ReasonBinder(
    val receiptData: Ref.ObjectRef<ReceiptRecord?>,
    val fragment: ExpenseDetailsFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val record = receiptData.element
                if (record != null) {
                    ExpenseDetailsFragment.showReceiptSheet(fragment, record)
                }
            }
            else -> {
                val record = receiptData.element
                if (record != null) {
                    ExpenseDetailsFragment.showReceiptSheet(fragment, record)
                }
            }
        }
    }
}
