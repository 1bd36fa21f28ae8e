/*
 * Turns one receipt entry from a receipt item response into a ReceiptRecord, stamped with the
 * library fragment's selected client id (empty when none is selected).
 */
package app.expense

import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptItemResponse
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord

class ReceiptInfoMapper(val fragment: ExpenseLibraryFragment) : (ReceiptItemResponse.ReceiptInfo) -> ReceiptRecord {
    override fun invoke(it: ReceiptItemResponse.ReceiptInfo): ReceiptRecord{
        val receipt = ReceiptRecord(it)
        receipt.clientId = fragment.clientId()
        return receipt
    }
}
