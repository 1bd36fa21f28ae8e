/*
 * Holds a card item row binding for a RecyclerView and uses the binding's root as the item view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.databinding.CardItemRowBinding;

public final class CardItemViewHolder extends RecyclerView.ViewHolder {
    public final CardItemRowBinding binding;

    public CardItemViewHolder(CardItemRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
