/*
 * Volley error listener for AutoPayViewModel, branched on kind. Kind 0 only posts an error tag,
 * and kind 1 passes the error to appDataStore.handleError with AccountResponseLambda kind 0. Kind
 * 2 and any other kind post their own tag and pass the error to the default handler.
 */
package app.autopay

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda as DefaultErrorHandler
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.payment.AutoPayViewModel

class AutoPayScheduleListener(
    val viewModel: AutoPayViewModel,
    val kind: Int
) : Response.ErrorListener {

    override fun onErrorResponse(p: VolleyError?) {
        when (kind) {

            1 -> {
                with(viewModel) {
                    // The !! throws NullPointerException if Volley delivers a null error. Kinds 2
                    // and else do the same.
                    appDataStore.handleError(p!!, AccountResponseLambda(this, 0))
                }
            }

            0 -> {
                // Kind 0 never reads the error, so a null error passes through without failing.
                BindingViewModel.postError("AutoPayVM.getRecurringScheduleData")
            }

            2 -> {
                with(viewModel) {

                    BindingViewModel.postError("AutoPayVM.deleteAutoPay")
                    appDataStore.handleError(p!!, DefaultErrorHandler.INSTANCE)


                }
            }

            else -> {
                with(viewModel) {
                    BindingViewModel.postError("TocVM.acceptConsent")
                    appDataStore.handleError(p!!, DefaultErrorHandler.INSTANCE)
                }
            }
        }
    }

}
