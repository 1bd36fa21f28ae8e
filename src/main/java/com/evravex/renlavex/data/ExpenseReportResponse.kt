/*
 * Pairs a report with its expenses; either may be null.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class ExpenseReportResponse (

    val report: Report? = null,

    val expenses: List<Expenses>? = null

) : Serializable
