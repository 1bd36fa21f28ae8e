/*
 * Volley error listener for a virtual card request: on any error it clears the view model's
 * loading flag, then passes the error to appDataStore.handleResult, adding ScreenActionLambda for
 * every type other than 0.
 */
package app.lorrirel

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewVirtualCardViewModel
import app.dashboard.callbacks.ScreenActionLambda

class VirtualCardCallback(val viewModel: ViewVirtualCardViewModel,
                        val type: Int) : Response.ErrorListener {
    override fun onErrorResponse(result: VolleyError?) {
        when (type) {

            0 -> {
                viewModel.loadingLive.value = false
                // The !! throws if Volley delivers a null error.
                viewModel.appDataStore.handleResult(result!!)
            }

            else -> {
                viewModel.loadingLive.value = false
                viewModel.appDataStore.handleResult(result!!, ScreenActionLambda)
            }
        }
    }
}
