package handlers

import app.transactions.dispute.ReviewActions
import com.android.volley.Response
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionExpenseResponse
import com.renlavex.ui.dashboard.transactions.ReviewTransactionsViewModel

/**
 * Merges a page of the review screen's transactions, fetched from offset [pageFrom], into its
 * list: page 0 replaces the list, a later page is appended after the rows loaded so far. While
 * [paged] and fewer rows than the total are loaded, a placeholder row (empty id) ends the list and
 * shows the loading row. [onPage] sees the page and the list before the screen does.
 */
class TransactionsSuccessHandler(
    val viewModel: ReviewTransactionsViewModel,
    val pageFrom: Int,
    val onPage: (Pair<*, *>) -> Unit,
    val paged: Boolean
) : Response.Listener<Any> {
    override fun onResponse(response: Any) {
        val page = response as TransactionExpenseResponse
        val list = ArrayList<Transaction>()
        if (pageFrom != 0) viewModel.transactionsLiveData.value?.second?.let { list.addAll(it) }
        list.removeIf(ReviewActions.IS_ID_EMPTY)
        list.addAll(page.transactions)
        if (paged && list.size < page.totalCount) list.add(Transaction())
        val result = Pair<TransactionExpenseResponse?, ArrayList<Transaction>>(page, list)
        onPage(result)
        viewModel.transactionsLiveData.value = result
    }
}
