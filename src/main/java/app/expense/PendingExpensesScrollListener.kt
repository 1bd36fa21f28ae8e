package app.expense

import androidx.recyclerview.widget.RecyclerView
import com.renlavex.ui.dashboard.management.expense.SubmitExpensesViewModel
import com.renlavex.ui.dashboard.management.expense.SubmitMultipleExpensesFragment
import com.evravex.renlavex.data.TransactionExpenseResponse
import com.evravex.renlavex.databinding.FragmentSubmitMultipleExpensesBinding

@Suppress("UNCHECKED_CAST")
class PendingExpensesScrollListener(
    private val fragment: SubmitMultipleExpensesFragment,
    private val binding: FragmentSubmitMultipleExpensesBinding
) : RecyclerView.OnScrollListener() {
    private var pageRequested = false
    private var requestedWith: Any? = null
    /**
     * Runs on every scroll state change, but only for the list opened with the all-pending flag.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (fragment.arguments?.getBoolean(
                "list_all_pending_expenses_flag"
            ) == true
        ) {
            val viewModel: SubmitExpensesViewModel = fragment.viewModel
            val pageData =
                viewModel.approvedLiveData.value as Pair<TransactionExpenseResponse?, Boolean>?
            val responseTotalCount = pageData?.first?.totalCount ?: 0
            val listCount = fragment.transactions.size
            if (responseTotalCount > listCount) {
                // Direction 1 checks downward scrolling, so the next page loads only once the list
                // is at its bottom.
                val pageStillLoading = pageRequested && viewModel.approvedLiveData.value === requestedWith
                if (!binding.expensesList.canScrollVertically(1) && !pageStillLoading) {
                    pageRequested = true
                    requestedWith = viewModel.approvedLiveData.value
                    val nextPage = viewModel.currentPage + 1
                    // The page counter is advanced before the request, e.g. from 2 to 3, and 3 is
                    // then loaded.
                    viewModel.currentPage = nextPage
                    viewModel.loadExpensePage(nextPage)
                }
            }
        }
    }
}
