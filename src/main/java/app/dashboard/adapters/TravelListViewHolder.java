/*
 * Holds a travel list row binding for a RecyclerView row and uses the binding's root as the item
 * view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.databinding.TravelListRowBinding;

public final class TravelListViewHolder extends RecyclerView.ViewHolder {
    public final TravelListRowBinding binding;

    public TravelListViewHolder(TravelListRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
