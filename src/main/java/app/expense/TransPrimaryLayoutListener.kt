/*
 * Sets an expense row's primary text whenever the row's layout changes, because ellipsizing needs
 * the TextView's laid-out width.
 */
package app.expense

import com.github.nitrico.lastadapter.Holder
import android.text.TextUtils
import android.view.View
import com.evravex.renlavex.data.Expense
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.ExpensesRowItemBinding

class TransPrimaryLayoutListener(
    val viewHolder: Holder, val expense: Expense,
    val transaction: Transaction
) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        p0: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        left1: Int,
        top1: Int,
        right1: Int,
        bottom1: Int
    ) {
        val binding = viewHolder.binding as ExpensesRowItemBinding
        // Mileage expenses show "Mileage". Others show the merchant name, or the transaction
        // category when the name is empty. The text is cut with an end ellipsis to fit the current
        // width, so a width of 0 leaves almost nothing.
        binding.transPrimary.text = TextUtils.ellipsize(
            if (expense.expenseType == "Mileage")
                "Mileage" else
                (if (transaction.data.merchantName.isEmpty()) transaction.data.transactionCategory else transaction.data.merchantName),
            binding.transPrimary.paint, binding.transPrimary.width.toFloat(), TextUtils.TruncateAt.END
        )
    }
}
