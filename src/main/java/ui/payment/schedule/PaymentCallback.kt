package ui.payment.schedule

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentViewModel
import org.json.JSONObject

/**
 * A scheduled payment changed from the payment sheet's cancel dialog: [kind] 1 the payment
 * cancelled, 2 its AutoPay removed. The request's loader ends and the scheduled payments are
 * loaded again.
 */
class PaymentCallback(val viewModel: ScheduledPaymentViewModel, val kind: Int) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        BindingViewModel.postError(if (kind == 1) "ScheduledPaymentVM.cancelPayment" else "ScheduledPaymentFrag.removeAutoPay")
        viewModel.getHistory()
    }
}
