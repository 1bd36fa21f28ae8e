package app.expense

/**
 * The group of an expense filter (ExpenseFilter.group): which part of the query it builds.
 */
enum class AmountFilterType {
    Status,
    Category,
    AmountRange,
    Date,
    Transaction,
    PaOnlyExpense,
    Starting,
    Ending,
    Sort
}

/** The name the filter screens use for the same groups. */
typealias FilterType = AmountFilterType
