package ui.payment.schedule

import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.databinding.AdapterPastPaymentBinding

/** A past payment's row of PaymentAccountsAdapter: the payment cell, or the details line for a payment without a confirmation number. */
class FilterOptionPair(val binding: AdapterPastPaymentBinding) : RecyclerView.ViewHolder(binding.root)
