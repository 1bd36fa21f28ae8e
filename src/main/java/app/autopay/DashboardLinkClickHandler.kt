package app.autopay

import com.renlavex.ui.dashboard.home.payment.MakePaymentActivity

/**
 * The "Dashboard" link of the payment screen's pending-schedule message (ActionHandler 25): the
 * payment screen closes, back to the dashboard.
 */
class DashboardLinkClickHandler(private val activity: MakePaymentActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        activity.finish()
    }
}
