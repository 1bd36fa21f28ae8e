package app.renlavex.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.BottomSheetController
import app.dashboard.adapters.FilterSelectableAdapter
import app.dashboard.handlers.CategorySelectionHandler
import app.dashboard.handlers.ClearCategoriesClickListener
import app.dashboard.handlers.DeferredTaskRunnable
import app.expense.FilterItemAction
import app.expense.FilterType
import com.github.nitrico.lastadapter.ItemType
import com.github.nitrico.lastadapter.LastAdapter
import com.renlavex.clearspendviews.AddReceiptView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.TransactionFilterFragment
import com.renlavex.ui.dashboard.management.expense.FilterFragment
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.databinding.ExpenseReceiptSelectItemBinding
import com.evravex.renlavex.databinding.LayoutSelectTransactionCategoryBinding
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * The selection lists of the expense sheets. An instance binds the category sheet
 * (layout_select_transaction_category) of a filter screen, given the sheet and its binding: kind 2
 * for the transactions' TransactionFilterFragment, kind 3 for the expenses' FilterFragment. [filters]
 * gets every category with its checked state as the sheet opens, the state that a dismiss without
 * applying restores; the lower list holds the unchecked categories, the upper one the checked, and a
 * tick moves a category from one list to the other.
 */
class ExpenseSelectionAction(
    val host: Any,
    val filters: LinkedHashMap<ExpenseFilter, Boolean>,
    val sheet: ContentBottomSheet,
    val controller: BottomSheetController,
    val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(sheetArg: Any?, bindingArg: Any?) {
        val binding = bindingArg as LayoutSelectTransactionCategoryBinding
        val categories = if (kind == 2) (host as TransactionFilterFragment).expenseFilters else (host as FilterFragment).filterOptions
        categories.filter { it.group == FilterType.Category }.forEach { filters[it] = it.checked }
        if (kind == 2) {
            val toSelected = CategorySelectionHandler(binding, filters, sheet, controller, 1)
            val toUnselected = CategorySelectionHandler(binding, filters, sheet, controller, 0)
            binding.rvExpenseTransactionCategory.adapter =
                FilterSelectableAdapter(FilterType.Category, categories, false) { toSelected(it) }
            binding.rvSelectedTxnCategory.adapter =
                FilterSelectableAdapter(FilterType.Category, categories, true) { toUnselected(it) }
            binding.tvClearSelection.setOnClickListener(ClearCategoriesClickListener(binding, filters, 0))
            binding.root.post(DeferredTaskRunnable(binding, filters, sheet, controller, 0))
        } else {
            val fragment = host as FilterFragment
            binding.rvExpenseTransactionCategory.adapter = FilterSelectableAdapter(FilterType.Category, categories, false,
                FilterItemAction(binding, fragment, filters, sheet, controller, 1))
            binding.rvSelectedTxnCategory.adapter = FilterSelectableAdapter(FilterType.Category, categories, true,
                FilterItemAction(binding, fragment, filters, sheet, controller, 0))
            binding.tvClearSelection.setOnClickListener(ClearCategoriesClickListener(binding, filters, 1))
            binding.root.post(DeferredTaskRunnable(binding, filters, sheet, controller, 1))
        }
        controller.setLoading(false)
    }

    companion object {
        /** Shows the checked categories' row only while one of the sheet's categories is checked. */
        @JvmStatic
        fun updateCategoryState(
            binding: LayoutSelectTransactionCategoryBinding,
            filters: Map<*, *>,
            sheet: ContentBottomSheet,
            controller: BottomSheetController
        ) {
            binding.llSelectedCategories.visibility =
                if (filters.keys.any { (it as ExpenseFilter).checked }) View.VISIBLE else View.GONE
        }

        /** The category sheet's state after a list changed: as [updateCategoryState]. */
        @JvmStatic
        fun refreshCategoryState(
            binding: LayoutSelectTransactionCategoryBinding,
            filters: Map<*, *>,
            sheet: ContentBottomSheet,
            controller: BottomSheetController
        ) = updateCategoryState(binding, filters, sheet, controller)

        /**
         * Shows [receipts] in the receipt sheet's list, one expense_receipt_select_item row each,
         * bound by ReceiptSelectItemBinder with the sheet's shared selection state; the sheet's
         * loading ends.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun bindCategoryList(
            state: BottomSheetController,
            recyclerView: RecyclerView,
            sheet: ContentBottomSheet,
            receiptView: AddReceiptView,
            selectionList: ArrayList<WeakReference<ExpenseReceiptSelectItemBinding>>,
            selectedReceipt: Ref.ObjectRef<ReceiptRecord>,
            submitSheet: ContentBottomSheet,
            selectedBackground: Drawable,
            context: Context,
            unselectedBackground: Drawable,
            receipts: List<ReceiptRecord>
        ) {
            val rows = ItemType(R.layout.expense_receipt_select_item, null)
            ReceiptSelectItemMapper(
                sheet, receiptView, selectionList, selectedReceipt as Ref.ObjectRef<ReceiptRecord?>, submitSheet,
                selectedBackground, context, unselectedBackground
            ).invoke(rows)
            LastAdapter(receipts, 3).map(ReceiptRecord::class.java, rows).into(recyclerView)
            state.setLoading(false)
        }
    }
}

/** Where [filter] stands in the category sheet's checked ([selected]) or unchecked list. */
fun FilterFragment.indexOfCategoryFilter(filter: ExpenseFilter, selected: Boolean): Int =
    filterOptions.filter { it.group == FilterType.Category && it.checked == selected }.indexOf(filter)
