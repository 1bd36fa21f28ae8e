package app.expense

import com.evravex.renlavex.data.InfoFlags
import com.evravex.renlavex.data.Transaction

/** The set-up of the placeholder rows of a transaction list. */
object TransactionPlaceholders {
    /** The row at the end of a page that asks for the next one. */
    @JvmField
    val LOAD_MORE: Transaction.() -> Unit = { infoFlag = InfoFlags.EndOfList }
}
