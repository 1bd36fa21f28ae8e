/*
 * In mode 0, updates the current expense's splits through the view model, using the split details
 * built by the helper. Any other mode configures a ContentItem titled with the delete-expense
 * string, marks it as a primary, non-negative action, and sets a mode 0 handler as its click
 * action.
 */
package app.expense

import app.bottomsheet.ContentItem
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Expenses

class ExpenseSheetHandler(
    private val fragment: ExpenseDetailsFragment,
    private val helper: SplitDetailsFragment,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                (fragment.viewModel as ExpenseViewModel).run {
                    updateExpenseSplits(
                        ((fragment.viewModel as ExpenseViewModel).actionResultData.value as Expenses?)?.id,
                        helper.buildSplitDetails()
                    )
                }
            }

            else -> {
                (p1 as ContentItem).run {
                    this.title = fragment.getString(R.string.delete_expense)
                    this.isVisible = true
                    this.iconRes = 2132017152
                    this.extras = mapOf(
                        Pair("isPrimaryAction", true),
                        Pair("isNegativeAction", false)
                    )
                    // Clicking the item runs mode 0 of this handler with the same fragment and
                    // helper.
                    this.onClick = ExpenseSheetHandler(
                        fragment,
                        helper,
                        0
                    )
                }
            }
        }
        return
    }
}
