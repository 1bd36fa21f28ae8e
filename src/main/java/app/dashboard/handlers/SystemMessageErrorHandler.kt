package app.dashboard.handlers

import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.SystemMessageViewModel
import app.network.callbacks.ApiResult
import app.network.callbacks.ErrorCallback

/**
 * Kind 0 is the impression request, any other the opt-out; each ends its own trace first. error
 * must be non-null, as !! throws.
 */
class SystemMessageErrorHandler(val viewModel: SystemMessageViewModel, val kind: Int) : ErrorCallback {

    override fun onError(error: ApiResult?) {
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
