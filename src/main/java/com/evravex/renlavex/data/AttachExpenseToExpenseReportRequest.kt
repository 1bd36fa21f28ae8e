/*
 * Carries the expense report id, the expense ids to attach to it, and the client and user ids.
 * Gson writes each field under its @SerializedName key.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName

data class AttachExpenseToExpenseReportRequest (
    @SerializedName("expenseReportId")
    val expenseReportId: String?,
    @SerializedName("expenseIds")
    val expenseIds: List<String>?,
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("userId")
    val userId: String?
)
