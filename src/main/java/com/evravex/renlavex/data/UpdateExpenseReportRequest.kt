package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName

/**
 * Request model for updating an expense report's name and description.
 *
 * @property reportId The identifier of the report being updated.
 * @property name The new name of the expense report.
 * @property reportDate The time of the update.
 * @property description The new description of the expense report.
 * @property clientId The identifier of the client the report is associated with.
 */
data class UpdateExpenseReportRequest(
    @SerializedName("reportId") val reportId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("reportDate") val reportDate: Long?,
    @SerializedName("description") val description: String?,
    @SerializedName("clientId") val clientId: String?
)
