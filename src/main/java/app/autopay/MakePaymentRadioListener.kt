/*
 * Reacts to the make-payment form's checkboxes and radio buttons, with flag picking the control.
 * Flag 0 is the terms consent, 1 and 2 are the due-date or custom-date choice, and 3, 4, 5 and any
 * other value are the minimum, last-statement, fixed or current-balance amount. Amount and date
 * choices check their own button and uncheck the others by hand. This makes the buttons act as one
 * group, and keeps the fragment's amount, amountType, paymentDate and dueDateLabel tracking the
 * current choice. Every branch but 0 acts only when a button becomes checked, so the false events
 * raised by unchecking the others do nothing.
 */
package app.autopay

import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import app.network.callbacks.ResultCallback as ViewModelCallback
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.payment.MakePaymentFragmentViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentMakePaymentBinding
import org.json.JSONObject
import java.util.Locale

class MakePaymentRadioListener(private val fragment: MakePaymentFragment,
                               private val binding: FragmentMakePaymentBinding, private val flag: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (flag) {
            0 -> if (isChecked) {
                // The cast throws if the fragment's view model is another type.
                val vm = fragment.getViewModel() as MakePaymentFragmentViewModel
                // A missing memo is sent as an empty domain.
                val memo = fragment.memo ?: ""
                val url = vm.urlProvider.consentUrl()
                BindingViewModel.startRequest("TocVM.acceptConsent")
                val body = JSONObject()
                body.put("userId", vm.userId)
                body.put("type", "Payment")
                body.put("domain", memo)
                // Both callbacks hold the view model, so the consent outcome is handled there
                // rather than in this listener.
                vm.networkManager.sendPost(url, body, PaymentViewModelCallback(vm, 2), ViewModelCallback(24, vm))
            } else if (!isChecked)  // if user un-selects the terms and conditions checkbox, then show
            { // a toast to select it
                Toast.makeText(
                    fragment.requireContext(),
                    "Please select Terms And Conditions", Toast.LENGTH_SHORT
                ).show()
                // Unchecking disables btnMakePayment; the checked branch above does not enable it
                // again.
                binding.btnMakePayment.isEnabled = false
            }
            1 -> if (isChecked) {
                fragment.dueDateLabel = "Due_Date"

                binding.tvDatePicker.isClickable = false
                binding.tvDatePicker.isEnabled = false
                binding.tvDiffDate.text = ""

                // Locale.ROOT keeps the upper-casing the same on every device locale; a Turkish
                // locale, for example, would otherwise change the letter i differently.
                binding.tvDiffDate.hint = binding.tvDiffDate.hint.toString().uppercase(Locale.ROOT)
                binding.llDatePicker.setBackgroundResource(R.drawable.input_field_mandate_disabled)
                // Setting a button to the state it already has raises no event, so these calls
                // cannot loop back here. Any false event from unchecking rbOtherDate is ignored by
                // every branch except 0.
                binding.rbDueDate.isChecked = true
                binding.rbOtherDate.isChecked = false
                binding.tvErrorDate.error = null
                binding.tvErrorDate.visibility = View.GONE
                fragment.isFirstLoad = true
                // The due date is read back from tvPaymentDudate, which MakePaymentBindingUpdater
                // wrote in field format.
                fragment.paymentDate = app.util.DateViewHelpers.parseFieldDate(fragment.requireContext(), binding.tvPaymentDudate.text.toString())
            }
            2 -> if (isChecked) {
                fragment.dueDateLabel = "Custom"
                binding.tvDatePicker.isEnabled = true
                binding.tvDatePicker.isClickable = true
                binding.llDatePicker.setBackgroundResource(R.drawable.input_field_mandate)
                binding.rbDueDate.isChecked = false
                binding.rbOtherDate.isChecked = true
                binding.tvErrorDate.error = null
                binding.tvErrorDate.visibility = View.GONE
                fragment.isFirstLoad = false
                // Cleared so the earlier due date does not carry over into the custom choice.
                fragment.paymentDate = null
            }
            3 -> if (isChecked) {
                fragment.amountType = "Minimum_Due"
                binding.etAmount.isEnabled = false
                // The typed amount is discarded, so a later switch to the fixed option starts
                // empty.
                binding.etAmount.text?.clear()
                binding.etAmount.setBackgroundResource(R.drawable.input_field_mandate_disabled)
                binding.rbMinimumAmount.isChecked = true
                sequenceOf(binding.rbCurrentBalance, binding.rbLastStatement, binding.rbOtherAmount).forEach { it.isChecked = false }
                binding.tvErrorAmount.error = null
                binding.tvErrorAmount.visibility = View.GONE
                // The amount is the view model's value as text; a null value becomes the text
                // "null".
                fragment.amount = (fragment.getViewModel() as MakePaymentFragmentViewModel).paymentMinimumDue.value.toString()
            }
            4 -> if (isChecked) {
                fragment.amountType = "Last_Statement_Balance"
                binding.etAmount.isEnabled = false
                binding.etAmount.text?.clear()
                binding.etAmount.setBackgroundResource(R.drawable.input_field_mandate_disabled)
                binding.rbLastStatement.isChecked = true
                sequenceOf(binding.rbCurrentBalance, binding.rbMinimumAmount, binding.rbOtherAmount).forEach { it.isChecked = false }
                binding.tvErrorAmount.error = null
                binding.tvErrorAmount.visibility = View.GONE
                fragment.amount = (fragment.getViewModel() as MakePaymentFragmentViewModel).paymentLastStatementBalance.value.toString()
            }
            5 -> if (isChecked) {
                fragment.amountType = "Fixed_Amount"
                // Fixed_Amount does not set fragment.amount here; MakePaymentActionListener parses
                // etAmount when the payment is submitted.
                binding.etAmount.isEnabled = true
                binding.etAmount.setBackgroundResource(R.drawable.input_field_mandate)
                binding.rbOtherAmount.isChecked = true
                sequenceOf(binding.rbLastStatement, binding.rbMinimumAmount, binding.rbCurrentBalance).forEach { it.isChecked = false }
                binding.tvErrorAmount.error = null
                binding.tvErrorAmount.visibility = View.GONE
            }
            else -> if (isChecked) {
                fragment.amountType = "Current_Balance"
                binding.etAmount.isEnabled = false
                binding.etAmount.text?.clear()
                binding.etAmount.setBackgroundResource(R.drawable.input_field_mandate_disabled)
                binding.rbCurrentBalance.isChecked = true
                sequenceOf(binding.rbLastStatement, binding.rbMinimumAmount, binding.rbOtherAmount).forEach { it.isChecked = false }
                binding.tvErrorAmount.error = null
                binding.tvErrorAmount.visibility = View.GONE
                fragment.amount = (fragment.getViewModel() as MakePaymentFragmentViewModel).paymentCurrentBalance.value.toString()
            }
        }
    }
}

/* The form's amount choice is the fragment's minimumDueKey; the view model's URLs and user id. */
private var MakePaymentFragment.amountType
    get() = minimumDueKey
    set(value) { minimumDueKey = value }
private val MakePaymentFragmentViewModel.urlProvider get() = apiClient
private val MakePaymentFragmentViewModel.userId get() = loggedInUserId
