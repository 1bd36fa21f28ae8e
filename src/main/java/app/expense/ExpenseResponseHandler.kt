/*
 * Handles successful Volley responses for SubmitExpensesViewModel, with mode choosing the
 * handling. Modes 0 and 1 cast the response to TransactionExpenseResponse and clear their own
 * loading key. When the page is shorter than the total count, they append a load-more placeholder.
 * Then they publish a list to pendingLiveData. Any other mode ignores the response and sets
 * expensesLiveData to true.
 */
package app.expense

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.SubmitExpensesViewModel
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionExpenseResponse

class ExpenseResponseHandler(val viewModel: SubmitExpensesViewModel, val mode: Int) : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        val model = viewModel
        when (mode) {
            0 -> {
                // Throws when the response is null or of another type.
                val expenseResponse = response as TransactionExpenseResponse
                BindingViewModel.hideLoading("SubmitExpenseVM.allExpensesForCard")
                // Appends a placeholder item while more transactions are available
                if (expenseResponse.transactions.size < expenseResponse.totalCount) {
                    // For example, 20 transactions out of 45 total gets a 21st placeholder item,
                    // so the list is one longer than the real entries.
                    expenseResponse.transactions.add(Transaction.Companion.invoke(ExpenseConstants.ALL_EXPENSES_LOAD_MORE))
                }
                model.pendingLiveData.value = expenseResponse.transactions
            }
            1 -> {
                val expenseResponse = response as TransactionExpenseResponse
                BindingViewModel.hideLoading("SubmitExpenseVM.pendingExpenseForCard")
                if (expenseResponse.transactions.size < expenseResponse.totalCount) {
                    expenseResponse.transactions.add(Transaction.Companion.invoke(ExpenseConstants.PENDING_EXPENSES_LOAD_MORE))
                }
                val pendingList = ArrayList<Transaction>()
                for (transaction in expenseResponse.transactions) {
                    val expense = transaction.meta.expense
                    // Keeps only expenses whose codedStatus is exactly Completed; the placeholder
                    // added above survives only if its expense has that status.
                    if (expense?.codedStatus == "Completed") {
                        pendingList.add(transaction)
                    }
                }
                model.pendingLiveData.value = pendingList
            }
            else -> {
                model.expensesLiveData.value = true
                BindingViewModel.hideLoading("SubmitExpenseVM.multipleExpenses")
            }
        }
    }
}
