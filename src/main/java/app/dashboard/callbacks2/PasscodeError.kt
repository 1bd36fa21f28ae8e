package app.dashboard.callbacks2

/**
 * The outcome of one check of a passcode change, OK when it passed. The change screen picks its
 * message by ordinal; the two sequence checks (ascending, descending) share one.
 */
enum class PasscodeError {
    OK,
    CurrentCode,
    MinimumLength,
    Occurrence,
    CurrentSame,
    Ascending,
    Descending,
    MatchNew,
}
