/*
 * Handles request failures for PaymentDashboardViewModel, with kind choosing the request. Kind 0
 * only posts the recurring-schedule tag. Kind 1 passes the error to errorHandler along with an
 * ActionLambda follow-up. Any other kind posts the bill-payment tag and then passes the error on
 * with an empty callback.
 */
package app.autopay

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.actions2.ActionLambda as ViewModelCallbackLambda
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.payment.PaymentDashboardViewModel

class PaymentDashboardErrorListener(val viewModel: PaymentDashboardViewModel, val kind: Int) : Response.ErrorListener {

    override fun onErrorResponse(p: VolleyError?) {
                when(kind) {
                    0->{
                        BindingViewModel.postError("PaymentDashboardVM.getRecurringScheduleResponse")
                    }
                    1->{
                        // p!! throws if the error arrives as null.
                        viewModel.errorHandler.handle(p!!, ViewModelCallbackLambda(28, viewModel))
                    }
                    else->{
                        BindingViewModel.postError("PaymentDashboardVM.getBillPayment")
                        viewModel.errorHandler.handle(p!!) { }
                    }
                }
    }
}
