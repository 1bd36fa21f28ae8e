package com.renlavex.ui.dashboard.management.expense

import com.evravex.renlavex.data.TransactionExpenseResponse

/**
 * Call back helper class specifically for transaction count and to update count
 */
class TransactionCountCallback(val viewModel: ExpensePendingTabViewModel) :
    ((Pair<TransactionExpenseResponse?, *>) -> Unit) {
    override fun invoke(pair: Pair<TransactionExpenseResponse?, *>) {
        val transactionResponse = pair.first
        // Unlike the report totals, a missing response or total is passed on as null, not replaced
        // by 0.
        viewModel.reportPage.value = transactionResponse?.totalCount
        ExpenseMgmtFragment.pendingCount.value = transactionResponse?.totalCount
    }
}
