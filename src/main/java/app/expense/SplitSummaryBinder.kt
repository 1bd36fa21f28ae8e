/*
 * Refreshes the split summary on the cardholder expense details screen. With more than one split
 * and no request to select the default, it turns split mode on and takes a fresh split snapshot.
 * It always writes the split count, and it can rebalance the first split so all splits add up to
 * the expense total. It then shows the total and the last split's amount.
 */
package app.expense

import android.view.View
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding

class SplitSummaryBinder(fragment: ExpenseDetailsCardHolderFragment, selectDefault: Boolean, updateAmount: Boolean) : (FragmentExpenseDetailsCardholderBinding) -> Unit {
    private val fragment : ExpenseDetailsCardHolderFragment = fragment
    private val updateAmount: Boolean = updateAmount
    private val selectDefault : Boolean =  selectDefault

    override fun invoke(it: FragmentExpenseDetailsCardholderBinding) {
        val splitlist = fragment.splitDetails.size
        // A single split, or selectDefault set, leaves the toggle, the containers and the snapshot
        // as they were.
        if (splitlist > 1 && !selectDefault) {
            it.splitToggle.isChecked = (true)
            it.nonSplitContainer.visibility =View.GONE
            it.splitSummary.splitSummaryContainer.visibility = View.VISIBLE
            fragment.splitSnapshot = ExpenseDetailsCardHolderFragment.createSplitSnapshot(fragment)
        }
        it.splitSummary.splitCount.text = (fragment.splitDetails.size.toString())
        // Null amounts count as 0.0 in both sums.
        val total = fragment.splitDetails.sumOf { it.amount ?: 0.0 }
        if(updateAmount)
            // The first split absorbs the difference: expense total 100 with splits 60, 30, 20
            // gives sum 110, so the first becomes 100 - (110 - 60) = 50 and the sum is 100 again.
            // A null expense total makes the first amount null.
            fragment.splitDetails.first().amount = fragment.expense?.totalExpenseAmount?.minus(total - (fragment.splitDetails.first().amount ?: 0.0))
        it.splitSummary.splitTotal.text = (fragment.uiUtils.formatCurrency(fragment.splitDetails.sumOf { it.amount ?: 0.0 }))

        it.splitSummary.lastSplitAmount.setText(fragment.uiUtils.formatCurrency(fragment.splitDetails.last.amount))
    }
}
