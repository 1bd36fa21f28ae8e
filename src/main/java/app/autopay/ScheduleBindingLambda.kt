/*
 * Writes the AutoPay form into the given RecurringSchedules in place, taking values from the
 * binding, the fragment and its view model. updateAutoPay serializes that same object right
 * afterwards.
 */
package app.autopay

import com.renlavex.ui.dashboard.home.payment.AutoPayViewModel
import com.evravex.renlavex.data.RecurringSchedules
import com.evravex.renlavex.databinding.FragmentAutoPayBinding

class ScheduleBindingLambda(val pmnt: RecurringSchedules, val fragment: AutoPayFragment) :
    Function1<FragmentAutoPayBinding, Unit> {
    override fun invoke(binding: FragmentAutoPayBinding) {

        // The day is taken from ninthTextView only when the seventh radio is checked. Otherwise
        // the schedule keeps its existing dayOfMonth.
        if (binding.seventhRadioButton.isChecked) pmnt.dayOfMonth = binding.ninthTextView.text.toString()
        pmnt.paymentAmount = fragment.paymentAmount
        pmnt.dateType = (fragment.viewModel as AutoPayViewModel).paymentDueType
        pmnt.recurringScheduleType = (fragment.viewModel as AutoPayViewModel).minimumDueType
        // The Custom date type swaps in the view model's payer id. The useEmbeddedSource check
        // runs after this step, so it can still blank the id.
        if ((fragment.viewModel as AutoPayViewModel).paymentDueType == "Custom") {
            pmnt.payerRegistrationId = (fragment.viewModel as AutoPayViewModel).payerRegistrationId
        }
        if (fragment.useEmbeddedSource) {
            pmnt.payerRegistrationId = ""
            pmnt.embeddedPaymentSource.apply {
                routingNumber = binding.firstEditText.text.toString()
                bankAccountNumber = binding.secondEditText.text.toString()
                // The last four characters of the account number. A value shorter than four
                // characters is kept whole, so "123" stays "123".
                accountNumberLastFour = binding.secondEditText.text.toString().takeLast(4)
                typeOfAccount = fragment.resolvePaymentLabel()
            }
        }

    }

}
