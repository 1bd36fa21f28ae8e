package app.paymenthistory

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentFragment

/**
 * The result of the payment screen that a scheduled payment's "edit details" opens (ClickDispatcher
 * kind 10; kind 0 is the only one constructed): a saved change (RESULT_OK) reloads the payment
 * history that the screen lists; a cancelled edit changes nothing.
 */
class ScheduledPaymentCallbacks(val fragment: ScheduledPaymentFragment, val kind: Int) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.viewModel.getHistory()
        }
    }
}
