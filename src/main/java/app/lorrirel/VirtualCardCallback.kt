package app.lorrirel

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewVirtualCardViewModel
import app.dashboard.callbacks.ScreenActionLambda
import app.util.ApiResult
import app.util.ErrorCallback

/**
 * A type of 0 uses the plain handleResult; any other value also passes ScreenActionLambda.
 */
class VirtualCardCallback(val viewModel: ViewVirtualCardViewModel,
                        val type: Int) : ErrorCallback {
    /**
     * A null result throws at the !! after loadingLive is already false, so the loading state is
     * still cleared.
     */
    override fun onResult(result: ApiResult?) {
        when (type) {

            0 -> {
                viewModel.loadingLive.value = false
                viewModel.appDataStore.handleResult(result!!)
            }

            else -> {
                viewModel.loadingLive.value = false
                viewModel.appDataStore.handleResult(result!!, ScreenActionLambda)
            }
        }
    }
}
