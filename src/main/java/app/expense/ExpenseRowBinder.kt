/*
 * Binds one expense row in the pending-transactions list: it resolves the category name, hides
 * every status view and the transaction cell, and then shows either a loading placeholder or the
 * filled-in cell. For a real expense it sets the click handler, date, signed amount, status
 * colours and merchant logo. It then swaps the layout-change listener kept in the view's tag. Any
 * mode other than 0 installs a mode 0 binder as the item type's onBind.
 */
package app.expense

import app.expense.TransPrimaryLayoutListener as ExpenseRowLayoutListener
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import app.dashboard.handlers.ClickDispatcher2
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabFragment
import com.renlavex.ui.dashboard.management.expense.PendingTransactionClickHandler as TransactionClickHandler
import com.evravex.renlavex.databinding.ExpensesRowItemBinding

class ExpenseRowBinder(
    private val fragment: ExpensePendingTabFragment,
    private val presenter: TransactionClickHandler,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            // mode 0 binds one expense row, any other mode installs the row binder
            0 -> {
                // p1 must be a Holder holding an ExpensesRowItemBinding, or the casts throw
                // ClassCastException.
                val holder = p1 as Holder
                val o = holder.binding as ExpensesRowItemBinding
                // When the item or its expense is missing, the views keep whatever an earlier bind
                // left in them.
                val item = o.item ?: return
                val expense = item.meta.expense ?: return

                // If no selected category matches the id, the name falls back to "Other".
                item.data.transactionCategory = fragment.sessionContext.getSelectedCategory(item.data.transactionCategoryId)?.displayName ?: "Other"

                // All four views are hidden first, so a recycled row ends up showing only the
                // loading view or the transaction cell.
                o.statusLoading.visibility = View.GONE
                o.statusEndResults.visibility = View.GONE
                o.statusNoResults.visibility = View.GONE
                o.txnCell.visibility = View.GONE

                // An empty id marks a placeholder row: only the loading indicator shows, and no
                // click handler is set.
                if (expense.id.isEmpty()) {
                    o.statusLoading.visibility = View.VISIBLE
                } else {
                    o.txnCell.setOnClickListener(ClickDispatcher2(presenter, 13, item))
                    o.txnCell.visibility = View.VISIBLE
                    // The background is reset to transparent on every bind of a real row.
                    o.root.setBackgroundColor(
                        ResourcesCompat.getColor(fragment.resources, android.R.color.transparent, null)
                    )

                    // A date of 0L counts as no date; INVISIBLE keeps the view's space in the
                    // layout, unlike GONE.
                    if (expense.transactionDate == 0.toLong()) {
                        o.transSecondary.visibility = View.INVISIBLE
                    } else {
                        o.transSecondary.visibility = View.VISIBLE
                        // The date is formatted in UTC.
                        o.transSecondary.text = app.util.DateViewHelpers.formatDate(
                            fragment.requireContext(),
                            expense.transactionDate,
                            "UTC"
                        )
                    }
                    // The formatted currency text and the clearing type are combined into the
                    // signed amount.
                    o.transAmount.text = app.util.DateViewHelpers.signedAmount(
                        fragment.uiUtils.formattedCurrencyFromDouble(
                            expense.transactionAmount.amount
                        ),
                        item.data.clearingType
                    )

                    item.data.transactionCategory =
                        fragment.sessionContext.getSelectedCategory(
                            item.data.transactionCategoryId
                        )?.displayName ?: "Other"

                    o.transStatus.apply {
                        text = expense.state.type
                        setTextColor(resources.getColor(expense.stateTextColor, null))
                        // The background is set only for a non-zero stateColor on a visible view;
                        // otherwise the previous background stays.
                        if (expense.stateColor != 0 && visibility == View.VISIBLE) {
                            setBackgroundColor(resources.getColor(expense.stateColor, null))
                        }
                    }
                    // only card expenses show the merchant's logo; the initial is always shown
                    o.merchantLogo.loadLogo(
                        if (expense.expenseType == "Card") item.data.merchantLogoUrl else "",
                        item.data.merchantName.firstOrNull()?.toString()?.uppercase()
                            ?: ""
                    )

                    (o.transPrimary.tag as? View.OnLayoutChangeListener)?.let {
                        // Removing the listener kept in the tag stops recycled views from piling
                        // up listeners, so each bind leaves exactly one attached.
                        o.transPrimary.removeOnLayoutChangeListener(it)
                    }
                    val layoutListener = ExpenseRowLayoutListener(holder, expense, item)
                    o.transPrimary.tag = layoutListener
                    o.transPrimary.addOnLayoutChangeListener(layoutListener)
                }
            }

            else -> {
                val o = p1 as ItemType
                o.onBind = ExpenseRowBinder(fragment, presenter,0)
            }
        }
    }
}
