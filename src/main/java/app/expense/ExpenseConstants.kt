package app.expense

import com.evravex.renlavex.data.Transaction
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

/** Shared callbacks of the expense screens. */
object ExpenseConstants {
    /** The load-more row of the card's expenses and of its pending expenses. */
    @JvmField
    val ALL_EXPENSES_LOAD_MORE: Transaction.() -> Unit = TransactionPlaceholders.LOAD_MORE
    @JvmField
    val PENDING_EXPENSES_LOAD_MORE: Transaction.() -> Unit = TransactionPlaceholders.LOAD_MORE

    /** A binding action that leaves the views as the layout has them. */
    @JvmField
    val DEFAULT_BINDING: (Any?) -> Unit = {}

    /** Closes the sheet that was dismissed. */
    @JvmField
    val dismissAction: (ContentBottomSheet) -> Unit = { it.dismiss() }
}
