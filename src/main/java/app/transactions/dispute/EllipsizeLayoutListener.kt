package app.transactions.dispute

import android.text.TextUtils
import android.view.View
import com.github.nitrico.lastadapter.Holder
import app.text.StringUtils
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.ExpensesRowItemBinding

/**
 * Used to update the primary transaction label when the layout changes so the text is ellipsized to the width
 * Merchant name is preferentially displayed but sometimes will be missing in which case transaction category will be used
 */
class EllipsizeLayoutListener(
    private val row: Holder,
    private val transaction: Transaction,
    private val mode: Int) : View.OnLayoutChangeListener
{
    // Runs after every layout pass, so the text is fitted again whenever the view width changes.
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int)
    {
        when (mode) {
            0 -> {
                val binding = row.binding as ExpensesRowItemBinding
                // When the sentence-cased merchant name is empty, the category name is shown
                // instead.
                val merchantName = StringUtils.toSentenceCase(transaction.data.merchantName)
                // The limit is the view's current width in pixels; text past it is cut with an
                // ellipsis at the end.
                binding.transPrimary.text = TextUtils.ellipsize(
                    if (merchantName.isEmpty()) transaction.data.transactionCategory else merchantName,
                    binding.transPrimary.paint, binding.transPrimary.width.toFloat(), TextUtils.TruncateAt.END)
            }
            1 -> {
                // Merchant name is shown as it is, without sentence casing
                val binding = row.binding as ExpensesRowItemBinding
                val merchantName = transaction.data.merchantName
                binding.transPrimary.text = TextUtils.ellipsize(
                    if (merchantName.isEmpty()) transaction.data.transactionCategory else merchantName,
                    binding.transPrimary.paint, binding.transPrimary.width.toFloat(), TextUtils.TruncateAt.END)
            }
            else -> {
                // Any mode other than 0 or 1 behaves like mode 0.
                val binding = row.binding as ExpensesRowItemBinding
                val merchantName = StringUtils.toSentenceCase(transaction.data.merchantName)
                binding.transPrimary.text = TextUtils.ellipsize(
                    if (merchantName.isEmpty()) transaction.data.transactionCategory else merchantName,
                    binding.transPrimary.paint, binding.transPrimary.width.toFloat(), TextUtils.TruncateAt.END)
            }
        }
    }
}
