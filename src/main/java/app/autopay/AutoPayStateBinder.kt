/*
 * Fills the auto-pay form from the view model's first recurring schedule when auto-pay is on, or
 * clears bank fields when it is explicitly off; a null flag changes nothing. When on, it shows the
 * seventh layout and hides the first button. It then picks the date and account-type radios,
 * checks the amount radio that matches the schedule type, and copies the schedule id, routing
 * number, masked account number and day of month into the form and view model. A Custom date type
 * also runs AutoPaySubmitHandler mode 1 and, when a payment config exists, ActionLambda code 25.
 */
package app.autopay

import android.view.View
import parsing.AmountParser
import app.dashboard.actions2.ActionLambda
import app.text.StringUtils
import com.renlavex.ui.dashboard.home.payment.AutoPayViewModel
import com.evravex.renlavex.databinding.FragmentAutoPayBinding
import app.binding.withViewBinding

class AutoPayStateBinder(
    private val autoPayEnabled: Boolean?,
    private val fragment: AutoPayFragment,
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        val binding = p0 as FragmentAutoPayBinding
        // Null counts as not enabled here. The else-if below tests false on its own, so a null
        // flag passes through both branches untouched.
        val condition = autoPayEnabled == true
        val routingEditText = binding.firstEditText
        val thirdRadioButton = binding.thirdRadioButton
        val thirdEditText = binding.thirdEditText
        if (condition) {
            binding.seventhLayout.visibility = View.VISIBLE
            binding.firstButton.visibility = View.GONE
            // This and every later first() call need recurringSchedules to hold at least one entry
            // while auto-pay is on, since first() throws on an empty list.
            val schedule = (fragment.viewModel as AutoPayViewModel).recurringSchedules.first()
            if (schedule.dateType == "Custom") {
                // The two-argument constructor means mode 1 with enabling true. It sets
                // paymentDueType to Custom, checks the seventh radio, shows the sixth layout and
                // re-enables the second radio button.
                fragment.withViewBinding(AutoPaySubmitHandler(true, fragment))
                fragment.sessionContext.paymentConfigurationMeta?.paymentConfig?.let {
                    fragment.withViewBinding(ActionLambda(25, it))
                }
                // For a Custom schedule the day of month goes straight into the ninth text view;
                // the same value is later copied into paymentMethod.
                binding.ninthTextView.setText(
                    (fragment.viewModel as AutoPayViewModel).recurringSchedules.first().dayOfMonth
                )
            } else {
                // Every date type other than Custom checks the third radio, the one
                // AutoPaySubmitHandler mode 1 checks when it sets Due_Date.
                thirdRadioButton.isChecked = true
                // Only the exact string Checking checks the first radio. Any other account type,
                // including null, checks the eighth radio instead.
                val checking = ((fragment.viewModel as AutoPayViewModel).recurringSchedules.first().embeddedPaymentSource.typeOfAccount == "Checking")
                val eighthRadioButton = binding.eighthRadioButton
                val firstRadioButton = binding.firstRadioButton
                if (checking) {
                    firstRadioButton.isChecked = true
                    eighthRadioButton.isChecked = false
                } else {
                    firstRadioButton.isChecked = false
                    eighthRadioButton.isChecked = true
                }
            }
            // The fifth radio is cleared first so that only Minimum_Due re-checks it. An unknown
            // schedule type checks no amount radio and shows no label.
            binding.fifthRadioButton.isChecked = false
            when ((fragment.viewModel as AutoPayViewModel).recurringSchedules.first().scheduleType) {
                "Current_Balance" -> {
                    binding.secondRadioButton.isChecked = true
                    binding.firstTextView.visibility = View.VISIBLE
                }
                "Fixed_Amount" -> {
                    binding.sixthRadioButton.isChecked = true
                    binding.fourthTextView.visibility = View.VISIBLE
                    // The stored paymentAmount is parsed and reformatted as currency. It is kept
                    // in fragment.title and then shown in the visible spendlabsEditText.
                    fragment.title = fragment.uiUtils.formattedCurrencyFromDouble(AmountParser.parseAmount((fragment.viewModel as AutoPayViewModel).recurringSchedules.first().paymentAmount))
                    binding.spendlabsEditText.visibility = View.VISIBLE
                    binding.spendlabsEditText.setText(fragment.title)
                }
                "Last_Statement_Balance" -> {
                    binding.fourthRadioButton.isChecked = true
                    binding.secondTextView.visibility = View.VISIBLE
                }
                "Minimum_Due" -> {
                    binding.fifthRadioButton.isChecked = true
                    binding.thirdTextView.visibility = View.VISIBLE
                }
            }
            if ((fragment.viewModel as AutoPayViewModel).recurringSchedules.isNotEmpty()) {
                (fragment.viewModel as AutoPayViewModel).recurringScheduleId =
                    (fragment.viewModel as AutoPayViewModel).recurringSchedules.first().recurringScheduleId
                // The routing number is written only when it is non-empty and its text is not the
                // literal null. Otherwise the field keeps whatever text it already holds.
                if (!(fragment.viewModel as AutoPayViewModel).recurringSchedules.first().embeddedPaymentSource.routingNumber.isNullOrEmpty() &&
                    (fragment.viewModel as AutoPayViewModel).recurringSchedules.first().embeddedPaymentSource.routingNumber.toString() != "null"
                ) {
                    routingEditText.setText((fragment.viewModel as AutoPayViewModel).recurringSchedules.first().embeddedPaymentSource.routingNumber.toString())
                }
                // The last four digits get a five-asterisk prefix. When the last four is null,
                // null is passed to setText.
                binding.secondEditText.setText((fragment.viewModel as AutoPayViewModel).recurringSchedules.first().embeddedPaymentSource.accountNumberLastFour?.let {
                    StringUtils.withPrefix(
                        it,
                        "*****"
                    )
                })
                // The third edit text receives the same masked value as secondEditText.
                thirdEditText.setText((fragment.viewModel as AutoPayViewModel).recurringSchedules.first().embeddedPaymentSource.accountNumberLastFour?.let {
                    StringUtils.withPrefix(
                        it,
                        "*****"
                    )
                })
                (fragment.viewModel as AutoPayViewModel).paymentMethod = (fragment.viewModel as AutoPayViewModel).recurringSchedules.first().dayOfMonth
            }
        } else if (autoPayEnabled == false) {
            // Turning auto-pay off while the third radio is still checked shows the nineteenth
            // text view.
            if (thirdRadioButton.isChecked) {
                binding.nineteenthTextView.visibility = View.VISIBLE
            }
            // Clears the routing field and the third edit text, then makes the latter visible.
            // secondEditText keeps its masked value.
            routingEditText.setText("")
            thirdEditText.setText("")
            thirdEditText.visibility = View.VISIBLE
        }
        return Unit
    }
}
