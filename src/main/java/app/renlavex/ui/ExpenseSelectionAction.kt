package app.renlavex.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.BottomSheetController
import com.github.nitrico.lastadapter.ItemType
import com.github.nitrico.lastadapter.LastAdapter
import com.renlavex.clearspendviews.AddReceiptView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ExpenseReceiptSelectItemBinding
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/** The selection lists of the expense sheets. */
class ExpenseSelectionAction {
    companion object {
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
