/*
 * Holds a statements years row binding for a RecyclerView row and uses the binding's root as the
 * item view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.databinding.LayoutStatementsYearsRowBinding;

public final class StatementsYearsViewHolder extends RecyclerView.ViewHolder {
    public final LayoutStatementsYearsRowBinding binding;

    public StatementsYearsViewHolder(LayoutStatementsYearsRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
