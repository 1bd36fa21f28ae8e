/*
 * Shows the details of one split transaction: it reads the split and an approval flag from the
 * fragment arguments and hands both to a binding action.
 */
package app.feedback

import android.os.Bundle
import android.view.View
import com.renlavex.ui.dashboard.management.expense.CardHolderSubmittedApprovedViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.SplitTxnDetails
import com.evravex.renlavex.databinding.FragmentCardHolderSplitDetailsBinding
import app.dashboard.handlers.ActionLambda

class SplitDetailsFragment :
    BaseViewModelFragment<CardHolderSubmittedApprovedViewModel, FragmentCardHolderSplitDetailsBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing arguments bundle or key yields null, and the cast to non-null SplitTxnDetails
        // then throws.
        val splitAllocationList = arguments?.getSerializable("split_details") as SplitTxnDetails
        // This is null only when there are no arguments; with arguments but no key, getBoolean
        // returns false.
        val isExpenseApproved = arguments?.getBoolean("is_expense_approved")
        // The split's amount, date, category, tax and segments (GeneratedFragmentComponent 12).
        withViewBinding(ActionLambda(this, splitAllocationList, isExpenseApproved, 12))
    }
}
