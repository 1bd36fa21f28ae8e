/*
 * Routes a checkbox change to one of two handlers chosen by kind. A kind of 0 forwards to a
 * CardSelectAdapter's onCheckedChange with the account and the checkbox state read from the
 * holder. Any other value sets an expense item's checked flag in EditExpenseReportDetailsFragment,
 * notifies expensesData and tints the row.
 */
package app.dashboard.adapters

import android.widget.CompoundButton
import androidx.core.content.res.ResourcesCompat
import com.renlavex.ui.dashboard.management.expense.EditExpenseReportDetailsFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.EditExpensesRowItemBinding

/**
 * The three Any arguments are cast according to kind, so objects of the wrong types for the chosen
 * kind throw ClassCastException when the box changes.
 */
class CheckChangeListener(private val target: Any, private val item: Any?, private val holder: Any, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(btn: CompoundButton, bool: Boolean) {
        when (kind) {
            0 -> {
                val adapter = target as CardSelectAdapter
                val account = item as AccountResponse?
                val h = holder as SelectCardViewHolder
                adapter.onCheckedChange.invoke(account, h.binding.cardDetails.binding.checkBox.isChecked)
            }
            else -> {
                val frag = target as EditExpenseReportDetailsFragment
                val header = item as EditExpensesRowItemBinding
                val txn = holder as Transaction
                // Items are matched by expense id. If the transaction has no expense, the first
                // item whose expense id is also null is taken. With no match, only the
                // notification and the tint still happen.
                val matched = frag.expenseItems.firstOrNull {
                    it.transaction.meta.expense?.id == txn.meta.expense?.id
                }
                matched?.isChecked = bool
                frag.expensesData.postValue(Unit)
                val color = if (bool) R.color.approvedExpenses else android.R.color.transparent
                header.root.setBackgroundColor(ResourcesCompat.getColor(frag.resources, color, null))
            }
        }
    }
}
