/*
 * Maps an expense filter to its `apiKey`, usable as a plain function value.
 */
package com.renlavex.ui.dashboard.home

import com.evravex.renlavex.data.ExpenseFilter

object ExpenseFilterApiKeyMapper: (ExpenseFilter) -> String {
    override fun invoke(p1: ExpenseFilter): String { return p1.apiKey }
}
