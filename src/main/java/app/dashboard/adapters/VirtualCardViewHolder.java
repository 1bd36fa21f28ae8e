/*
 * Holds a virtual card row item binding for a RecyclerView row and uses the binding's root as the
 * item view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.databinding.VirtualCardRowItemBinding;

public final class VirtualCardViewHolder extends RecyclerView.ViewHolder {

    public final VirtualCardRowItemBinding binding;

    public VirtualCardViewHolder(VirtualCardRowItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
