package payments

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.databinding.ScheduledPaymentHistoryRowItemBinding

/** A row of the payments list: its status text and its cancel button. */
class ScheduledPaymentViewHolder(val binding: ScheduledPaymentHistoryRowItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val context: Context get() = itemView.context
    val paymentStatus get() = binding.statusText
    val cancelPayment get() = binding.deleteButton
}
