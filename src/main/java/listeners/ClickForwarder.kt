package listeners

import android.view.View
import com.evravex.renlavex.databinding.ExpenseReceiptSelectItemBinding

/**
 * A tap on a receipt row's content (kind 2) toggles the row's check box, whose listener then
 * selects the receipt.
 */
class ClickForwarder(
    private val binding: ExpenseReceiptSelectItemBinding,
    private val kind: Int,
    private val listener: Any?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.receiptSelection.toggle()
    }
}
