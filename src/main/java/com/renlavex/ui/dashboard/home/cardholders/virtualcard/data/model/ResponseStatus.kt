/*
 * Holds a status code, description and HTTP status that Gson reads from JSON. It flattens them
 * into an Android Parcel as three nullable strings in a fixed order, so the status can travel
 * between components.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseStatus(
    @SerializedName("statusCode") var statusCode: String? =null,
    @SerializedName("statusDescription") var statusDescription: String? =null,
    @SerializedName("httpStatus") var httpStatus: String? =null ): Parcelable {

    /**
     * Writes the three strings in the same order that createFromParcel reads them back by
     * position. Reordering either side would silently swap the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusCode)
        parcel.writeString(statusDescription)
        parcel.writeString(httpStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseStatus> {
        override fun createFromParcel(parcel: Parcel): ResponseStatus {
            return ResponseStatus(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ResponseStatus?> {
            return arrayOfNulls(size)
        }
    }

}
