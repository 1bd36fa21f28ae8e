/*
 * Routes a failed Volley request from the balance and payments view model by its kind. Kind 0
 * passes the error to the view model's error handler and clears the default payer. Kind 1 only
 * ends its trace. Kind 2 and every other kind end their own trace and pass the error on with no
 * extra action.
 */
package app.dashboard.handlers

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.BalanceAndPaymentsViewModel

class BalancePaymentsErrorHandler(val viewModel: BalanceAndPaymentsViewModel, val kind: Int) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError?) {
        when (kind) {
            0 -> {
                viewModel.errorHandler.handle(error!!) { viewModel.defaultPayer.value = null }
            }
            1 -> BindingViewModel.endTrace("BalanceAndPaymentVM.getRecurringScheduleResponse")
            2 -> {
                BindingViewModel.endTrace("ScheduledPaymentVM.getHistory")
                viewModel.errorHandler.handle(error!!) { }
            }
            else -> {
                BindingViewModel.endTrace("BalanceAndPaymentVM.getBillPayment")
                viewModel.errorHandler.handle(error!!) { }
            }
        }
    }
}
