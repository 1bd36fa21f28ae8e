package payments.accounts

import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.databinding.PaymentsAccountsRowItemBinding

/** A row of the payment accounts list. */
class PaymentAccountsViewHolder(val binding: PaymentsAccountsRowItemBinding) : RecyclerView.ViewHolder(binding.root)
