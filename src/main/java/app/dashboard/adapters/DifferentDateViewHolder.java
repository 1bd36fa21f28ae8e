/*
 * Holds a different date row binding for a RecyclerView and uses the binding's root as the item
 * view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.databinding.DifferentDateRowItemBinding;

public final class DifferentDateViewHolder extends RecyclerView.ViewHolder {
    public final DifferentDateRowItemBinding binding;

    public DifferentDateViewHolder(DifferentDateRowItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
