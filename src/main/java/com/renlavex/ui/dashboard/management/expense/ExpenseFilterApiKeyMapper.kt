/*
 * Returns the apiKey of an ExpenseFilter, so the object can be passed wherever an (ExpenseFilter)
 * -> String function is expected.
 */
package com.renlavex.ui.dashboard.management.expense

import com.evravex.renlavex.data.ExpenseFilter

object ExpenseFilterApiKeyMapper : (ExpenseFilter) -> String {
    override fun invoke(filter: ExpenseFilter) = filter.apiKey
}
