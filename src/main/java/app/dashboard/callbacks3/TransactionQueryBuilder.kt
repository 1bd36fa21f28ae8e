/*
 * Provides three shared steps selected by mode: inbox query filters for unread items, with or
 * without the company inbox flag, and marking a transaction as the end of the list.
 */
package app.dashboard.callbacks3

import com.evravex.renlavex.data.InfoFlags
import com.evravex.renlavex.data.Transaction
import kotlin.jvm.internal.Lambda
import app.backbutton.QueryBuilder

/**
 * The arity is handed to Lambda; all three shared instances pass 1.
 */
class TransactionQueryBuilder(arity: Int, val mode: Int) :
    Lambda<Unit>(arity), (Any?) -> Unit {

    companion object {
        @JvmField
        val INBOX_WITH_COMPANY_FLAG = TransactionQueryBuilder(1, 0)

        @JvmField
        val INBOX_FILTER = TransactionQueryBuilder(1, 1)

        @JvmField
        val END_OF_LIST_FILTER = TransactionQueryBuilder(1, 2)
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                (value as QueryBuilder).apply {
                    addClause(false, "isRead")
                    addClause("INBOX", "inAppFolder")
                    addClause(true, "companyInbox")
                }
            }
            // Same as mode 0 minus the companyInbox clause.
            1 -> {
                (value as QueryBuilder).apply {
                    addClause(false, "isRead")
                    addClause("INBOX", "inAppFolder")
                }
            }
            else -> {
                (value as Transaction).infoFlag = InfoFlags.EndOfList
            }
        }
    }
}
