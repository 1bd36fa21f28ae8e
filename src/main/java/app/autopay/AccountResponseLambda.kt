/*
 * Handles one outcome of an account request for AutoPayViewModel, with the branch picked by kind.
 * Kind 0 takes an ErrorResponse and posts an error tag. Any other kind takes a result list and
 * copies fields of its first AccountResponse into the view model's live values.
 */
package app.autopay

import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.payment.AutoPayViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.ErrorResponse

class AccountResponseLambda(val viewModel: AutoPayViewModel, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {

            0 -> {
                // Kind 0 casts the value but never reads it, so any result other than an
                // ErrorResponse fails the cast with ClassCastException.
                result as ErrorResponse

                BindingViewModel.postError("AutoPayVM.getPayersList")
            }

            else -> {
                // Only element 0 is read. An empty list throws before any live value is set.
                result as List<*>
                with(viewModel) {
                    scheduleStartDateLive.value = (result[0] as AccountResponse).statementBalance
                    paymentAmountLive.value = (result[0] as AccountResponse).paymentDueDate
                    errorLive.value = (result[0] as AccountResponse).minimumPaymentDue
                    scheduleEndDateLive.value = (result[0] as AccountResponse).balanceAmount

                    // Each successful load also sets paymentFrequencyLive to whatever formatAmount
                    // returns for 0.0.
                    paymentFrequencyLive.value = paymentRepository.formatAmount(0.0)
                }
            }
        }
    }

}
