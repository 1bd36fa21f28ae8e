package app.expense

import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment

/**
 * The chosen expenses were added to the report (kind 2): their sheet closes and the report's
 * expenses are read again; a failure goes to the screen's error handler.
 */
class ExpenseReportCallback(
    val sheet: ContentBottomSheet,
    val fragment: CreateExpenseReportDetailsFragment,
    val kind: Int
) : (ResponseResults) -> Unit {
    override fun invoke(results: ResponseResults) {
        if (results == ResponseResults.OK) {
            sheet.dismissSheet()
            fragment.reportId?.let { fragment.viewModel.fetchExpensesForReport(it) }
        } else {
            results.asVolleyError?.let { fragment.errorUtils.handleError(it, ScreenActionLambda.LAMBDA_3) }
        }
    }
}
