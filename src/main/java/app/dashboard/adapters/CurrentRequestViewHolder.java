/*
 * Holds a current request item binding and uses its rootLayout, rather than getRoot(), as the
 * RecyclerView item view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.databinding.LayoutCurrentReqItemBinding;

public final class CurrentRequestViewHolder extends RecyclerView.ViewHolder {
    public final LayoutCurrentReqItemBinding binding;

    public CurrentRequestViewHolder(LayoutCurrentReqItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
