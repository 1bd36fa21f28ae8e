/*
 * Runnable that applies a category-selection update to a bottom sheet and then scrolls its list
 * back to the top. Its arguments are stored as Any and cast only inside run, so the caller must
 * pass a LayoutSelectTransactionCategoryBinding, a LinkedHashMap, a ContentBottomSheet and a
 * BottomSheetController in that order, or run throws ClassCastException.
 */
package app.dashboard.handlers

import android.view.View
import app.bottomsheet.BottomSheetController
import app.renlavex.ui.ExpenseSelectionAction as CategoryState
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.databinding.LayoutSelectTransactionCategoryBinding
import java.util.LinkedHashMap

class DeferredTaskRunnable(
    private val layout: Any,
    private val updatedFilters: Any,
    private val sheet: Any,
    private val controller: Any,
    private val action: Int
) : Runnable {
    override fun run() {
        // Action 0 calls updateCategoryState, action 1 calls refreshCategoryState, and any other
        // value does nothing.
        when (action) {
            0 -> {
                val layout: LayoutSelectTransactionCategoryBinding =
                    this.layout as LayoutSelectTransactionCategoryBinding
                val updatedFilters: LinkedHashMap<*, *> = this.updatedFilters as LinkedHashMap<*, *>
                val sheet: ContentBottomSheet = this.sheet as ContentBottomSheet
                val controller: BottomSheetController =
                    this.controller as BottomSheetController
                // After the state call, the parent of paymentAccountList, which must be a View,
                // has its scrollY set to 0.
                CategoryState.updateCategoryState(layout, updatedFilters, sheet, controller)
                (layout.paymentAccountList.getParent() as View).scrollY = 0
            }
            1 -> {
                val layout: LayoutSelectTransactionCategoryBinding =
                    this.layout as LayoutSelectTransactionCategoryBinding
                val updatedFilters: LinkedHashMap<*, *> = this.updatedFilters as LinkedHashMap<*, *>
                val sheet: ContentBottomSheet = this.sheet as ContentBottomSheet
                val controller: BottomSheetController =
                    this.controller as BottomSheetController
                CategoryState.refreshCategoryState(layout, updatedFilters, sheet, controller)
                (layout.paymentAccountList.getParent() as View).scrollY = 0
            }
            else -> {
            }
        }
    }
}
