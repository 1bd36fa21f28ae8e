/*
 * Handles clicks on the Move and Delete buttons of the edit-report sheet; `caseIndex` 0 means move
 * and any other value means delete. Move gathers the expense ids of the checked rows and opens
 * `ChooseReportFragment` inside a `ContentBottomSheet` that follows its `reportsData`. Delete asks
 * for confirmation first, then queues a Delete `ReportOperation` for each checked expense in
 * `fragment.deletableOps` and removes those rows locally. Both paths do nothing when
 * `fragment.reportId` is null.
 */
package app.expense

import android.view.View

import app.keys.AppUtils
import app.limits.SheetButtonLambda
import app.dashboard.handlers.FunctionObserver as LiveDataObserver

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.ChooseReportFragment
import com.renlavex.ui.dashboard.management.expense.EditExpenseReportDetailsFragment
import com.evravex.renlavex.R

class ReportClickListener(private val fragment: EditExpenseReportDetailsFragment, private val caseIndex: Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(caseIndex){
            0 -> {
                // Only checked rows are taken, and rows whose transaction has no expense are
                // skipped, so the id list can be shorter than the number of checked rows.
                val selectedIds = fragment.expenseItems
                    .asSequence()
                    .run { filter { it.isChecked } }
                    .run { mapNotNull { it.transaction.meta.expense?.id } }
                    .run { toList() }

                // The current report is passed as the source; without a report id, no sheet opens.
                fragment.reportId?.also { fromReportId ->
                    ChooseReportFragment()
                        .apply {
                            arguments = com.bumptech.glide.c_2.bundleOf(
                                "expenseIds" to selectedIds,
                                "reportId" to fromReportId
                            )
                        }
                        .run {
                            ContentBottomSheet(
                                1,
                                ChooseReportAction(this, fragment, selectedIds, 2)
                            ).also {
                                // The observer is tied to the fragment's view lifecycle, so it
                                // stops once that view is destroyed.
                                this.reportsData.observe(
                                    fragment.viewLifecycleOwner,
                                    LiveDataObserver(5, SheetButtonLambda(it, 15))
                                )
                            }.showFromFragmentActivity(fragment.requireActivity(), null)
                        }
                }
            }
            else -> {
                // Deletion runs on the confirm button, and only when the sheet has a report id,
                // which becomes the source.
                AppUtils.showCustomDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.delete_expense_header),
                    fragment.getString(R.string.dialog_confirm_delete_expense),
                    fragment.getString(R.string.str_delete),
                    positiveBtnAction = { dialog, button -> button.setOnClickListener {
                        // The dialog closes before the list changes, even when there is no report
                        // id.
                        dialog.dismiss()
                            fragment
                                .reportId
                                ?.let { reportId ->
                                    fragment.expenseItems
                                        .filter { it.isChecked }
                                        .forEach {
                                            // A checked row with no expense gets no queued
                                            // operation, yet it is still removed from the list
                                            // below.
                                            it.transaction.meta.expense?.let { transExpense ->
                                                fragment.deletableOps.add(
                                                    ReportOperation(
                                                        id = transExpense.id,
                                                        source = reportId,
                                                        operationType = ReportOperationType.Delete
                                                    )
                                                )
                                            }
                                        }
                                    // Removal comes after queueing because both steps select rows
                                    // by `isChecked`.
                                    fragment.expenseItems.removeAll { it.isChecked }
                                    fragment.viewBinding.rvExpenses.adapter?.notifyDataSetChanged()
                                    // No checked rows remain after removal, so both buttons are
                                    // disabled.
                                    fragment.withViewBinding {
                                        btnMoveReport.isEnabled = false
                                        btnDeleteReport.isEnabled = false
                                    }
                                }
                    } }
                )
            }
        }
    }
}
