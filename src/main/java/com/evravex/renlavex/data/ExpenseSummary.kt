package com.evravex.renlavex.data

import java.io.Serializable

/**
 * Every total defaults to 0.0, so a missing summary reads as zero spend.
 */
data class ExpenseSummary(
    val totalAmount: Double = 0.0,
    val totalAmountByCard: Double = 0.0,
    val totalAmountByCompanyPays: Double = 0.0,
    val totalAmountByMileage: Double = 0.0,
    val totalAmountByOutOfPocket: Double = 0.0,
    val totalAmountByPersonalExpense: Double = 0.0,
    /** "APPROVER" for a summary of the expenses that the user approves. */
    val expenseSummaryType: String? = null,
    val companyName: String? = null
) : Serializable
