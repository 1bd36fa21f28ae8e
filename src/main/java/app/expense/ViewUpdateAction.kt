/*
 * One callback class whose index selects a small view update. Depending on the index, it sets
 * button margins, refreshes the selected-filters adapter, closes a bottom sheet, marks a
 * Transaction as end of list, shows a progress bar, or shows the receipt image container. The
 * companion keeps one shared instance per index from 0 to 10. Each instance holds only its index,
 * so callers can reuse the same object.
 */
package app.expense

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.updateMarginsRelative
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.data.InfoFlags
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionExpenseResponse
import com.evravex.renlavex.databinding.FragmentFilterBinding
import com.evravex.renlavex.databinding.FragmentSubmitMultipleExpensesBinding
import com.evravex.renlavex.databinding.FragmentViewFullReceiptBinding

class ViewUpdateAction(private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val v = value as AppCompatButton
                // The cast needs margin-capable layout params; other types throw
                // ClassCastException.
                val lp = v.layoutParams as ViewGroup.MarginLayoutParams
                lp.apply {
                    // Only top and bottom change, each set to 20dp converted to pixels. Start and
                    // end margins keep their values.
                    updateMarginsRelative(
                        top = app.util.ScreenHelpers.dpToPx(20f),
                        bottom = app.util.ScreenHelpers.dpToPx(20f)
                    )
                }
                // Setting the params back makes the button apply the new margins in its next
                // layout pass.
                v.layoutParams = lp
            }
            1 -> {
                val b = value as FragmentFilterBinding
                b.rlSelectedFilters.adapter?.notifyDataSetChanged()
            }
            // Indices 2, 3 and 9 do the same thing: close the given sheet.
            2 -> (value as ContentBottomSheet).dismiss()
            3 -> (value as ContentBottomSheet).dismiss()
            // Indices 4, 5 and 7 all set the end-of-list flag on the given Transaction.
            4 -> (value as Transaction).infoFlag = InfoFlags.EndOfList
            5 -> (value as Transaction).infoFlag = InfoFlags.EndOfList
            6 -> {
                val resp = (value as Pair<*, *>).first as TransactionExpenseResponse
            }
            7 -> (value as Transaction).infoFlag = InfoFlags.EndOfList
            8 -> (value as FragmentSubmitMultipleExpensesBinding).progressExpenses.visibility = View.VISIBLE
            // Any other index, including negatives and values above 10, expects a full-receipt
            // binding.
            9 -> (value as ContentBottomSheet).dismiss()
            else -> (value as FragmentViewFullReceiptBinding).imageContainer.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * JvmField exposes each instance to Java as a plain static field rather than through a
         * getter.
         */
        @JvmField
        val applyButtonMargins = ViewUpdateAction(0)
        @JvmField
        val notifyFilterAdapter = ViewUpdateAction(1)

        @JvmField
        val hideSheetWhenNull = ViewUpdateAction(2)
        @JvmField
        val hideSheetForIt = ViewUpdateAction(3)

        @JvmField
        val markEndOfListA = ViewUpdateAction(4)
        @JvmField
        val markEndOfListB = ViewUpdateAction(5)
        @JvmField
        val ignoreResponse = ViewUpdateAction(6)
        @JvmField
        val markEndOfListC = ViewUpdateAction(7)
        @JvmField
        val showProgress = ViewUpdateAction(8)
        @JvmField
        val hideSheetForSplit = ViewUpdateAction(9)
        @JvmField
        val showReceiptView = ViewUpdateAction(10)
    }
}
