package app.dashboard.handlers

import android.view.View
import app.bottomsheet.BottomSheetController
import app.dashboard.category.CategoryState
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.databinding.LayoutSelectTransactionCategoryBinding
import java.util.LinkedHashMap

/**
 * Fields are typed Any and their meaning depends on the action. A value of the wrong type throws
 * ClassCastException.
 */
class DeferredTaskRunnable(
    private val layout: Any,
    private val updatedFilters: Any,
    private val sheet: Any,
    private val controller: Any,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val layout: LayoutSelectTransactionCategoryBinding =
                    this.layout as LayoutSelectTransactionCategoryBinding
                val updatedFilters: LinkedHashMap<*, *> = this.updatedFilters as LinkedHashMap<*, *>
                val sheet: ContentBottomSheet = this.sheet as ContentBottomSheet
                val controller: BottomSheetController =
                    this.controller as BottomSheetController
                // Action 0 updates and action 1 refreshes the category state. Both then scroll the
                // list's parent back to the top.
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
                // For other actions the fields are reread: updatedFilters as sender, sheet as
                // callback, controller as event, layout as backend.
                val sender: C4.i_2 =
                    this.updatedFilters as C4.i_2
                val callback: z4.g_2 =
                    this.sheet as z4.g_2
                val event: C4.h =
                    this.controller as C4.h
                val backend: H4.b_2 =
                    this.layout as H4.b_2
                val logger = H4.b_2.f
                // Failures in lookup, conversion or scheduling are logged and passed to the
                // callback, not thrown.
                try {
                    val transport: D4.h? =
                        backend.c.a(sender.a)
                    // When no transport is registered for sender.a, nothing is scheduled and the
                    // callback gets IllegalArgumentException.
                    if (transport == null) {
                        val msg: String =
                            "Transport backend '" + sender.a + "' is not registered"
                        logger.warning(msg)
                        callback.c(IllegalArgumentException(msg))
                    } else {
                        val converted: C4.h =
                            (transport as A4.d).a(event)
                        (backend.e as J4.i_2).g(
                            H4.a_2(
                                backend,
                                sender,
                                converted,
                                0
                            )
                        )
                        // Success is reported only after the scheduling call returns.
                        callback.c(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.c(e)
                }
            }
        }
    }
}
