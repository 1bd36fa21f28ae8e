/*
 * Holds a payment-account row binding and exposes the row root's context, which the section
 * adapter uses for text colours.
 */
package app.dashboard.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.databinding.PaymentAccountRowItemBinding

class PaymentAccountViewHolder(val binding: PaymentAccountRowItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun getContext(): Context {
        return binding.root.context
    }
}
