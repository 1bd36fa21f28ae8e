/*
 * One click listener serves several buttons of ExpenseDetailsFragment, and kind picks the action.
 * It reads and writes the fragment's state directly: the view model's actionResultData,
 * bottomSheet, lastSelectedBottomSheetOption, selectedItems and the view binding. Kind 0 and any
 * unlisted kind open the expense bottom sheet, 1 switches the approver area, 2 and 3 open the
 * approve or decline sheet, and 4 and 5 show the receipt sheet.
 */
package app.expense

import app.expense.ExpenseDetailsBinder as EventParams
import android.view.View
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Expenses

class ExpenseDetailsClickListener(
    fragment: ExpenseDetailsFragment,
    clickListenerKind: Int
) : android.view.View.OnClickListener {
    val owner: ExpenseDetailsFragment
    val kind: Int

    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                // A new sheet is built only when the view model holds an expense. Otherwise the
                // sheet the fragment last stored is shown again, and nothing is shown if that is
                // null.
                val expenses: Expenses? = owner.viewModel.actionResultData.value as Expenses?
                if (expenses != null) {
                    owner.bottomSheet = ContentBottomSheet(
                        1,
                        EventParams(expenses, owner, 1)
                    )
                }
                owner.bottomSheet?.showFromFragment(
                    owner,
                    null
                )
            }
            1 -> {
                // Toggles between the approver details and the collapsed summary.
                if (owner.isCameraVisible) {
                    owner.rotationclick(2130771980, 8, false, 0.0f)
                    // selectedItems must not be empty, because first() throws
                    // NoSuchElementException on an empty list. The text shows the approver's first
                    // and last name joined by one space.
                    owner.viewBinding.secondaryText.setText("${
                        owner.selectedItems.first().approverFirstName
                    } ${
                        owner.selectedItems.first().approverLastName
                    }")
                    owner.viewBinding.primaryText.setVisibility(View.VISIBLE)
                    owner.viewBinding.approverView.setVisibility(View.VISIBLE)
                    // A null workFlowStage becomes "", so the status stays visible. It is hidden
                    // only for the exact, case-sensitive stage "AwaitingApproval".
                    owner.viewBinding.statusText.setVisibility(if (((owner.viewModel.actionResultData.value as Expenses?)?.workFlowStage
                            ?: "").equals("AwaitingApproval")
                    ) View.GONE else View.VISIBLE)
                } else {
                    owner.rotationclick(2130771981, 0, true, 180.0f)
                    owner.viewBinding.secondaryText.setText(owner.getString(R.string.review_details))
                    // INVISIBLE, unlike GONE, keeps the space of the hidden views in the layout.
                    owner.viewBinding.approverView.setVisibility(View.INVISIBLE)
                    owner.viewBinding.primaryText.setVisibility(View.INVISIBLE)
                    owner.viewBinding.statusText.setVisibility(View.INVISIBLE)
                }
            }
            2 -> {
                // The option label is set before the sheet is built because the same value is
                // passed in as the sheet's option.
                owner.lastSelectedBottomSheetOption = "Approve"
                // For approve, the first flag map is {isPrimaryAction=false,
                // isNegativeAction=false} and the second is {true, false}. Only isNegativeAction
                // differs from the decline case.
                val primary = "isPrimaryAction" to false
                val negative = "isNegativeAction" to false
                owner.bottomSheet = ContentBottomSheet(
                    1,
                    ExpenseDetailsAction2(
                        owner,
                        R.drawable.ic_approve,
                        owner.lastSelectedBottomSheetOption,
                        mapOf(primary, negative),
                        R.string.approve_content,
                        mapOf(
                            "isPrimaryAction" to true,
                            "isNegativeAction" to false,
                        ),
                        1
                    )
                )
                owner.bottomSheet?.showFromFragment(
                    owner,
                    null
                )
            }
            3 -> {
                owner.lastSelectedBottomSheetOption = "Decline"
                val primary = "isPrimaryAction" to false
                // Decline differs from approve only in its icon, its text and isNegativeAction,
                // which is true in both maps.
                val negative = "isNegativeAction" to true
                owner.bottomSheet = ContentBottomSheet(
                    1,
                    ExpenseDetailsAction2(
                        owner,
                        R.drawable.ic_decline,
                        owner.lastSelectedBottomSheetOption,
                        mapOf(primary, negative),
                        R.string.not_approve_content,
                        mapOf(
                            "isPrimaryAction" to true,
                            "isNegativeAction" to true,
                        ),
                        1
                    )
                )
                owner.bottomSheet?.showFromFragment(
                    owner,
                    null
                )
            }
            4 -> {
                // Kinds 4 and 5 do the same thing: they show the fragment's current receiptItem
                // through showReceiptSheet.
                ExpenseDetailsFragment.showReceiptSheet(owner, owner.receiptItem)
            }
            5 -> {
                ExpenseDetailsFragment.showReceiptSheet(owner, owner.receiptItem)
            }
            else -> {
                // This takes the same steps as kind 0.
                val expenses: Expenses? = owner.viewModel.actionResultData.value as Expenses?
                if (expenses != null) {
                    owner.bottomSheet = ContentBottomSheet(
                        1,
                        EventParams(expenses, owner, 1)
                    )
                }
                owner.bottomSheet?.showFromFragment(
                    owner,
                    null
                )
            }
        }
    }

    init {
        this.owner = fragment
        this.kind = clickListenerKind
    }
}
