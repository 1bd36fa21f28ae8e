package app.expense

import android.view.View
import app.transactionlist.TransactionListWrapper
import com.renlavex.ui.dashboard.management.expense.SubmitMultipleExpensesFragment
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.FragmentSubmitMultipleExpensesBinding

/**
 * Binds a loaded batch of transactions into the submit screen, keeping earlier selections and
 * creating the list adapter only once.
 */
class SubmitTransactionsBinder(
    private val transactions: List<Transaction>,
    private val showTransactions: SubmitMultipleExpensesFragment,
    /** 0 for the user's own pending rows, 1 for a page of the paged list; both bind alike. */
    private val mode: Int,
) : (FragmentSubmitMultipleExpensesBinding) -> Unit {
    override fun invoke(binding: FragmentSubmitMultipleExpensesBinding) {
        // The progress bar is hidden whether or not the batch has any rows.
        binding.progressBar.visibility = View.GONE
        if (transactions.isNotEmpty()) {
            binding.selectionGroup.visibility = View.VISIBLE
            showTransactions.setActionButtonsVisible(true)
            // The list is cleared before refilling, so each call replaces the rows instead of
            // appending to them.
            showTransactions.transactions.clear()
            showTransactions.transactions.addAll(
                transactions.map { transaction ->
                    TransactionListWrapper(
                        transaction,
                        showTransactions.selectedTransactions?.any { it.data.id == transaction.data.id } == true
                    )
                }
            )
            // The adapter is created on the first non-empty batch; later batches only notify the
            // existing one.
            if (showTransactions.adapter == null) {
                showTransactions.adapter = showTransactions.createAdapter()
            } else {
                showTransactions.adapter?.notifyDataSetChanged()
            }
            showTransactions.updateSelectedTransactions()
        } else {
            // With no rows, the selection controls and action buttons are hidden and the content
            // layout is shown.
            binding.selectionGroup.visibility = View.GONE
            showTransactions.setActionButtonsVisible(false)
            binding.contentLayout.visibility = View.VISIBLE
        }
    }
}
