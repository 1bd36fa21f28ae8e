/*
 * Waits for an update event whose data is a pair tagged "ExpenseReceipt" carrying a ReceiptRecord
 * with this row's id. When one arrives, it shows the row's image view, hides the progress bar and
 * load error, removes update.observer from update.self and loads the updated image URI into the
 * row with Glide.
 */
package app.renlavex.ui

import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.text.ObserveWithObj
import com.bumptech.glide.d
import com.renlavex.clearspendviews.AddReceiptView
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.databinding.ExpenseReceiptSelectItemBinding

class ReceiptUpdateObserver(
  private val receipt: ReceiptRecord,
  private val context: Context,
  private val binding: ExpenseReceiptSelectItemBinding,
  private val receiptView: AddReceiptView
) : Observer<Any?> {
  override fun onChanged(t: Any?) {
    val update = t as ObserveWithObj
    val pair = update.data as Pair<*, *>
    if ((pair.first as String) != "ExpenseReceipt") {
      return
    }
    val updatedReceipt = pair.second as? ReceiptRecord ?: return
    // Events for other receipts, or whose image URI fails d.isUriReadable, leave the observer
    // attached to wait for a later event.
    if (updatedReceipt.id != receipt.id) {
      return
    } else if (!d.isUriReadable(context, updatedReceipt.imageUri)) {
      return
    }
    with(binding) {
      receiptImage.isVisible = true
      progressBar.isGone = true
      receiptLoadErrorMsg.isGone = true
    }
    update.self.removeObserver(update.observer)
    AddReceiptView.glideOf(receiptView)
      .load(updatedReceipt.imageUri)
      .into(binding.receiptImage)
    binding.receiptImage.isVisible = true
  }
}
