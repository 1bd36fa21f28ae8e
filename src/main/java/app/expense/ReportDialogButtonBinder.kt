/*
 * Binds a report dialog's button: each call gives the button a ReportDialogClickListener tied to
 * this fragment and to the submit dialog passed in.
 */
package app.expense

import android.app.Dialog
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment

class ReportDialogButtonBinder(
    private val fragment: CreateExpenseReportDetailsFragment,
    private val mode: Int
) : (Dialog, RenlaVexTextView) -> Unit {
    /**
     * A second call on the same button replaces its earlier listener.
     */
    override fun invoke(
        submitReportDialog: Dialog, button: RenlaVexTextView
    ) {
        // Every mode other than 0 becomes 1, so the listener only ever receives 0 or 1.
        button.setOnClickListener(
            ReportDialogClickListener(fragment, submitReportDialog, if (mode == 0) 0 else 1)
        )
    }
}
