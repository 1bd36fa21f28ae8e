/*
 * Validates and reacts to text typed into several forms from one TextWatcher, whose branch is
 * picked by kind. The two untyped arguments are cast to what that kind needs. Kinds 1 to 3 work in
 * onTextChanged and cover auto-pay amounts, payment amounts checked against a balance, and
 * forwarding to listeners. Kind 0 and any kind above 3 work in afterTextChanged and cover
 * required-mark colouring and the expense cardholder amount. The amount branch checks the amount's
 * format, shows or hides the approval-bypass controls and adds a currency prefix.
 */
package app.renlavex.ui

import parsing.AmountParser
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import watchers.TextChangeListener as OnTextChangedListener
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.ui.dashboard.home.payment.MakePaymentFragmentViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentAutoPayBinding
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding
import com.evravex.renlavex.databinding.FragmentMakePaymentBinding
import kotlin.jvm.internal.Ref
import app.autopay.AutoPaySubmitHandler as AutoPayBindingUpdate
import app.autopay.AutoPayFragment
import app.autopay.MakePaymentFragment
import app.expense.ExpenseDetailsCardHolderHandler as FragmentBindingCallback

/**
 * Expected pairs by kind: 0 takes a BooleanRef and a RenlaVexTextView; 1 takes
 * FragmentAutoPayBinding and AutoPayFragment; 2 takes FragmentMakePaymentBinding and
 * MakePaymentFragment; 3 takes a nullable TextChangeListener and a nullable
 * InverseBindingListener; any other kind takes ExpenseDetailsCardHolderFragment and its binding. A
 * mismatched pair throws ClassCastException at the first cast.
 */
class FieldTextWatcher(
        private val target: Any?,
        private val kind: Int,
        private val extra: Any?
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            when (kind) {
                1 -> {
                    val binding = target as FragmentAutoPayBinding
                    // Text made only of whitespace counts as blank, so it clears the error instead
                    // of running the handler.
                    if (binding.otherAmountCheck.isChecked && s != null && s.isNotBlank()) {
                        val fr = extra as AutoPayFragment
                        fr.withViewBinding(AutoPayBindingUpdate(fr, false, 2))
                    } else {
                        binding.amountErrorText.apply {
                            text = null
                            this.visibility = View.GONE
                        }
                    }
                }
                2 -> {
                    val fr = extra as MakePaymentFragment
                    val binding = target as FragmentMakePaymentBinding
                    if (binding.rbOtherAmount.isChecked && s!=null && s.isNotEmpty()) {
                        val enteredAmount = s.toString()
                        // The currency string is removed before parsing: with currency string C,
                        // "C12.50" becomes "12.50" and parses to 12.5.
                        val enteredAmountDbl = fr.getString(R.string.bulkcard_currency_default)
                            .let { enteredAmount.replace(it, "") }
                            .let { AmountParser.parse(it) }
                        val cardBalance = (fr.viewModel as MakePaymentFragmentViewModel).paymentCurrentBalance.value
                            ?.replace(fr.getString(R.string.bulkcard_currency_default), "")
                            .let { AmountParser.parse(it) }
                        // Zero is checked first. Entering 0 gives the zero message, 150 against a
                        // balance of 100 gives the balance error, and 100 against 100 gives null,
                        // since only a larger amount fails.
                        val errMessage = if (enteredAmountDbl == 0.0) fr.getString(R.string.amount_validation_zero) else
                            if (enteredAmountDbl > cardBalance) fr.getString(
                                R.string.make_payment_amount_error, (fr.viewModel as MakePaymentFragmentViewModel).paymentCurrentBalance.value.toString()
                            )else null
                        binding.tvErrorAmount.text = errMessage
                        binding.tvErrorAmount.visibility = if (errMessage==null) View.GONE else View.VISIBLE
                    } else {
                        // Reached when other amount is unchecked or the field is empty; the error
                        // view is hidden.
                        binding.tvErrorAmount.error = null
                        binding.tvErrorAmount.visibility = View.GONE
                    }
                }
                // Passes the text on, using an empty string when it is null, then calls onChange
                // so two-way data binding reads the new value.
                3 -> {
                    (target as OnTextChangedListener?)?.onTextChanged(s ?: "")
                    (extra as androidx.databinding.InverseBindingListener?)?.onChange()
                }
            }

        }

        override fun afterTextChanged(s: Editable?) {
            when (kind) {
                0 -> {
                    // The flag is true while this branch runs, so a nested afterTextChanged call
                    // made during it returns at once.
                    val guard = target as Ref.BooleanRef
                    if (guard.element || s == null) return
                    guard.element = true
                    if (s.toString().contains("*")) {
                        app.util.DateViewHelpers.colorRequiredMarks(extra as RenlaVexTextView)
                    }
                    guard.element = false
                }
                // Kinds 1 to 3 do all their work in onTextChanged.
                1, 2, 3 -> {}
                else -> {
                    // Reached for any kind other than 0 to 3.
                    val input = s.toString()
                    val fr = target as ExpenseDetailsCardHolderFragment
                    // Optional currency prefix, up to eight integer digits, up to two decimals
                    val pattern = "^(\\${fr.getCurrencyCode()}?((?:[1-9]\\d{0,7})|0)(\\.\\d{0,2})?)$"
                    // find with both anchors needs the whole input to match; group 0 is the full
                    // match. "12.50" matches, while "12.505", "012" and the nine digits
                    // "123456789" do not.
                    val m = Regex(pattern).find(input)?.groups?.firstOrNull()?.value
                    val binding = extra as FragmentExpenseDetailsCardholderBinding
                    if (m != null && !m.isNullOrBlank() && input != fr.getCurrencyCode()) {
                        // An empty claimed amount counts as 0.0.
                        val claimedValue: Double = if (binding.claimedAmount.text.toString().isNotEmpty())
                            AmountParser.parse(binding.claimedAmount.text.toString()) else 0.0

                        val changedValue = AmountParser.parse(input)
                        // Only a larger amount shows the bypass. Claimed 50.0 and entered 80.0
                        // makes the field editable and shows the bypass, while entered 40.0 or
                        // 50.0 makes it read-only and hides it.
                        val byPassApproval: Boolean = claimedValue < changedValue
                        if (byPassApproval) {
                            fr.isReadOnly = false
                            binding.bypassLayout.visibility = View.VISIBLE
                            binding.bypassMessage.text = fr.getString(R.string.add_bypass_approval)
                            binding.amountEdit.lineEdit.setBackgroundResource(R.drawable.underlined_white_background)
                        } else {
                            fr.isReadOnly = true
                            binding.bypassLayout.visibility = View.GONE
                            binding.amountEdit.lineEdit.setBackgroundResource(R.drawable.disabled_edittext_background)
                        }
                        // Editing s inside afterTextChanged runs the watchers again with the new
                        // text.
                        if (!m.startsWith(fr.getCurrencyCode()))
                            s?.insert(0, fr.getCurrencyCode())
                    } else {
                        // Text that is only the currency code is cleared; any other text that
                        // fails the pattern stays as typed.
                        if (input == fr.getCurrencyCode()) {
                            s?.clear()
                        }
                        // A null setting counts as false, and then the bypass controls keep their
                        // last state. The required message is set only when the field is blank.
                        val bypassApprovalStatus: Boolean = fr.sessionContext.settingResponse?.tax?.mandatory ?: false
                        if (bypassApprovalStatus) {
                            fr.isReadOnly = false
                            binding.bypassLayout.visibility = View.VISIBLE
                            if (s.isNullOrBlank())
                                binding.bypassMessage.text= fr.getString(R.string.add_bypass_required)
                            binding.amountEdit.lineEdit.setBackgroundResource(R.drawable.underlined_white_background)
                        }
                    }

                    // Runs after both branches, so it runs for every change reaching this kind,
                    // valid or not.
                    fr.withViewBinding(FragmentBindingCallback(fr, 23))
                }
            }
        }
    }
