package ui.payment.schedule

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentViewModel
import org.json.JSONObject

/**
 * The answers of the scheduled-payment changes that the cancel dialog sends (CallbackDispatcher 21):
 * kind 1 a cancelled payment, kind 2 a removed AutoPay schedule. Either way the request ends and the
 * list is loaded again.
 */
class PaymentCallback(private val viewModel: ScheduledPaymentViewModel, private val kind: Int) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject?) {
        BindingViewModel.postError(if (kind == 1) "ScheduledPaymentVM.cancelPayment" else "ScheduledPaymentFrag.removeAutoPay")
        viewModel.getHistory()
    }
}
