/*
 * Carries one page of a list result as parsed by Gson: reports and expenses start empty,
 * totalRecords and hasNextPage stay null when absent, and summary starts as a default Summary.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ExpensesResponse(
    @SerializedName("reports")
    var reports: ArrayList<ExpenseReportResponse> = ArrayList(),

    @SerializedName("expenses")
    var expenses: ArrayList<Expenses> = ArrayList(),

    @SerializedName("totalRecords")
    var totalRecords: Int? = null,

    @SerializedName("hasNextPage")
    var hasNextPage: Boolean? = null,

    @SerializedName("summary")
    var summary: Summary? = Summary()
): Serializable
