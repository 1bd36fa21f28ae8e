/*
 * Drives the auto-pay form in three modes. Mode 0 validates and submits. Mode 1 switches the
 * layout between a Custom date and the due date, storing paymentDueType, which mode 0 later
 * branches on. Any other mode checks the typed fixed amount live. Mode 0 reads paymentAmount from
 * the fragment and paymentMethod, paymentDueType and recurringSchedules from the AutoPayViewModel.
 * It then deletes, updates or sets auto-pay, or shows an error text instead.
 */
package app.autopay

import android.view.View
import androidx.core.content.ContextCompat
import parsing.AmountParser
import com.renlavex.ui.dashboard.home.payment.AutoPayViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentAutoPayBinding

class AutoPaySubmitHandler(
    private val fragment: AutoPayFragment,
    private val enabling: Boolean,
    private val mode: Int,
) : Function1<Any?, Any> {
    /**
     * Fixes mode 1 and takes its arguments in swapped order, as AutoPayStateBinder calls it.
     */
    constructor(enabling: Boolean, fragment: AutoPayFragment) : this(fragment, enabling, 1)

    override fun invoke(p0: Any?): Any {
        when (mode) {
            0 -> {
                val binding = p0 as FragmentAutoPayBinding
                val fixedAmount = binding.sixthRadioButton.isChecked
                if (fixedAmount) {
                    // Every occurrence of the icon_chevron_down_solid_font string is removed
                    // before the text is stored. When the fixed-amount radio is off, paymentAmount
                    // keeps its earlier value.
                    fragment.paymentAmount =
                        binding.spendlabsEditText.text.toString().replace(fragment.getString(R.string.icon_chevron_down_solid_font), "")
                }

                // A paymentMethod that is null, empty or a single dash counts as missing. In that
                // case the payment_method error is shown and nothing is submitted.
                if (!(fragment.viewModel as AutoPayViewModel).paymentMethod.isNullOrEmpty() && (fragment.viewModel as AutoPayViewModel).paymentMethod != "-") {
                    if (fixedAmount) {
                        // A null paymentAmount is treated as 0.0.
                        val parsedAmounts = fragment.paymentAmount?.let { AmountParser.parseAmount(it) } ?: 0.0
                        val endDate = (fragment.viewModel as AutoPayViewModel).scheduleEndDateLive.value ?: 0.0
                        // The amount must be non-zero and no greater than scheduleEndDateLive's
                        // value, which is 0.0 when null. For example, 150.0 against 100.0 shows
                        // less_amount and 0.0 shows payAmount. With no value set, any positive
                        // amount exceeds 0.0 and is rejected. Both cases return before any submit.
                        if (parsedAmounts == 0.0 || parsedAmounts > endDate) {
                            binding.eleventhTextView.text =
                                fragment.getString(if (parsedAmounts == 0.0) R.string.payAmount else R.string.less_amount,
                                    binding.eighthTextView.text.toString())
                            binding.eleventhTextView.visibility = View.VISIBLE
                            return Unit
                        }
                    }
                    // Branches on what mode 1 stored. Every value other than Due_Date, Custom
                    // included, takes this block, which never calls isFormValid.
                    if ((fragment.viewModel as AutoPayViewModel).paymentDueType != "Due_Date") {
                        if (enabling) {
                            // With enabling true, a first schedule whose dateType is Due_Date is
                            // deleted; otherwise updateAutoPay runs.
                            if ((fragment.viewModel as AutoPayViewModel).recurringSchedules.first().dateType == "Due_Date") {
                                (fragment.viewModel as AutoPayViewModel).deleteAutoPay()
                            } else fragment.updateAutoPay()
                        } else {
                            // A new schedule is set only after an account is chosen. While the
                            // eighteenth text view still reads select_An_Account, the fifteenth
                            // shows payment_account and the field gets a red border.
                            // PaymentViewResetter.hideAutoPayError undoes both.
                            if (binding.eighteenthTextView.text.toString() != fragment.getString(R.string.select_An_Account)) {
                                (fragment.viewModel as AutoPayViewModel).paymentDayLive.value = fragment.paymentAmount
                                (fragment.viewModel as AutoPayViewModel).setAutoPay(
                                    fragment.resolvePaymentLabel(),
                                    binding.firstEditText.text.toString(),
                                    binding.secondEditText.text.toString(),
                                    fragment.viewClickListener,
                                    fragment.failureCallback
                                )
                            } else {
                                binding.fifteenthTextView.text = fragment.getString(R.string.payment_account)
                                binding.fifteenthTextView.visibility = View.VISIBLE
                                binding.eighteenthTextView.setBackgroundResource(R.drawable.spendlabs_edit_text_red)
                            }
                        }
                    } else if (enabling) {
                        // This mirrors the branch above for Due_Date: a Custom first schedule is
                        // deleted. Here, though, both the update and the new-schedule path first
                        // require isFormValid.
                        if ((fragment.viewModel as AutoPayViewModel).recurringSchedules.first().dateType == "Custom") {
                            (fragment.viewModel as AutoPayViewModel).deleteAutoPay()
                        } else if (fragment.isFormValid()) {
                            fragment.updateAutoPay()
                        }
                    } else if (fragment.isFormValid()) {
                        (fragment.viewModel as AutoPayViewModel).paymentDayLive.value = fragment.paymentAmount
                        (fragment.viewModel as AutoPayViewModel).setAutoPay(
                            fragment.resolvePaymentLabel(),
                            binding.firstEditText.text.toString(),
                            binding.secondEditText.text.toString(),
                            fragment.viewClickListener,
                            fragment.failureCallback
                        )
                    }
                } else {
                    binding.fourteenthTextView.text = fragment.getString(R.string.payment_method)
                    binding.fourteenthTextView.visibility = View.VISIBLE
                }
            }
            1 -> {
                val binding = p0 as FragmentAutoPayBinding
                val sixth = binding.sixthLayout
                val first = binding.firstLayout
                val third = binding.thirdRadioButton
                val seventh = binding.seventhRadioButton
                val second = binding.secondRadioButton
                // enabling true selects the Custom layout and false selects the Due_Date layout.
                // The second radio is enabled or disabled to match, and it and the eighth text
                // view are recoloured.
                if (enabling) {
                    (fragment.viewModel as AutoPayViewModel).paymentDueType = "Custom"
                    seventh.isChecked = true
                    third.isChecked = false
                    first.visibility = View.GONE
                    sixth.visibility = View.VISIBLE
                    second.isEnabled = true
                    // Only the Custom switch hides the seventh text view; the Due_Date switch does
                    // not show it again.
                    binding.seventhTextView.visibility = View.GONE
                    second.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColorBlack))
                    p0.eighthTextView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColorBlack))
                } else {
                    (fragment.viewModel as AutoPayViewModel).paymentDueType = "Due_Date"
                    seventh.isChecked = false
                    third.isChecked = true
                    first.visibility = View.VISIBLE
                    sixth.visibility = View.GONE
                    // The Due_Date switch also unchecks the second radio, while the Custom switch
                    // leaves its checked state alone.
                    second.isChecked = false
                    second.isEnabled = false
                    second.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.fieldsDisabledColor))
                    p0.eighthTextView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.fieldsDisabledColor))
                }
            }
            else -> {
                val binding = p0 as FragmentAutoPayBinding
                val inputStr = binding.spendlabsEditText.text.toString()

                val inputAmount = AmountParser.parseAmount(
                    inputStr.replace(fragment.getString(R.string.icon_chevron_down_solid_font), "")
                )
                // A null scheduleEndDateLive value becomes the text null through toString before
                // it is parsed.
                val dueDropDownStr = (fragment.viewModel as AutoPayViewModel).scheduleEndDateLive.value.toString().replace(fragment.getString(R.string.icon_chevron_down_solid_font), "")
                val dueDropDownAmount = AmountParser.parseAmount(dueDropDownStr)

                if ((fragment.viewModel as AutoPayViewModel).scheduleEndDateLive.value.toString().isNotEmpty()) {
                    // Errors apply only when enabling is false. Zero gives payAmount, and an
                    // amount above the parsed end value gives less_amount with the eighth text
                    // view's text; for example, 120.0 against 80.0 errs but 80.0 does not.
                    val errorMsg = when {
                        !enabling && inputAmount == 0.0 -> fragment.getString(R.string.payAmount)
                        !enabling && inputAmount > dueDropDownAmount -> fragment.getString(R.string.less_amount, binding.eighthTextView.text.toString())
                        else -> null
                    }
                    // A null message clears the text and hides the view, so each run removes any
                    // earlier error.
                    binding.eleventhTextView.text = errorMsg
                    binding.eleventhTextView.visibility = if (errorMsg == null) View.GONE else View.VISIBLE
                }
            }
        }
        return Unit
    }
}
