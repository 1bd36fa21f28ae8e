/*
 * Holds a dropdown custom segment row binding for a RecyclerView row and uses the binding's root
 * as the item view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.databinding.DropdownCustomSegmentRowBinding;

public final class DropdownCustomSegmentViewHolder extends RecyclerView.ViewHolder {
    public final DropdownCustomSegmentRowBinding binding;

    public DropdownCustomSegmentViewHolder(DropdownCustomSegmentRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
