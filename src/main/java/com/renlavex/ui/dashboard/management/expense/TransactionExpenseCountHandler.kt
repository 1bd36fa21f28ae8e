/*
 * Takes the response from the first slot of a pair and publishes its totalCount both to the view
 * model's page count and to the shared pending count, using 0 when the response is null.
 */
package com.renlavex.ui.dashboard.management.expense

import com.evravex.renlavex.data.TransactionExpenseResponse

class TransactionExpenseCountHandler(private val viewModel: ExpensePendingTabViewModel) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val pair = p1 as Pair<TransactionExpenseResponse?, *>
        val totalCount = (pair.first)?.totalCount ?: 0
        viewModel.pageLiveData.value = totalCount
        ExpenseMgmtFragment.pendingPaCount.value = (pair.first)?.totalCount ?: 0
    }
}
