package app.expense

/** The actions of the report details sheet's items. */
object ExpenseItemActions {
    /** The cancel item closes the sheet. */
    @JvmField val CANCEL_CLICK = ExpenseDialogAction.DISMISS_SHEET_R
}
