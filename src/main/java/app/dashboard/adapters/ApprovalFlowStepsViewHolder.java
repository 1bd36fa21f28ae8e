/*
 * Wraps an approval flow steps row binding as a RecyclerView holder, with the binding root as the
 * item view.
 */
package app.dashboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.databinding.LayoutApprovalFlowStepsBinding;

public final class ApprovalFlowStepsViewHolder extends RecyclerView.ViewHolder {
    public final LayoutApprovalFlowStepsBinding binding;
    public final RenlaVexTextView titleView;

    public ApprovalFlowStepsViewHolder(LayoutApprovalFlowStepsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Keeps the binding's thirdLabel as titleView so binders can reach it directly.
        titleView = binding.thirdLabel;
    }
}
