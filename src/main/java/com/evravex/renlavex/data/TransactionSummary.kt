/*
 * Mutable, serializable holder for transaction totals, pagination size, summary data and
 * transaction lists. A configuration lambda fills it in during construction.
 */
package com.evravex.renlavex.data

import com.google.gson.Gson
import java.io.Serializable

class TransactionSummary(config: TransactionSummary.() -> Unit  = {}) : Serializable {
    var totalCount: Int = 0
    var paginationSize: Int = 0
    var transactionAmount: Double = 0.00
    var transactionSummary: SummaryResponse? = null
    var transactionManualAmount: Double = 0.00
    var userTransactions: ArrayList<TransactionManual>? = null
    var statusCode: String = ""
    var transactions: ArrayList<Transaction> = ArrayList()

    init {
        // Runs after every field default above is assigned, so the lambda can override any of
        // them.
        config()
    }

    override fun toString(): String {
        // Serializes every field of this object to JSON through Gson.
        return Gson().toJson(this)
    }

}
