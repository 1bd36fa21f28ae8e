/*
 * Holds a card balance row binding for a RecyclerView and uses the binding's root view as the item
 * view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.databinding.LayoutCardBalanceBinding;

public final class CardBalanceViewHolder extends RecyclerView.ViewHolder {
    public final LayoutCardBalanceBinding binding;

    public CardBalanceViewHolder(LayoutCardBalanceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
