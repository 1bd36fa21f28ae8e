package app.dashboard.handlers

import com.evravex.renlavex.R

/** The tabs of the transactions tab: [value] is the tab's page id, [titleRes] its title. */
enum class TransactionTab(val value: Int, val titleRes: Int) {
    All_Transactions(0, R.string.all_transactions),
    Breakdown(1, R.string.breakdown),
}
