/*
 * Shows or hides one of two currency total rows in the expense report bottom sheet. Mode 0 drives
 * the primary amount label and value, and every other mode drives the secondary pair. The total is
 * formatted with the fragment's uiUtils.
 */
package app.expense

import android.view.View
import com.renlavex.ui.dashboard.management.expense.CardHolderExpenseReportFragment
import com.evravex.renlavex.databinding.FragmentChExpenseReportBottomSheetBinding

class ReportTotalBinder(val value: Double?, val fragment: CardHolderExpenseReportFragment, val mode: Int) : (FragmentChExpenseReportBottomSheetBinding) -> Unit {
    override fun invoke(it: FragmentChExpenseReportBottomSheetBinding) {

        // Only mode 0 selects the primary row, so modes 1, 2 or -1 all update the secondary row.
        when (mode) {

            0 -> {
                // Only an exact 0.0 hides the row. A null value is not equal to 0.0, so it shows
                // the row and passes null to formatCurrency.
                if (value == 0.0) {
                    it.amountLabel.visibility = View.GONE
                    it.amountValue.visibility = View.GONE
                } else {
                    it.amountLabel.visibility = View.VISIBLE
                    it.amountValue.visibility = View.VISIBLE
                    it.amountValue.text = fragment.uiUtils.formatCurrency(value)
                }
            }

            else -> {
                if (value == 0.0) {
                    it.secondaryAmountLabel.visibility = View.GONE
                    it.secondaryAmountValue.visibility = View.GONE
                } else {
                    it.secondaryAmountLabel.visibility = View.VISIBLE
                    it.secondaryAmountValue.visibility = View.VISIBLE
                    it.secondaryAmountValue.text = fragment.uiUtils.formatCurrency(value)
                }

            }
        }

    }
}
