package app.dashboard.handlers

import com.evravex.renlavex.R

/**
 * The tabs of the program-admin / manager dashboard: [value] is the tab's page id, [titleRes] its
 * title. The dashboard picks each tab's page by ordinal (1, 3 and 4); it shows no page for the
 * entries at 0 and 2.
 */
enum class CardDetailsNumberAdapter(val value: Int, val titleRes: Int) {
    SUMMARY(0, R.string.summary),
    SUMMARY_AND_ACCOUNTS(1, R.string.summary_and_accounts),
    ACCOUNTS(2, R.string.summary_and_accounts),
    CARDHOLDERS(3, R.string.cardholders),
    RECENT_TRANSACTIONS(4, R.string.recent_transactions),
}
