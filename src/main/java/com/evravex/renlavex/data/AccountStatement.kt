/*
 * Holds one statement's dates and amounts, with fields set by a configuration block and statements
 * sorted by date.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class AccountStatement(config: (AccountStatement.() -> Unit) ={}) : Serializable,Comparable<com.evravex.renlavex.data.AccountStatement> {

    var id: String? = null

    var accountId: String? = null
    var statementDt: Long = 0L
    var endingBalanceAmt: Double? = null

    var endingBalanceAmtInCents: Int = 0

    var balancebroughtForward: Double? = null

    var spendingAdjustAmt: Double? = null
    var paymentAmt: Double? = null
    var paymentDueAmt: Double? = null
    var creditLimitAmt: Double? = null
    var availableAmt: Double? = null
    var balanceAmt: Double? = null

    var paymentDueDt: Long = 0L

    var account: Account? = null

    init {
        // Runs the caller's block with this instance as receiver; the default block leaves every
        // field at its initial value.
        config()
    }

    // Newest statement first
    override fun compareTo(other: AccountStatement): Int {
        val t1 = statementDt
        val t2 = other.statementDt
        // Dates 200 and 100 give -1, so the later statement sorts first; equal dates give 0.
        return if (t1 > t2) -1 else if (t1 < t2) 1 else 0
    }
}
