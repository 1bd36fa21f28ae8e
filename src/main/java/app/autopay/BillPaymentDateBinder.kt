/*
 * Writes a timestamp into the payment highlight's date text, formatted in UTC by DateViewHelpers
 * with the fragment's context.
 */
package app.autopay

import com.evravex.renlavex.databinding.FragmentPaymentBinding
import kotlin.jvm.internal.Lambda

class BillPaymentDateBinder(val fragment: PaymentDashboardFragment, val timestamp: Long) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(o1: Any?) {
        o1 as FragmentPaymentBinding
        o1.paymentHighlightLayout.paymentDate.text =
            app.util.DateViewHelpers.formatDate(fragment.requireContext(), timestamp, "UTC")
    }
}
