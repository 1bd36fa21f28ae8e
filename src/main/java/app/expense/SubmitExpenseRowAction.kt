/*
 * Binds rows of the multiple-expense submission list from each holder's item and its transaction.
 * It resolves the category name and writes it back into the transaction data, where the
 * primary-text fallback reads it. It then sets the selection highlight and checkbox, the merchant
 * or category text, the date, logo and signed amount, and the status colors. A click handler is
 * attached only when the fragment was opened with the list-all-pending flag.
 */
package app.expense

import android.view.View
import app.creditlimit.edit.CompoundCheckListener
import app.dashboard.handlers.ClickDispatcher2
import com.renlavex.ui.dashboard.management.expense.SubmitMultipleExpensesFragment
import com.renlavex.ui.dashboard.management.expense.TransactionClickHandler
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.SubmitexpensesRowItemBinding
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
/**
 * Dispatches on i. Any nonzero value installs a row binder on a list item, and zero binds one
 * expense row from a Holder.
 */
class SubmitExpenseRowAction(private val fragment: SubmitMultipleExpensesFragment, private val callbacks: TransactionClickHandler, private val i: Int) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        if (i != 0) {
            // Registers the row binder on the list item mapping
            (it as ItemType).onBind = SubmitExpenseRowAction(fragment, callbacks, 0)
            return
        }
        ((it as Holder).binding as SubmitexpensesRowItemBinding).let { binding ->
            val item = binding.item ?: return@let
            val transaction = item.transaction

            transaction?.data?.let {
                // The category is looked up by id each bind; an unknown id stores "Other" into the
                // transaction data.
                val categoryName = (fragment.sessionContext.getSelectedCategory(it.transactionCategoryId))?.displayName
                it.transactionCategory = categoryName ?: "Other"
            }

            val expense = transaction?.meta?.expense

            binding.txnCell.visibility = View.VISIBLE
            binding.expenseCheckBox.visibility = View.VISIBLE
            binding.transReceipt.visibility = View.GONE
            binding.transDispute.visibility = View.GONE
            fragment.setViewBackgroundColor(binding.root, android.R.color.transparent)

            // The listener is attached before isChecked is assigned below, so that assignment
            // notifies it whenever the box's state actually changes.
            binding.expenseCheckBox.setOnCheckedChangeListener(CompoundCheckListener(item, 8, fragment))

            // A selected row gets the gray_250 background, replacing the transparent one set just
            // above.
            val checked = if (item.isSelected) {
                fragment.setViewBackgroundColor(binding.root, R.color.gray_250)
                true
            } else {
                fragment.setViewBackgroundColor(binding.root, android.R.color.transparent)
                false
            }
            binding.expenseCheckBox.isChecked = checked

            // Merchant / Category display logic
            binding.transPrimary.text = when {
                transaction?.meta?.expense?.expenseType == "Mileage" -> "Mileage"
                !transaction?.data?.merchantName.isNullOrEmpty() -> transaction?.data?.merchantName
                else -> transaction?.data?.transactionCategory
            }

            // The date is hidden, keeping its space, only when an expense exists with date 0. A
            // missing expense still shows the line, formatted from a null date.
            if (expense != null && expense.transactionDate == 0L) {
                binding.transSecondary.visibility = View.INVISIBLE
            } else {
                binding.transSecondary.visibility = View.VISIBLE
                binding.transSecondary.text = app.util.DateViewHelpers.formatDate(fragment.context, expense?.transactionDate, "UTC")
            }

            // Only "Card" expenses pass a logo URL; the fallback initial is the merchant name's
            // first character uppercased with Locale.ROOT, so "acme" gives "A", and a null or
            // empty name gives "".
            binding.merchantLogo.loadLogo(
                if (transaction?.meta?.expense?.expenseType == "Card") transaction!!.data.merchantLogoUrl  else "",
                (transaction?.data?.merchantName)?.firstOrNull()?.toString()?.uppercase(java.util.Locale.ROOT) ?: ""
            )

            // The formatted amount is handed to signedAmount together with the transaction's
            // clearingType.
            binding.transAmount.text = app.util.DateViewHelpers.signedAmount(fragment.uiUtils.formattedCurrencyFromDouble(expense?.transactionAmount?.amount), transaction?.data?.clearingType)

            binding.transStatus.let { statusView ->
                if (expense != null && statusView.visibility == View.VISIBLE) {
                    // A zero color id is skipped, and neither color is touched while the status
                    // view is not visible.
                    if (expense.stateColor != 0) statusView.setBackgroundColor(statusView.resources.getColor(expense.stateColor, null))
                    if (expense.stateTextColor != 0) statusView.setTextColor(statusView.resources.getColor(expense.stateTextColor, null))
                }
            }

            // With no arguments or the flag false, no click listener is attached here.
            if (fragment.arguments?.getBoolean("list_all_pending_expenses_flag") == true) {
                binding.txnCell.setOnClickListener(ClickDispatcher2(item, 17, callbacks))
            }
        }
    }
}
