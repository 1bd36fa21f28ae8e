/*
 * Holds the binding for a selected expense filter row in a RecyclerView and uses the binding's
 * root as the item view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.databinding.ExpenseFilterSelectedRowBinding;

public final class ExpenseFilterSelectedViewHolder
        extends RecyclerView.ViewHolder {
    public final ExpenseFilterSelectedRowBinding binding;

    public ExpenseFilterSelectedViewHolder(ExpenseFilterSelectedRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
