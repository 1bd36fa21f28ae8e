/*
 * Click listener that shows a ContentBottomSheet from the host fragment, driven by a
 * PaymentStepNavigation over a receipt record.
 */
package app.expense

import android.view.View
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import kotlin.jvm.internal.Ref
import app.renlavex.ui.PaymentStepNavigation

class BottomSheetClickListener(
    val recordRef: Ref.ObjectRef<ReceiptRecord>,
    val hostFragment: CardHolderSubmittedApprovedFragment,
    val _mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The record is read when the click happens, so a value placed in the shared Ref after
        // construction is used. A null record makes the click do nothing.
        val record = recordRef.element
        if (record != null) {
            val stepper = ContentBottomSheet(1, PaymentStepNavigation(record, 2))
            stepper.showFromFragment(hostFragment, null)
        }
    }
}
