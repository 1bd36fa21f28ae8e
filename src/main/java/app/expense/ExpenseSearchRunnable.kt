package app.expense

import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabFragment

/**
 * The delayed search of an expense tab: when it runs (a second after the last edit), the tab loads
 * its list again with the text then in its search field.
 */
class ExpenseSearchRunnable(
    private val kind: Int,
    private val fragment: ExpensePendingTabFragment,
    private val typed: CharSequence?,
    private val loadMore: Boolean
) : Runnable {
    override fun run() {
        fragment.reloadWithQuery(fragment.getSearchText())
    }
}
