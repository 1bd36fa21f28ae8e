package app.expense

/**
 * The kind of expense a sheet opens. The name goes to AddExpenseFragment as TYPE_OF_EXPENSE;
 * ExpenseReportItemFragment opens the card enrichment tab for Card (ordinal 3) and the submitted or
 * approved expense for None (ordinal 4).
 */
enum class ExpenseSheetType {
    Mileage,
    Split,
    OutOfPocket,
    Card,
    None
}

/** The name the dashboard's expense sheets use for the same kinds. */
typealias ExpenseType = ExpenseSheetType
