package app.expense

/** The pending tab's shared callbacks, as FilterPredicates singletons. */
object NavStyle {
    /** Hears the filter dropdown's selection; the choice is read when the filter applies. */
    @JvmField val SELECTION_HANDLER = FilterPredicates.uncheckExpenseOnly

    /** Closes the expense sheet when it is dismissed. */
    @JvmField val SHEET_STATE_HANDLER = FilterPredicates.hideExpenseOnly
}
