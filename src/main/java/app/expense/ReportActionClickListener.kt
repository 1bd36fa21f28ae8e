package app.expense

import android.view.View
import app.ui.actions.ActionSheetContent
import app.expense.ExpenseReportDetailsLambda as ExpenseReportDetailsBinder
import com.evravex.renlavex.R
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.ExpenseReportDetailsActivity

class ReportActionClickListener(
    private val activity: ExpenseReportDetailsActivity,
    private val mode: Int
) : View.OnClickListener {
    /**
     * Mode 0 rebinds the details view; mode 1 opens the approve sheet; any other mode opens the
     * decline sheet.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.withViewBinding(ExpenseReportDetailsBinder(activity, 0))
            }
            1 -> {
                // icon drawable id, title and message string id
                ContentBottomSheet(
                    DRAWER_ID,
                    ActionSheetContent(activity, R.drawable.ic_approve, "Approve", R.string.approve)
                ).showFromFragmentActivity(activity, null)
            }
            else -> {
                // icon drawable id, title and message string id
                ContentBottomSheet(
                    DRAWER_ID,
                    ActionSheetContent(activity, R.drawable.ic_decline, "Decline", R.string.decline_report)
                ).showFromFragmentActivity(activity, null)
            }
        }
    }

    companion object {
        /**
         * First argument for every ContentBottomSheet opened by this listener.
         */
        const val DRAWER_ID = 1
    }
}
