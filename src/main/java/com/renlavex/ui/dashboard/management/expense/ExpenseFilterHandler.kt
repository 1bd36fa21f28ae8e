/*
 * Runs after a filter chip changes and always rebuilds the filter query afterwards.
 */
package com.renlavex.ui.dashboard.management.expense

import com.evravex.renlavex.data.ExpenseFilter
import app.expense.AmountFilterType

class ExpenseFilterHandler :
    (ExpenseFilter) -> Unit {

    override fun invoke(filter: ExpenseFilter) {
        // Only unchecking the PaOnlyExpense group hides the admin filter. Checking it again does
        // not show the filter here.
        if (filter.group == AmountFilterType.PaOnlyExpense && !filter.checked) {
            ExpensePendingTabFragment.showAdminFilter.value = false
        }
        FilterFragment.buildFilterQuery()
    }

    companion object {
        val instance = ExpenseFilterHandler()
    }
}
