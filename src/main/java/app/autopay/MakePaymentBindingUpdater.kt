/*
 * Fills the make-payment form from server values, with flag choosing the field. Flag 0 writes the
 * minimum-due text; any other value writes the due date and either enables the due-date option or
 * greys it out.
 */
package app.autopay

import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentMakePaymentBinding
import java.time.LocalDateTime
import java.time.ZoneOffset

class MakePaymentBindingUpdater(private val date:String?,private val fragment:MakePaymentFragment,private val flag: Int):(FragmentMakePaymentBinding)->Unit{
    override fun invoke(binding: FragmentMakePaymentBinding) {
        when (flag) {
            0 -> {
                binding.tvMinPaymentDue.text = date
                if (binding.rbMinimumAmount.isChecked) {
                    // Flag 0 needs a non-null text. The fragment's amount becomes that text
                    // without the currency symbol, but only when the minimum-amount option is
                    // already chosen.
                    fragment.amount = date!!.replace(fragment.getString(R.string.currencySymbol), "")
                }
            }
            else -> {
                var isPastDate = false
                if (date.isNullOrEmpty()) {
                    binding.tvPaymentDudate.text = fragment.getString(R.string.not_present)
                    // A missing date counts as past, so the due-date option cannot be picked.
                    isPastDate = true
                } else {
                    binding.tvPaymentDudate.text = date
                    // The server date is parsed to epoch millis and shown again in field format,
                    // which MakePaymentRadioListener later reads back.
                    val milli = app.util.DateViewHelpers.parseServerDate(binding.tvPaymentDudate.text.toString())
                    binding.tvPaymentDudate.text =
                        app.util.DateViewHelpers.formatFieldDate(fragment.requireContext(), milli)
                    // Any due date before now disables the option; a date one day before now gives
                    // isPastDate true and grey text.
                    if (milli < LocalDateTime.now().toInstant(ZoneOffset.UTC).toEpochMilli()) {
                        isPastDate = true
                    }
                    fragment.paymentDate = milli

                }
                if (isPastDate) {
                    binding.rbDueDate.isEnabled = false
                    binding.rbDueDate.setTextColor(fragment.requireContext().getColor(R.color.grey200))
                    binding.tvPaymentDudate.setTextColor(fragment.requireContext().getColor(R.color.grey200))
                } else {

                    binding.rbDueDate.isEnabled = true
                    binding.rbDueDate.setTextColor(fragment.requireContext().getColor(R.color.purewhite))
                    binding.tvPaymentDudate.setTextColor(fragment.requireContext().getColor(R.color.purewhite))
                }
            }
        }
    }
}
