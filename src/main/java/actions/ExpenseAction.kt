package actions

/** What a tab of the expense pages asks of its host (ExpenseActionHandler). */
enum class ExpenseAction {
    ShowPending,
    HasFilterChanged,
    NoAction
}
