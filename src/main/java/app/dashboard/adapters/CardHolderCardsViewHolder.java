/*
 * Holds a card holder cards row binding for a RecyclerView and uses the binding's root view as the
 * item view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.databinding.LayoutCardHolderCardsBinding;

public final class CardHolderCardsViewHolder extends RecyclerView.ViewHolder {

    public final LayoutCardHolderCardsBinding binding;

    public CardHolderCardsViewHolder(LayoutCardHolderCardsBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }
}
