/*
 * Holds a select card item binding for a RecyclerView row and uses the binding's root as the item
 * view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.databinding.LayoutSelectCardRecyclerViewItemBinding;

public final class SelectCardViewHolder extends RecyclerView.ViewHolder {
    public final LayoutSelectCardRecyclerViewItemBinding binding;

    public SelectCardViewHolder(LayoutSelectCardRecyclerViewItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
