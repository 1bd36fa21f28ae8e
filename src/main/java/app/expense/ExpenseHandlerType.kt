package app.expense

/** What an ExpenseLibraryHandler does for the receipt library (see its branches). */
enum class ExpenseHandlerType {
    REFRESH,
    LOAD_MORE,
    RECEIPT_DETAIL,
    EXPENSE_DETAIL,
    EXPENSE_NAVIGATE,
    EXPENSE_ADAPTER_INIT,
    RECEIPT_ITEM
}
