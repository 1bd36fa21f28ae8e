package com.renlavex.ui.dashboard.management.expense

import com.google.android.gms.internal.measurement.b1_2

class ReportDetailsSubmitLambda(val hostFragment: CreateExpenseReportDetailsFragment) :
    Function1<String, Unit> {

    override fun invoke(message: String) {
        hostFragment.let {
            // Nothing is sent when reportId is null. A null deleteResultData value reaches b1_2.t
            // as an empty string.
            it.reportId?.let { reportId ->
                it.viewModel.attachExpenses(
                    id = reportId,
                    expenseIds = listOf(
                        CreateExpenseReportDetailsFragment.deleteResultData.value ?: ""
                    ),
                    onResponseSuccess = {
                        hostFragment.attachReceipts()
                    })
            }
        }

    }
}
