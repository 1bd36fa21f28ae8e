/*
 * Holds the fields of a create-expense-report response, which Gson fills by the JSON keys in each
 * @SerializedName, and lets the object be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order,
 * because a Parcel is read back strictly in sequence. The nullable reportDate is stored as a
 * presence flag followed by its value.
 */
package com.evravex.renlavex.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreateExpenseReportResponse(
    @SerializedName("reportId") val reportId: String?,
    @SerializedName("reportName") val reportName: String?,
    @SerializedName("reportDate") val reportDate: Long?,
    @SerializedName("description") val description: String?,
    @SerializedName("workFlowStage") val workFlowStage: String?,
    @SerializedName("clientId") val clientId: String?,
    @SerializedName("issuerCode") val issuerCode: String?,
    @SerializedName("tenantCode") val tenantCode: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("nextApprover") val nextApprover: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reportId)
        parcel.writeString(reportName)
        // A nullable Long has no direct Parcel call, so a 0/1 flag goes first; null writes just 0,
        // while 42 writes 1 and then 42.
        if (reportDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(reportDate)
        }
        parcel.writeString(description)
        parcel.writeString(workFlowStage)
        parcel.writeString(clientId)
        parcel.writeString(issuerCode)
        parcel.writeString(tenantCode)
        parcel.writeString(userId)
        parcel.writeString(nextApprover)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, which naming the
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<CreateExpenseReportResponse> {
        override fun createFromParcel(parcel: Parcel): CreateExpenseReportResponse {
            return CreateExpenseReportResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreateExpenseReportResponse?> {
            return arrayOfNulls(size)
        }
    }
}
