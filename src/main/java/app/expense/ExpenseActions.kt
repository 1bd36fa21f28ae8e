package app.expense

/** The buttons of the add-expense form's message dialogs. */
object ExpenseActions {
    /** OK on the missing segment values message closes it. */
    @JvmField val MISSING_VALUES_OK = ExpenseDialogAction.DISMISS_DIALOG_D
}
