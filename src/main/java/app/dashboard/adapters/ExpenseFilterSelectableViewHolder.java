/*
 * Holds the binding for a selectable expense filter row in a RecyclerView and uses the binding's
 * root as the item view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.databinding.ExpenseFilterSelectableRowBinding;

public final class ExpenseFilterSelectableViewHolder
        extends RecyclerView.ViewHolder {
    public final ExpenseFilterSelectableRowBinding binding;

    public ExpenseFilterSelectableViewHolder(ExpenseFilterSelectableRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
