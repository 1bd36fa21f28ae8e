package handlers

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.transactions.ReviewTransactionsViewModel

/**
 * A dispute request of the review screen failed: [kind] 0 the dispute reasons, 1 the dispute
 * itself (its loader ends). The error is shown.
 */
class DisputeErrorHandler(val viewModel: ReviewTransactionsViewModel, val kind: Int) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        if (kind == 1) BindingViewModel.endTrace("TransVM.fileDisputeTrans")
        viewModel.dataStore.handleError(error)
    }
}
