/*
 * Holds a locations item row binding for a RecyclerView row and uses the binding's root as the
 * item view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.databinding.RowLocationsItemBinding;

public final class LocationsItemViewHolder extends RecyclerView.ViewHolder {
    public final RowLocationsItemBinding binding;

    public LocationsItemViewHolder(RowLocationsItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
