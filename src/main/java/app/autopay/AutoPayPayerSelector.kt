/*
 * Handles a pick from a content bottom sheet on the auto-pay screen. Mode 0 receives a number and
 * any other mode receives a Payers record. Either way the pick is stored on the fragment's
 * AutoPayViewModel, the sheet is dismissed and a follow-up runs on the fragment's view binding.
 */
package app.autopay

import app.dashboard.callbacks.ActionLambda2
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.payment.AutoPayViewModel
import com.evravex.renlavex.data.Payers
import app.binding.withViewBinding

class AutoPayPayerSelector(
    private val fragment: AutoPayFragment,
    private val bottomSheet: ContentBottomSheet,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (mode) {
            0 -> {
                // binding holds the picked number, not a view binding. It is stored as its decimal
                // text in paymentMethod and passed to ActionLambda2 with code 6.
                val binding = (p1 as Number).toInt()
                (fragment.viewModel as AutoPayViewModel).paymentMethod = binding.toString()
                fragment.withViewBinding(
                    ActionLambda2(
                        binding,
                        fragment,
                        6
                    )
                )
                bottomSheet.dismiss()
                return Unit
            }
            else -> {
                val payer = p1 as Payers
                (fragment.viewModel as AutoPayViewModel).payerNicknameLive.value = payer.nickName
                (fragment.viewModel as AutoPayViewModel).payerRegistrationId = payer.registrationId
                bottomSheet.dismiss()
                // hideAutoPayError clears the no-account error that AutoPaySubmitHandler mode 0
                // shows, now that a payer is recorded.
                fragment.withViewBinding(
                    PaymentViewResetter.hideAutoPayError
                )
                return Unit
            }
        }
    }
}
