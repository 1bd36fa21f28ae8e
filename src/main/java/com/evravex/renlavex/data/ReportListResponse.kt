package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName

/**
 * Model to use to hold data for a list of reports
 */
data class ReportListResponse(
    @SerializedName("reports")
    val reports: List<ReportListItem>?,
    @SerializedName("totalRecords")
    val totalRecords: Int?,
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean?,
    @SerializedName("totalSummary")
    val totalSummary: TotalSummary
)
