package app.expense

import android.graphics.Bitmap
import android.view.View
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding

/**
 * The expense's receipt image as fetched for the cardholder's expense details: shown in the
 * receipt view's drop zone with its remove link; a failed download goes to the screen's error handler.
 */
class ReceiptBindingAction(
    val fragment: ExpenseDetailsCardHolderFragment,
    val binding: FragmentExpenseDetailsCardholderBinding
) : (ResponseResults) -> Unit {
    override fun invoke(results: ResponseResults) {
        val image = results.response
        if (results == ResponseResults.OK && image is Bitmap) {
            binding.receiptView.binding.apply {
                promptLayout.visibility = View.GONE
                dropZoneLayout.visibility = View.VISIBLE
                uploadIcon.visibility = View.VISIBLE
                uploadIcon.setImageBitmap(image)
                // its remove link (MultiActionClickListener 1 asks, then the view clears it and the page detaches it)
                messageText.setText(R.string.remove)
            }
        } else {
            results.asVolleyError?.let { fragment.errorUtils.handleError(it, ScreenActionLambda.LAMBDA_3) }
        }
    }
}
