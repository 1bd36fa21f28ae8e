/*
 * Carries an updated expense report as parsed by Gson, which maps each property to the JSON key
 * named in its SerializedName annotation. Every field is nullable, so an absent key leaves null.
 */
package com.evravex.renlavex.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class UpdateExpenseReportResponse(
    @SerializedName("reportId")
    val reportId: String?,
    @SerializedName("reportName")
    val reportName: String?,
    @SerializedName("reportDate")
    val reportDate: Long?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("workFlowStage")
    val workFlowStage: String?,
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("issuerCode")
    val issuerCode: String?,
    @SerializedName("tenantCode")
    val tenantCode: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("nextApprover")
    val nextApprover: String?
) : Parcelable
