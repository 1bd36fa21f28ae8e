/*
 * Checks the merchant, date and amount entered for an expense against the receipt held in
 * ExpenseViewModel.actionResultData and the subheader text. Mismatching fields are listed in
 * memoText and actionsLayout is shown. If all three inputs are null or empty, a confirm dialog
 * with the no-date title and message is shown instead, dispatching through CallbackDispatcher code
 * 27. A full match returns without changing any view.
 */
package app.expense

import android.view.View
import app.dispatch2.CallbackDispatcher
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.databinding.FragmentExpenseDetailsBinding
import app.keys.AppUtils
import app.ui.ViewToggler

class ReceiptMatchCheck(
    val merchant: String?,
    val date: String?,
    val amount: String?,
    val fragment: ExpenseDetailsFragment,
) : Function1<FragmentExpenseDetailsBinding, Unit> {
    override fun invoke(binding: FragmentExpenseDetailsBinding) {
        val amount: String? = this.amount
        val date: String? = this.date
        val fragment = this.fragment
        val merchant: String? = this.merchant
        // A single non-empty value is enough to run the comparison.
        if (!merchant.isNullOrEmpty() || !date.isNullOrEmpty() || !amount.isNullOrEmpty()) {
            val receiptMerchant = ((fragment.getViewModel() as ExpenseViewModel).actionResultData.value as Expenses?)
                ?.merchant
            // When merchant, date and amount all match the receipt, no warning is shown. The
            // merchant is compared, ignoring case, with the stored one (as below), and the date
            // against the subheader text.
            if (merchant.equals(receiptMerchant, ignoreCase = true)
                && date == (fragment.getViewBinding() as FragmentExpenseDetailsBinding).subheaderText.text.toString()
            ) {
                val expenses = (fragment.getViewModel() as ExpenseViewModel).actionResultData.value as Expenses?
                if (amount == expenses?.totalExpenseAmount.toString()) {
                    return
                }
            }
            // The message starts with this heading, and each mismatch appends a bullet and makes
            // actionsLayout visible.
            val errorFields = StringBuilder("The details you entered doesn't match the uploaded receipt:\n")
            val layout = binding.actionsLayout
            if (merchant != null) {
                val expenses = (fragment.getViewModel() as ExpenseViewModel).actionResultData.value as Expenses?
                if (expenses != null) {
                    val merchantName = expenses.merchant
                    // A merchant bullet is added only when the stored merchant is non-empty and
                    // differs ignoring case; an empty stored merchant never produces one.
                    if (merchantName != null
                        && merchantName.length > 0
                        && !((fragment.getViewModel() as ExpenseViewModel).actionResultData.value as Expenses?)
                            ?.merchant
                            .equals(merchant, ignoreCase = true)
                    ) {
                        errorFields.append("• Merchant name \n")
                        layout.visibility = View.VISIBLE
                    }
                }
            }
            // A date bullet is added only when the subheader text is non-empty and differs from
            // the entered date.
            if (date != null
                && (fragment.getViewBinding() as FragmentExpenseDetailsBinding).subheaderText.text.toString().length > 0
                && (fragment.getViewBinding() as FragmentExpenseDetailsBinding).subheaderText.text.toString() != date
            ) {
                errorFields.append("• Date\n")
                layout.visibility = View.VISIBLE
            }
            if (amount != null) {
                val expenses = (fragment.getViewModel() as ExpenseViewModel).actionResultData.value as Expenses?
                if (expenses?.totalExpenseAmount.toString().length > 0) {
                    val currentExpenses = (fragment.getViewModel() as ExpenseViewModel).actionResultData.value as Expenses?
                    val totalAmount = currentExpenses?.totalExpenseAmount.toString()
                    val currencySymbol = fragment.getString(R.string.usd)
                    // The currency string from R.string.usd is removed from the stored total
                    // before comparing. For example, a stored text of that symbol followed by 10
                    // matches an entry of "10".
                    if (totalAmount.replace(currencySymbol, "") != amount) {
                        errorFields.append("• Amount\n")
                        layout.visibility = View.VISIBLE
                    }
                }
            }
            // The closing lines are appended on every path past the early return, even when no
            // bullet was added.
            errorFields.append(
                "Check to see if you uploaded the right receipt.\nYou can still approve this expense.\n",
            )
            fragment.withViewBinding(ViewToggler(12, true))
            binding.memoText.text = errorFields.toString()
        } else {
            AppUtils.showConfirmCancelDialogWithDefaults(
                fragment.requireContext(),
                fragment.getString(R.string.no_date_title),
                fragment.getString(R.string.no_date_message),
                fragment.getString(R.string.ok_msg),
                null,
                null,
                CallbackDispatcher(
                    27,
                    fragment,
                ),
            )
        }
    }
}
