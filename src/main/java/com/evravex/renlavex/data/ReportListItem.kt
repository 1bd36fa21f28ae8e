/*
 * Wraps one report under the "report" JSON key; the report may be absent.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName

data class ReportListItem(
    @SerializedName("report")
    val report: Report? = null
)
