package app.feedback

import android.os.Bundle
import android.view.View
import com.renlavex.ui.dashboard.management.expense.CardHolderSubmittedApprovedViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.SplitTxnDetails
import com.evravex.renlavex.databinding.FragmentCardHolderSplitDetailsBinding

class SplitDetailsFragment :
    BaseViewModelFragment<CardHolderSubmittedApprovedViewModel, FragmentCardHolderSplitDetailsBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast is to a non-null type, so it throws if the arguments are missing or hold no
        // SplitTxnDetails under this key.
        val splitAllocationList = arguments?.getSerializable("split_details") as SplitTxnDetails
        // This is null when the fragment has no arguments.
        val isExpenseApproved = arguments?.getBoolean("is_expense_approved")
        withViewBinding {
            bindSplitAllocationList(splitAllocationList, fragmentSplitListContainer, viewModel,
                isExpenseApproved, activity)
        }
    }
}
