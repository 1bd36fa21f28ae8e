package app.expense

import android.view.View
import app.renlavex.ui.PaymentStepNavigation
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment

/**
 * Taps on the cardholder expense details' receipt (3: the image, 4: its action): the loaded
 * receipt (receiptRecord, kept by CardHolderReceiptLoadedCallback) opens in the receipt sheet, as
 * the expense details' receipt does (ExpenseDetailsClickListener 4 and 5). Before it has loaded,
 * nothing opens.
 */
class ExpenseDetailsCardHolderClickListener(
    private val fragment: ExpenseDetailsCardHolderFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val record = fragment.receiptRecord ?: return
        ContentBottomSheet(1, PaymentStepNavigation(record, 4)).showFromFragment(fragment, null)
    }
}
