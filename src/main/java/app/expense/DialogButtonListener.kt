package app.expense

/** The buttons of the cardholder details' message dialogs. */
object DialogButtonListener {
    /** OK closes the dialog. */
    @JvmField val DEFAULT = ExpenseDialogAction.DISMISS_DIALOG_D
}
