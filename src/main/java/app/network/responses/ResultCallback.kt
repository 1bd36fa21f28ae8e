package app.network.responses

import com.android.volley.Response
import com.renlavex.ui.dashboard.management.limits.spendinglimit.editspendinglimits.EditSpendingViewModel

/**
 * The answer to a spending limit change, by [kind]: 0 the saved rule, 1 the change request sent
 * for approval. Either way the change sheet stops loading and hands the saved state (saver) to its
 * result handler (SpendingLimitChangeHandler 1), which tells it and reloads the limits page.
 */
class ResultCallback(private val viewModel: EditSpendingViewModel, private val kind: Int) : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        viewModel.loadingLiveData.value = false
        viewModel.saver.value = true
    }
}
