/*
 * Holds a StringRowItemBinding for a RecyclerView row and uses the binding's root as the item
 * view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.databinding.StringRowItemBinding;

public final class StringRowItemViewHolder extends RecyclerView.ViewHolder {
    public final StringRowItemBinding binding;

    public StringRowItemViewHolder(StringRowItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
