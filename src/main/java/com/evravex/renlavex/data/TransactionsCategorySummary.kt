/*
 * Holds an optional category summary response and a readiness flag.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class TransactionsCategorySummary : Serializable {
    var transactionSummary: SummaryResponse? = null
    var readyToServe = false
}
