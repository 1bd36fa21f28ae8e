package com.renlavex.ui.dashboard.management.expense

import com.evravex.renlavex.data.TransactionExpenseResponse

/**
 * Call back helper class specifically for transaction count and to update count
 */
class TransactionCountCallback(val viewModel: ExpensePendingTabViewModel) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val pair = p1 as Pair<TransactionExpenseResponse?, *>
        val transactionResponse = pair.first
        // Unlike the report totals, a missing response or total is passed on as null, not replaced
        // by 0.
        viewModel.pageLiveData.value = transactionResponse?.totalCount
        ExpenseMgmtFragment.pendingCount.value = transactionResponse?.totalCount
    }
}
