package app.expense

import com.evravex.renlavex.R

/**
 * The tabs of the Expenses screen. ExpenseTabFactory builds each tab's page by its ordinal (6 is
 * the receipt library, 8 the cardholder's reports); ExpenseTabOptions picks the tabs a user sees.
 */
enum class ExpenseTab(val titleRes: Int) {
    Extracted(R.string.expense_tab_extracted),
    Pending_PA(R.string.expense_tab_pending_approval),
    Unsubmitted(R.string.expense_tab_unsubmitted),
    Pending(R.string.pending),
    Submitted(R.string.submitted),
    Approved(R.string.approved),
    Receipt_Lib(R.string.expense_tab_receipts),
    All(R.string.all),
    ExpenseReport(R.string.expense_tab_reports);

    /** The id of the tab in the tab layout. */
    val index: Int get() = ordinal
}
