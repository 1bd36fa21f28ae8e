/*
 * Reacts to a category being toggled in the transaction category sheet. It refreshes one of two
 * category lists, chosen by caseIndex, and then has ExpenseSelectionAction.updateCategoryState
 * recompute the sheet state from the binding, category map, sheet and controller.
 */
package app.dashboard.handlers

import app.bottomsheet.BottomSheetController
import app.renlavex.ui.ExpenseSelectionAction
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.databinding.LayoutSelectTransactionCategoryBinding

class CategorySelectionHandler(
    private val binding: LayoutSelectTransactionCategoryBinding,
    private val categoryMap: LinkedHashMap<ExpenseFilter, Boolean>,
    private val sheet: ContentBottomSheet,
    private val callback: BottomSheetController,
    private val caseIndex: Int,
) : (Any?) -> Any {
    /**
     * Index 0 redraws rvExpenseTransactionCategory, and every other index redraws
     * rvSelectedTxnCategory. The input is only cast, so a null or non-ExpenseFilter input throws
     * before anything is redrawn.
     */
    override fun invoke(input: Any?): Any = when (caseIndex) {
        0 -> {
            input as ExpenseFilter
            binding.rvExpenseTransactionCategory.adapter?.notifyDataSetChanged()
            ExpenseSelectionAction.updateCategoryState(binding, categoryMap, sheet, callback)
            Unit
        }
        else -> {
            input as ExpenseFilter
            binding.rvSelectedTxnCategory.adapter?.notifyDataSetChanged()
            ExpenseSelectionAction.updateCategoryState(binding, categoryMap, sheet, callback)
            Unit
        }
    }
}
