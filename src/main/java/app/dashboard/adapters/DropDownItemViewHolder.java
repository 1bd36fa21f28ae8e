/*
 * Holds a drop down list item binding for a RecyclerView row and uses the binding's root as the
 * item view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.databinding.DropDownItemListLayoutBinding;

public final class DropDownItemViewHolder extends RecyclerView.ViewHolder {
    public final DropDownItemListLayoutBinding binding;

    public DropDownItemViewHolder(DropDownItemListLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
