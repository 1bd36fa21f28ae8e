/*
 * Handles a split entry picked in the card holder fragment's bottom sheet. It closes the sheet and
 * sends default entries to the view binding. It recalculates the last split's amount, then either
 * replaces the entry at index or puts the new one first. Finally it refreshes the split adapter
 * and the fragment's view and split status.
 */
package app.expense

import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.evravex.renlavex.data.SplitTxnDetails

/**
 * Applies a split entry and recalculates the amount left on the last entry.
 */
class SplitDetailsAction(
    private val f: ExpenseDetailsCardHolderFragment,
    private val remove: Boolean,
    private val index: Int,
    private val expenseAmount: Double
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val category = value as SplitTxnDetails
        f.bottomSheet?.dismiss()
        if (category.default == true) {
            f.withViewBinding(ExpenseActionLambda(1, category))
        }

        // A null amount counts as zero, so the last entry then takes the whole expense amount.
        val enteredAmount = category.amount ?: 0.0

        // Calculate remaining amount
        val splitDetails = f.splitDetails
        // This step needs a non-empty list. Example: expenseAmount 100.0 and entered 30.0 give
        // 70.0. It runs before the entry is placed, so a replacement at the last index overwrites
        // this value.
        splitDetails.last.amount = expenseAmount - enteredAmount

        if (remove) {
            // Replace at same position
            splitDetails[index] = category
        } else {
            splitDetails.addFirst(category)
        }
        f.splitExpenseAdapter?.notifyDataSetChanged()
        f.updateViewState()
        f.updateSplitStatus()
    }
}
