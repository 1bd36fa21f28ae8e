/*
 * Wraps the same PaymentAccountRowItemBinding type as PaymentAccountItemViewHolder and uses the
 * binding's root as the item view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.databinding.PaymentAccountRowItemBinding;

public final class PaymentAccountRowViewHolder extends RecyclerView.ViewHolder {
    public final PaymentAccountRowItemBinding binding;

    public PaymentAccountRowViewHolder(PaymentAccountRowItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
