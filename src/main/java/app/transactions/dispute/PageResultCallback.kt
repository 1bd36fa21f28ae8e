package app.transactions.dispute

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ListState
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.MerchantCategoryCodeViewModel

/**
 * The failure of a merchant category page (kind 1): the error is reported, and the list shows an
 * error for the first page or the end of the list for a later one.
 */
class PageResultCallback(
    private val viewModel: MerchantCategoryCodeViewModel,
    private val page: Int,
    private val kind: Int,
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        viewModel.dataSource.handleError(error)
        viewModel.setListState(if (page == 0) ListState.ERROR else ListState.PAGINATION_EXHAUST)
    }
}
