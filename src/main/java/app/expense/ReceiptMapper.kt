package app.expense

import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptItemResponse

/** Keeps a receipt of a loaded page only when the library's list does not hold it yet (by id). */
class ReceiptMapper(private val fragment: ExpenseLibraryFragment) : (ReceiptItemResponse.ReceiptInfo) -> Boolean {
    override fun invoke(receipt: ReceiptItemResponse.ReceiptInfo): Boolean =
        fragment.receiptList.none { it.id == receipt.id }
}
