/*
 * Callback run when an ExpenseFilter is moved between the category lists of a filter bottom sheet.
 * The index picks the target: 0 for the available list, any other value for the selected list. The
 * filter's position is looked up through the fragment, the matching RecyclerView adapter is told
 * of one insertion there, and refreshCategoryState then updates the views from the shared
 * selection map, sheet and controller.
 */
package app.expense

import app.bottomsheet.BottomSheetController
import app.renlavex.ui.indexOfCategoryFilter
import app.renlavex.ui.ExpenseSelectionAction.Companion.refreshCategoryState
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.FilterFragment
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.databinding.LayoutSelectTransactionCategoryBinding

class FilterItemAction(
    private val b: LayoutSelectTransactionCategoryBinding,
    private val f: FilterFragment,
    private val selectedFilters: LinkedHashMap<ExpenseFilter, Boolean>,
    private val v: ContentBottomSheet,
    private val l: BottomSheetController,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // The cast throws ClassCastException for null or for any value that is not an
                // ExpenseFilter.
                val ef = value as ExpenseFilter
                val pos = f.indexOfCategoryFilter(ef, selected = false)
                // The adapter is null-checked, so with no adapter attached the insert notice is
                // skipped, but the state refresh still runs.
                b.rvExpenseTransactionCategory.adapter?.notifyItemInserted(pos)
                refreshCategoryState(b, selectedFilters, v, l)
            }
            else -> {
                val ef = value as ExpenseFilter
                val pos = f.indexOfCategoryFilter(ef, selected = true)
                b.rvSelectedTxnCategory.adapter?.notifyItemInserted(pos)
                refreshCategoryState(b, selectedFilters, v, l)
            }
        }
    }
}
