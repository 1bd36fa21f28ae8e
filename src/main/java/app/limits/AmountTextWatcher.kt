package app.limits

import android.text.Editable
import android.text.TextWatcher

/**
 * Writes what is typed in a spending-limit row back to its item, the amount (field 0) or the
 * number of transactions (field 1), and hands the change to the holder's rule update.
 */
class AmountTextWatcher(
    private val item: SpendingLimitItem,
    private val holder: LimitItemViewHolder,
    private val position: Int,
    private val field: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (field == 0) item.fixedAmount = s.toString() else item.transactions = s.toString()
        holder.applyLimitChange(item, position, item.isChecked)
    }
}
