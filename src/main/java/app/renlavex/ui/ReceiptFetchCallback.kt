/*
 * Settles one receipt row once its image fetch answers. The progress bar hides whatever the
 * result. An OK result hides the error text, shows the image view and loads the item's imageUri
 * into it through AddReceiptView.glideOf. Any other result hides the image and shows the load
 * error instead.
 */
package app.renlavex.ui

import android.view.View
import com.renlavex.clearspendviews.AddReceiptView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.databinding.ExpenseReceiptSelectItemBinding

/** The answer of a receipt row's image fetch: the image shows, or the load error does. */
class ReceiptFetchCallback(
    private val view: AddReceiptView,
    private val sheet: ContentBottomSheet,
    private val item: ReceiptRecord,
    private val binding: ExpenseReceiptSelectItemBinding,
) : (ResponseResults) -> Unit {
    override fun invoke(result: ResponseResults) {
        binding.progressBar.visibility = View.GONE
        if (result == ResponseResults.OK) {
            binding.receiptLoadErrorMsg.visibility = View.GONE
            binding.receiptImage.visibility = View.VISIBLE
            AddReceiptView.glideOf(view).load(item.imageUri).into(binding.receiptImage)
        } else {
            // Every result other than OK takes this branch, not only explicit errors.
            binding.receiptImage.visibility = View.GONE
            binding.receiptLoadErrorMsg.visibility = View.VISIBLE
        }
    }
}
