package app.dashboard.handlers

import com.evravex.renlavex.R

/** The tabs of the transaction list: [kind] is the tab's page id, [titleRes] its title. */
enum class OcrResponseHandler(val kind: Int, val titleRes: Int) {
    TRANSACTIONS(0, R.string.transactions),
    SUMMARY(1, R.string.summary),
    SPENDING_BREAKDOWN(2, R.string.spending_breakdown),
}
