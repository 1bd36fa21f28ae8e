/*
 * Handles the clicks of the expense report details screen by caseIndex: 0 shows a delete
 * confirmation dialog, 1 opens an expense-type picker for the current report in a bottom sheet,
 * and any other value opens the report editor in a bottom sheet. Both sheet paths build a child
 * fragment whose arguments hold the report id, wrap it with a callback object in
 * ContentBottomSheet, show it from the host activity, and route the sheet's dismissState back to
 * the host fragment through ExpenseReportDetailsAction.
 */
package app.expense

import android.view.View
import app.keys.AppUtils
import app.limits.SheetButtonLambda
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import com.bumptech.glide.c_2
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.EditExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.SelectExpenseTypeFragment
import com.evravex.renlavex.R

/**
 * Click handler for the report details screen; [caseIndex] selects the action.
 */
class CreateReportClickListener(
    val fragment: CreateExpenseReportDetailsFragment,
    val caseIndex: Int
) : View.OnClickListener {
    /**
     * Each branch reads reportId from the fragment at click time, not when the listener was built.
     */
    override fun onClick(view: View) {

        when (caseIndex) {
            0 -> {
                // Only shows the dialog; its confirm button is wired through
                // ReportDialogButtonBinder action 1.
                AppUtils.showCustomDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.txt_delete_expense_report),
                    fragment.getString(R.string.txt_delete_expense_report_desc),
                    fragment.getString(R.string.yes), null,
                    null, ReportDialogButtonBinder(fragment, 1), null, null, null, 472
                )
            }

            1 -> {
                val reportId: String? = fragment.reportId
                // A null reportId makes this branch do nothing: no picker, sheet or observer is
                // created.
                reportId?.let {
                    val fragment2 = SelectExpenseTypeFragment()
                    val args = c_2.bundleOf(Pair("expenseId", it))
                    fragment2.arguments = args
                    val lambda = ExpenseTypeActions(
                        fragment2, fragment,
                        2
                    )
                    val view2 = ContentBottomSheet(1, lambda)
                    val fragmentActivity = fragment.requireActivity()
                    view2.showFromFragmentActivity(fragmentActivity, null)
                    // The sheet is the owner of this observer, so the observation is tied to the
                    // sheet's lifecycle rather than the fragment's.
                    view2.dismissState.observe(
                        view2,
                        LiveDataObserver(
                            4, ExpenseReportDetailsAction(
                                fragment,
                                27
                            )
                        )
                    )
                    // Picker selections are observed on the host's view lifecycle and handed to
                    // SheetButtonLambda built around the sheet.
                    fragment2.selectedTypeLiveData.observe(
                        fragment.viewLifecycleOwner,
                        LiveDataObserver(
                            4,
                            SheetButtonLambda(view2, 13)
                        )
                    )
                }

            }

            else -> {
                // Unlike branch 1, a null reportId still opens the editor, with an empty
                // report_id.
                val reportId = fragment.reportId ?: ""
                val editFragment = EditExpenseReportDetailsFragment()
                editFragment.arguments = c_2.bundleOf(Pair("report_id", reportId))
                val lambda = EditExpenseReportDetailsAction(editFragment, fragment)
                val view2 = ContentBottomSheet(1, lambda)
                val fragmentActivity = fragment.requireActivity()
                view2.showFromFragmentActivity(fragmentActivity, null)
                view2.dismissState.observe(
                    view2,
                    LiveDataObserver(
                        4, ExpenseReportDetailsAction(fragment, 24)
                    )
                )
            }
        }
    }
}
