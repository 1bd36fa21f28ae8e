/*
 * Handles the two buttons of the split dialog on the cardholder expense details screen. The merge
 * branch folds every non-default split into the default one and leaves just that split. It then
 * shows the non-split form filled from the default split's category and segments. The other branch
 * turns the split toggle back on. Both dismiss the dialog before the fragment's static update
 * helpers run.
 */
package app.expense

import android.app.Dialog
import android.view.View
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding

class ExpenseSplitDialogClickListener : View.OnClickListener {
    private lateinit var fragment: ExpenseDetailsCardHolderFragment
    private lateinit var binding: FragmentExpenseDetailsCardholderBinding
    private lateinit var dialog: Dialog

    /**
     * Set only by which constructor is used: fragment first means 0 (merge), binding first means
     * 1.
     */
    private var mode = 0

    constructor(
        fragment: ExpenseDetailsCardHolderFragment,
        binding: FragmentExpenseDetailsCardholderBinding,
        dialog: Dialog
    ) {
        mode = 0
        this.fragment = fragment
        this.binding = binding
        this.dialog = dialog
    }

    constructor(
        binding: FragmentExpenseDetailsCardholderBinding,
        dialog: Dialog,
        fragment: ExpenseDetailsCardHolderFragment
    ) {
        mode = 1
        this.binding = binding
        this.dialog = dialog
        this.fragment = fragment
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // This is the fragment's own list, not a copy, so the clear and addAll below
                // change fragment.splitDetails in place.
                val totalSplitAmount = fragment.splitDetails
                // Fold the amounts of the non-default splits into the default one
                totalSplitAmount.filter { it.default != true }.forEach {
                    it.amount?.let { am -> fragment.mergedSplitAmount += am }
                }
                if (totalSplitAmount.size > 0) {
                    val defaultSplit = totalSplitAmount.filter { it.default == true }[0]
                    defaultSplit.amount =
                        totalSplitAmount.filter { it.default == true }[0].amount?.plus(fragment.mergedSplitAmount)
                }
                binding.nonSplitContainer.setVisibility(View.VISIBLE)
                binding.splitSummary.splitSummaryContainer.setVisibility(View.GONE)
                dialog.dismiss()
                // The category and segments are read from the expense's stored splitDetail, not
                // from the in-memory split list changed above.
                val defaultSegment =
                    fragment.expense?.splitDetail?.find { it.default == true }
                defaultSegment?.let { detail ->
                    binding.customCodingSegmentView.setValuesInCustomCodingSegment(detail.segments)
                    val catCode = fragment.sessionContext.getSelectedCategory(detail.categoryId)?.displayName
                    binding.categoryValue.text = catCode ?: fragment.getString(R.string.select_cat)
                    val gl = fragment.sessionContext.getSelectedCategory(detail.categoryId ?: "")
                    fragment.sessionContext.processSegmentsDefaultAndAssign(gl?.categoryCd)
                }
                // filter and take build a new list, so it survives the clear on the next line. If
                // there are several default splits, only the first is kept.
                val mutableSplitList = totalSplitAmount.filter { it.default == true }.take(1)

                totalSplitAmount.clear()
                totalSplitAmount.addAll(mutableSplitList)
                ExpenseDetailsCardHolderFragment.updateSplitViews(fragment)
                ExpenseDetailsCardHolderFragment.updateSplitMode(fragment, true, 1)
            }

            else -> {
                // Leaves the split list untouched; it only restores the toggle and split mode.
                binding.splitToggle.isChecked = true
                dialog.dismiss()
                ExpenseDetailsCardHolderFragment.updateSplitMode(fragment, false, 3)
            }

        }

    }

}
