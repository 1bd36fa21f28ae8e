/*
 * Row holder for a company list that keeps the row's label and its root RelativeLayout rather than
 * the binding.
 */
package app.dashboard.adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.databinding.CompanyItemRecyclerviewRowBinding;

public final class CompanyItemViewHolder extends RecyclerView.ViewHolder {
    public final RenlaVexTextView titleView;
    public final RelativeLayout rowLayout;

    public CompanyItemViewHolder(CompanyItemRecyclerviewRowBinding binding) {
        super(binding.getRoot());
        // Only these two views are kept; the binding object itself is not stored after
        // construction.
        titleView = binding.label;
        rowLayout = binding.root;
    }
}
