/*
 * Holds a ChRowLayoutBinding for a RecyclerView row and uses the binding's root as the item view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.databinding.ChRowLayoutBinding;

public final class ChRowViewHolder extends RecyclerView.ViewHolder {
    public final ChRowLayoutBinding binding;

    public ChRowViewHolder(ChRowLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
