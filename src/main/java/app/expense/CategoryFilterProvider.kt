/*
 * Depending on mode, supplies either a mutable list of category filters built from the host's
 * session categories (mode 0) or, for any other mode, a bottom sheet whose content is the split
 * filter sheet lambda created with mode 3.
 */
package app.expense

import app.expense.ExpenseEditorSheetLambda as SplitFilterSheetContent
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.data.SelectedCategories

class CategoryFilterProvider(
    private val host: ExpenseEditorSheetFragment,
    private val mode: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (mode) {
        0 -> {
            // A null category list yields an empty mutable list, not null.
            val transactionCategory =
                host.sessionContext.transactionCategory ?: emptyList<SelectedCategories>()
            transactionCategory.map { category ->
                ExpenseFilter(
                    category.categoryCd,
                    category.displayName,
                    AmountFilterType.Category,
                ).also { it.content = category }
            }.toMutableList()
        }

        else -> ContentBottomSheet(1, SplitFilterSheetContent(host, 3))
    }

}
