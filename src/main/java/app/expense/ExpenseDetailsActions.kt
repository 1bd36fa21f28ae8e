package app.expense

/**
 * The shared actions of the expense details and report sheets, under the names their callers use;
 * each is one of the ExpenseDialogAction singletons.
 */
object ExpenseDetailsActions {
    /** Dismiss listeners of the details and approval sheets: they close the sheet. */
    @JvmField val stateListener = ExpenseDialogAction.DISMISS_SHEET_M
    @JvmField val activityDismiss = ExpenseDialogAction.DISMISS_SHEET_N
    @JvmField val fragmentDismiss = ExpenseDialogAction.DISMISS_SHEET_O

    /** What ExpenseDetailsFragment does with its result message when no caller hands one in. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val defaultDismiss = ExpenseDialogAction.IGNORE_TEXT as Function1<Any?, Any?>

    /** Lays the details out again on resume. */
    @JvmField val ensureBinding = ExpenseDialogAction.RELAYOUT_DETAILS

    /** Hides the custom segments when the settings list none. */
    @JvmField val clearSegmentsAction = ExpenseDialogAction.HIDE_SEGMENT_DISPLAY

    /** Sheet item taps that close the sheet (delete entry, cancel). */
    @JvmField val onClickAction = ExpenseDialogAction.DISMISS_SHEET_P
    @JvmField val onCancel = ExpenseDialogAction.DISMISS_SHEET_Q

    /** The button states of the report sheets: create starts disabled, cancel enabled. */
    @JvmField val CREATE_REPORT = ExpenseDialogAction.DISABLE_BUTTON
    @JvmField val CANCEL = ExpenseDialogAction.ENABLE_BUTTON
}
