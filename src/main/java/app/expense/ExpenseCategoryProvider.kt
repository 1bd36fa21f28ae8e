/*
 * Produces a value that depends on the mode and is typed as Any, so callers must know what to cast
 * it to. Mode 0 maps the session's transaction categories to filter entries. Mode 1 hides the
 * segments view and returns Unit. Other modes create a content bottom sheet.
 */
package app.expense

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding

class ExpenseCategoryProvider(private val fragment: AddExpenseFragment, private val mode: Int) :
    () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            // A null category list yields an empty list, and each entry keeps its source category
            // as content.
            0 -> fragment.sessionContext.transactionCategory.orEmpty().map {
                ExpenseFilter(it.categoryCd, it.displayName, FilterType.Category).apply {
                    content = it
                }
            }.toList()

            1 -> {
                ((fragment.viewBinding as FragmentAddExpensesBinding).segmentsView).hide()
                Unit
            }
            else -> ContentBottomSheet(1, AddExpenseAction(fragment, 21))
        }
    }
}
