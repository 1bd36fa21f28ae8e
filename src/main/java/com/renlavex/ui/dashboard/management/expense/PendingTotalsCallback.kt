package com.renlavex.ui.dashboard.management.expense

import com.evravex.renlavex.data.ReportListResponse

/**
 * Callback helper class specifically for total records and to update count
 */
class PendingTotalsCallback(val viewModel: ExpensePendingTabViewModel) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val pair = p1 as Pair<ReportListResponse?, *>
        val reportsResponse = pair.first
        // A missing response or total sets both counts to 0, so neither value is left null.
        viewModel.pageLiveData.value = reportsResponse?.totalRecords ?: 0
        ExpenseMgmtFragment.exportState.value = reportsResponse?.totalRecords ?: 0
    }
}
