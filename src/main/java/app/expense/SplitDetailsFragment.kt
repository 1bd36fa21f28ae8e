/*
 * Shows and collects the coding segments of one split transaction. onCreate reads an Expenses and
 * a SplitTxnDetails from the arguments, and onViewCreated loads their segments into the custom
 * segment view. buildSplitDetails later reads the segments back into a list with one item.
 */
package app.expense

import android.os.Bundle
import android.view.View
import app.renlavex.ui.ReportBindingAction
import app.dashboard.callbacks.AppStateHolder
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.SplitTxnDetails
import com.evravex.renlavex.databinding.FragmentPaEditSegmentBinding

class SplitDetailsFragment :
    BaseViewModelFragment<ExpenseViewModel, FragmentPaEditSegmentBinding>() {
    var expenses: Expenses? = null
    var splitDetails: SplitTxnDetails? = null

    fun buildSplitDetails(): ArrayList<SplitTxnDetails> {
        val returningArrayList: ArrayList<SplitTxnDetails> = ArrayList()
        val splitDetails = SplitTxnDetails()
        val expenses = this.expenses
        // When expenses is set it takes precedence even if its splitDetail is null, which gives a
        // null splitId. An empty splitDetail list throws on get(0).
        if (expenses != null) {
            splitDetails.splitId = expenses.splitDetail?.get(0)?.splitId
        } else {
            splitDetails.splitId = this.splitDetails?.splitId
        }
        // The segments are refilled from the current view binding.
        val segments = splitDetails.segments
        segments.clear()
        // The cleared list is cast to MutableList<Any> for the binding action, and afterwards the
        // same list object is stored back on the new details.
        withViewBinding(ReportBindingAction(segments as MutableList<Any>, 6))
        splitDetails.segments = segments
        returningArrayList.add(splitDetails)
        return returningArrayList
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val arguments: Bundle? = getArguments()
        if (arguments != null) {
            this.expenses = arguments.getSerializable("Expense") as Expenses?
            this.splitDetails = arguments.getSerializable("split_details") as SplitTxnDetails?
        }
        // The fragment is the lifecycle owner, so the observer is called only while the fragment
        // is at least started and is removed when the fragment is destroyed.
        AppStateHolder.stateLiveData
            .observe(
                this,
                FunctionObserver(
                    ReportLoadAction(2, this), 0
                )
            )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val details = this.expenses?.splitDetail?.get(0)
        if (details != null) {
            viewBinding.customSegments
                .setValuesInCustomCodingSegment(details.segments)
        }
        // If both arguments were given, this second call runs last, so the view ends up showing
        // the split_details segments.
        val splitDetails = this.splitDetails
        if (splitDetails != null) {
            viewBinding.customSegments
                .setValuesInCustomCodingSegment(splitDetails.segments)
        }
    }
}
