package app.network.responses

import com.android.volley.Response
import com.renlavex.ui.dashboard.management.limits.spendinglimit.editspendinglimits.EditSpendingViewModel

/**
 * The answer to a spending limit change, by [kind]: 0 the saved rule, 1 the change request sent
 * for approval. Either way the change sheet stops loading, tells that the change is submitted and
 * unchecks its rows.
 */
class ResultCallback(private val viewModel: EditSpendingViewModel, private val kind: Int) : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        viewModel.loadingLiveData.value = false
        viewModel.successLiveData.value = true
        viewModel.closeLiveData.value = true
    }
}
