package app.limits

/** The periods a card's spending limit can apply to. */
enum class SpendingLimitType(val label: String) {
    SINGLE_TRANSACTIONS("Single transaction"),
    DAILY_TRANSACTIONS("Daily"),
    MONTHLY_TRANSACTIONS("Monthly"),
    STATEMENT_CYCLE_TRANSACTIONS("Statement cycle"),
}
