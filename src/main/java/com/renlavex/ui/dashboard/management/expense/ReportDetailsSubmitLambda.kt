package com.renlavex.ui.dashboard.management.expense

class ReportDetailsSubmitLambda(val hostFragment: CreateExpenseReportDetailsFragment) :
    Function1<String, Unit> {

    override fun invoke(message: String) {
        hostFragment.let {
            // Nothing is sent when reportId is null. A null deleteResultData value is sent as an
            // empty string; the report's expenses are read again afterwards.
            it.reportId?.let { reportId ->
                it.viewModel.attachExpenses(
                    expenseReportId = reportId,
                    expenseIds = listOf(
                        CreateExpenseReportDetailsFragment.deleteResultData.value ?: ""
                    ),
                    listener = {
                        hostFragment.viewModel.fetchExpensesForReport(reportId)
                    })
            }
        }

    }
}
