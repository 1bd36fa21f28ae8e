package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName

/**
 * Request model for creating a new expense report.
 *
 * @property name The name of the expense report.
 * @property reportDate The date associated with the expense report.
 * @property description A brief description or additional details about the expense report.
 * @property clientId The identifier of the client the report is associated with.
 * @property userId The identifier of the user creating the report.
 */
data class CreateExpenseReportRequest(
    @SerializedName("name") val name: String?,
    @SerializedName("reportDate") val reportDate: Long?,
    @SerializedName("description") val description: String?,
    @SerializedName("clientId") val clientId: String?,
    @SerializedName("userId") val userId: String?
)
