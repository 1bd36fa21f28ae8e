/*
 * Holds a location checked row binding for a RecyclerView row and uses the binding's root as the
 * item view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.databinding.LocationCheckedRowBinding;

public final class LocationCheckedViewHolder extends RecyclerView.ViewHolder {
    public final LocationCheckedRowBinding binding;

    public LocationCheckedViewHolder(LocationCheckedRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
