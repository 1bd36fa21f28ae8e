/*
 * Groups transactions with pagination size, total count, expense and spend summaries and merchant
 * logos; every field has a default.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class TransactionExpenseResponse(
    var paginationSize: Int = 0,
    var totalCount: Int = 0,
    var transactions: MutableList<Transaction> = ArrayList(),
    var expenseSummary: ExpenseSummary = ExpenseSummary(),
    var merchantLogos: List<MerchantLogos> = ArrayList(),
    var spendSummary: SummaryResponse = SummaryResponse()
): Serializable
