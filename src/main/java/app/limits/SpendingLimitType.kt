package app.limits

/** The periods a card's spending limit can apply to. */
enum class SpendingLimitType {
    SINGLE_TRANSACTIONS,
    DAILY_TRANSACTIONS,
    MONTHLY_TRANSACTIONS,
    STATEMENT_CYCLE_TRANSACTIONS,
}
