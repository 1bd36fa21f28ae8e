/*
 * Runs when an expense filter is applied: it publishes the filter string, then passes the number
 * of items in the filter layout's adapter to the parent fragment's view binding.
 */
package com.renlavex.ui.dashboard.home

import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.databinding.FragmentViewTransactionBinding
import app.dashboard.callbacks.ViewUpdateAction as ExpenseListener
import kotlin.jvm.internal.Lambda

class FilterAppliedHandler(
    val binding: FragmentViewTransactionBinding,
    val parentFragment: ViewTransactionFragment
) : Lambda<Unit>(1), Function1<ExpenseFilter, Unit> {
    override fun invoke(filter: ExpenseFilter) {
        TransactionFilterFragment.publishFilterString()

        binding.filterLayout.let { recyclerView ->
            val filterCount = recyclerView.adapter?.itemCount ?: 0
            parentFragment.withViewBinding(ExpenseListener(filterCount, 4))
        }
    }
}
