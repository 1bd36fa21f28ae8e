/*
 * Lazy initializer for AutoPayFragment's sheet and activity fields. Kind 1 returns the host
 * activity. Kind 0 and every other kind build a ContentBottomSheet, each with a different
 * LambdaFactory action.
 */
package app.autopay

import app.autopay.AutoPayBindingAction as LambdaFactory
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.payment.MakePaymentActivity

class ProviderLambda(val fragment: AutoPayFragment, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
       return when (kind) {
            0 ->
                ContentBottomSheet(
                    1, LambdaFactory(fragment, 14)
                )

            // The cast throws if activity is null or is not a MakePaymentActivity.
            1 -> fragment.activity as MakePaymentActivity
            else -> ContentBottomSheet(
                1, LambdaFactory(fragment, 19)
            )
        }
    }

}
