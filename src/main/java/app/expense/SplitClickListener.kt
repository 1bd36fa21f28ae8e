/*
 * Handles clicks in the split editor. Kind 0 creates an empty SplitTxnDetails, applies
 * BindingLambda code 19 with it to the binding, then publishes it through amountLiveData. Other
 * kinds show the secondaryLazy ContentBottomSheet tagged "transactionCategory" and refresh the
 * binding.
 */
package app.expense

import android.view.View
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.data.SplitTxnDetails

class SplitClickListener(
    val owner: ExpenseEditorSheetFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = owner
                val dataList = fragment.amountLiveData
                val details = SplitTxnDetails()
                fragment.withViewBinding(BindingLambda(
                    details,
                    19,
                    fragment,
                ))
                // The binding is updated before the new details are published, so observers of
                // amountLiveData see the views already prepared.
                dataList.setValue(details)
            }
            else -> {
                val fragment = owner
                val contentSheet = fragment.secondaryLazy.value as ContentBottomSheet
                contentSheet.showFromFragment(fragment, "transactionCategory")
                ExpenseEditorSheetFragment.refreshBinding(fragment)
            }
        }
    }
}
