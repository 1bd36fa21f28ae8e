package handlers

import app.transactions.dispute.ReviewActions
import com.android.volley.Response
import com.android.volley.VolleyError
import com.evravex.renlavex.data.Transaction
import com.renlavex.ui.dashboard.transactions.ReviewTransactionsViewModel

/**
 * A page of the review screen's transactions, from offset [pageFrom], failed: the error is shown
 * and the rows loaded so far stay, without the loading row (with none, the empty state shows).
 */
class TransactionsErrorHandler(val viewModel: ReviewTransactionsViewModel, val pageFrom: Int, val kind: Int) :
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        val current = viewModel.transactionsLiveData.value
        val list = ArrayList<Transaction>(if (pageFrom == 0) emptyList() else current?.second.orEmpty())
        list.removeIf(ReviewActions.IS_ID_EMPTY)
        viewModel.transactionsLiveData.value = Pair(current?.first, list)
        viewModel.dataStore.handleError(error)
    }
}
