package app.expense

import android.graphics.Bitmap
import android.view.View
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding

/**
 * The cardholder expense details' receipt loaded (ExpenseReceiptManager.loadReceipt: the image and
 * its record): the image is shown in the receipt view with its actions, and the record is kept on
 * the fragment, as the add-expense form keeps its own (ReceiptBindingHandler).
 */
class CardHolderReceiptLoadedCallback(
    private val binding: FragmentExpenseDetailsCardholderBinding,
    private val fragment: ExpenseDetailsCardHolderFragment,
) : (Pair<*, *>) -> Unit {
    override fun invoke(loaded: Pair<*, *>) {
        val receiptView = binding.receiptView.binding
        receiptView.receiptImage.visibility = View.VISIBLE
        val image = loaded.first
        if (image is Bitmap) {
            receiptView.receiptImage.setImageBitmap(image)
        }
        fragment.receiptRecord = loaded.second as ReceiptRecord?
        receiptView.receiptActionsLayout.visibility = View.VISIBLE
    }
}
