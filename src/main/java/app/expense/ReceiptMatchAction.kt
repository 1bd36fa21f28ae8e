/*
 * For out-of-pocket expenses, compares what the user typed with the merchant, date and amount read
 * from the attached receipt. Empty fields are filled first. If the fragment holds no receipt value
 * at all, a "cannot autofill" dialog is shown and nothing else happens. If all three fields equal
 * the receipt values, the receipt is marked attached and no message is built. Otherwise the
 * receipt is shown, and each differing field is listed in feeLabel. The content layout is made
 * visible only when at least one field is listed.
 */
package app.expense

import android.view.View
import app.keys.AppUtils
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding

class ReceiptMatchAction(private val f: AddExpenseFragment) : (Any?) -> Unit {

    /**
     * For OOP expense.
     * Fills empty fields from the receipt and lists the fields that differ from it.
     */
    override fun invoke(value: Any?) {
        val b = value as FragmentAddExpensesBinding
        // Starts hidden, so it reappears only if a mismatch check below fails.
        b.contentLayout.visibility = View.GONE
        val oopInfo = b.oopInfo

        // Merchant
        val etMerchantName = oopInfo.secondEdit // Merchant
        val merchant = etMerchantName.lineEdit.text.toString()
        if (merchant.isEmpty()) {
            etMerchantName.lineEdit.setText(f.merchant)
        }

        // Amount
        val etAmount = oopInfo.firstEdit // Amount
        val amount = etAmount.lineEdit.text.toString()
        if (amount.isEmpty() && f.totalAmount != null) {
            etAmount.lineEdit.setText(f.uiUtils.formatAmount(f.totalAmount?.let {
                it.toDoubleOrNull()
            }))
        }

        // Date of transaction
        val dateOfAT = oopInfo.valueText // Date of transaction
        val currentDate = dateOfAT.text.toString()
        if (currentDate.isEmpty()) {
            f.receiptDate?.let { dateOfTransaction ->
                dateOfAT.text = dateOfTransaction
            }
        }

        when {
            (f.merchant?.isNotEmpty() == true || f.receiptDate?.isNotEmpty() == true || f.totalAmount?.isNotEmpty() == true) -> {}
            else -> {
                val callback = ExpenseDialogCallback(f, 3)
                AppUtils.showConfirmCancelDialogWithDefaults(
                    f.requireContext(),
                    f.getString(R.string.cannot_autofill_title),
                    f.getString(R.string.cannot_autofill_message),
                    f.getString(R.string.got_it_btn_label),
                    null,
                    null,
                    callback
                )
                return
            }
        }


        // The comparisons are exact and case sensitive. The amount field may hold the formatted
        // value set above rather than the raw totalAmount text, which sends the flow to the
        // mismatch path.
        if ((f.merchant == etMerchantName.lineEdit.text.toString())
            && (f.receiptDate == dateOfAT.text.toString())
            && (f.totalAmount == etAmount.lineEdit.text.toString())
        ) {
            AddExpenseFragment.setReceiptAttached(f, true)
            etMerchantName.lineEdit.setText(f.merchant)
            etAmount.lineEdit.setText(f.totalAmount)
            return
        }

        AddExpenseFragment.showReceipt(f, f.expense?.receiptId)

        val msg = StringBuilder("The details you entered doesn't match the uploaded receipt:\n")
        // Each field is listed only when the receipt value is non-null and the field is non-empty,
        // so blank fields never count as mismatches.
        if (f.merchant != null && etMerchantName.lineEdit.text.toString().isNotEmpty() &&
            !etMerchantName.lineEdit.text?.toString().equals(f.merchant, ignoreCase = false)
        ) {
            msg.append("\u2022 Merchant name \n")
            b.contentLayout.visibility = View.VISIBLE
        }
        if (f.receiptDate != null && dateOfAT.text.toString().isNotEmpty() &&
            !dateOfAT.text?.toString().equals(f.receiptDate, ignoreCase = false)
        ) {
            msg.append("\u2022 Date\n")
            b.contentLayout.visibility = View.VISIBLE
        }
        if (f.totalAmount != null && etAmount.lineEdit.text.toString().isNotEmpty()) {
            // The money symbol string is removed before comparing. A field holding that symbol
            // followed by exactly the receipt text therefore counts as matching.
            val extractedAmount =
                etAmount.lineEdit.text?.toString()
                    ?.replace(f.getString(R.string.money_symbol), "")
                    .equals(f.totalAmount, ignoreCase = false)
            if (!extractedAmount) {
                msg.append("\u2022 Amount\n")
                b.contentLayout.visibility = View.VISIBLE
            }
        }
        // The closing lines are always appended, and the receipt is marked attached even when
        // fields were listed.
        msg.append("Check to see if you uploaded the right receipt.\nYou can still submit this expense.\n")
        AddExpenseFragment.setReceiptAttached(f, true)

        b.feeLabel.text = msg.toString()
    }
}
