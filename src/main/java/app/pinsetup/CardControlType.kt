package app.pinsetup

/**
 * The result of a passcode check: OK, or the rule that failed. The screen picks its message by
 * the ordinal, so the order stays.
 */
enum class CardControlType {
    OK,
    Ascending,
    Descending,
    Occurrence,
    MatchNew,
}
