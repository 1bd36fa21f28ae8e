/*
 * Routes Volley failures of home screen requests to the view model's api service, and the kind
 * chosen at construction decides what is done first.
 */
package app.dashboard.handlers

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.HomeViewModel

/** Error handlers of the home screen requests; each hands the error to the view model's api service. */
class HomeErrorCallback(private val model: HomeViewModel, private val kind: Int) : Response.ErrorListener {

    override fun onErrorResponse(p0: VolleyError?) {
        when (kind) {
            // In every kind, a null error throws NullPointerException at p0!!.
            0 -> { BindingViewModel.postError("HomeVM.checkWebNotification"); model.apiService.execute(p0!!, ScreenActionLambda.LAMBDA_3) }
            // Sets statusLiveData to false before reporting, so observers see the virtual card
            // load as failed.
            1 -> { model.statusLiveData.value = false; BindingViewModel.postError("HomeViewModel.getVirtualCard"); model.apiService.execute(p0!!, ScreenActionLambda.LAMBDA_3) }
            2 -> model.apiService.execute(p0!!, ScreenActionLambda.LAMBDA_3)
            else -> model.apiService.execute(p0!!, ScreenActionLambda.LAMBDA_3)
        }
    }
}
