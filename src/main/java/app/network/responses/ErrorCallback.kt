package app.network.responses

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.dashboard.management.limits.spendinglimit.editspendinglimits.EditSpendingViewModel

/**
 * The failure of a spending limit change ([kind] as in ResultCallback): the change sheet stops
 * loading, keeps the error's message and hands the unsaved state to its result handler.
 */
class ErrorCallback(private val viewModel: EditSpendingViewModel, private val kind: Int) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        viewModel.loadingLiveData.value = false
        viewModel.errorLiveData.value = error?.message
        viewModel.saver.value = false
    }
}
