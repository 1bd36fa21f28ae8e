package ui.payment.schedule

import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentViewModel

/**
 * The error answer of a scheduled-payments request (ScheduledPaymentResultHandler kind 1): the
 * list is marked not fetched, as getHistory's own failure does; the loaded payments stay.
 */
class ScheduledPaymentCallback(val viewModel: ScheduledPaymentViewModel) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        viewModel.isDataFetched.postValue(false)
    }
}
