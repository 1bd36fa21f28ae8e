/*
 * Shared no-argument action that sets the static isLoaded flag of
 * CreateExpenseReportDetailsFragment to true each time it runs.
 */
package app.dashboard.actions3

import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment

class ReportDetailsFlagResetAction : Function0<Unit> {
    override fun invoke() {
        CreateExpenseReportDetailsFragment.isLoaded = true
    }

    companion object {
        @JvmField
        val instance = ReportDetailsFlagResetAction()
    }
}
