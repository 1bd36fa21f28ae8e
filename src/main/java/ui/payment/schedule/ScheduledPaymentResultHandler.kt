/*
 * Acts as a Volley error listener whose kind decides how a failed ScheduledPaymentViewModel
 * request is reported, and every branch passes the error to viewModel.appConfig.handle.
 */
package ui.payment.schedule

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentViewModel

class ScheduledPaymentResultHandler(val viewModel: ScheduledPaymentViewModel, val kind: Int) :
  Response.ErrorListener {
  override fun onErrorResponse(result: VolleyError) {
    // Kinds 0 and 2 post an error tag and then handle the error. Kind 1 handles it with a
    // ScheduledPaymentCallback and posts nothing. Any other kind handles the error first and then
    // posts its tag.
    when (kind) {
      0 ->
        {
          BindingViewModel.postError("ScheduledPaymentVM.getHistory")
          viewModel.appConfig.handle(result, ScreenActionLambda.LAMBDA_3)
        }
      1 -> viewModel.appConfig.handle(result, ScheduledPaymentCallback(viewModel))
      2 ->
        {
          BindingViewModel.postError("ScheduledPaymentVM.cancelPayment")
          viewModel.appConfig.handle(result, ScreenActionLambda.LAMBDA_3)
        }
      else ->
        {
          viewModel.appConfig.handle(result, ScreenActionLambda.LAMBDA_3)
          BindingViewModel.postError("ScheduledPaymentFrag.error")
        }
    }
  }
}
