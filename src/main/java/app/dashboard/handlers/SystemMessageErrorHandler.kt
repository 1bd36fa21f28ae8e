/*
 * Handles a failed system message request by its kind: kind 0 ends the impression logging trace
 * and any other kind ends the opt-out trace. Both then pass the error to the view model's error
 * handler with no extra action.
 */
package app.dashboard.handlers

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.SystemMessageViewModel

class SystemMessageErrorHandler(val viewModel: SystemMessageViewModel, val kind: Int) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError?) {
        when (kind) {
            0 -> {
                BindingViewModel.endTrace("SystemMsgVM.logMessageImpression")
                viewModel.errorHandler.handle(error!!) { }
            }
            else -> {
                BindingViewModel.endTrace("SystemMsgVM.optOutSystemMessage")
                viewModel.errorHandler.handle(error!!) { }
            }
        }
    }
}
