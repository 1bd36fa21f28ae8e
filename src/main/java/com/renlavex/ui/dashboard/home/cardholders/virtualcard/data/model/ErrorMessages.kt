/*
 * Holds message texts that Gson fills from JSON objects whose keys are the code strings in the
 * annotations, and carries them between Android components as a Parcelable. writeToParcel writes
 * the ten strings in constructor order, and CREATOR reads them back by position into the
 * constructor, so both lists must stay in the same order.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each property is matched by its annotated JSON key, not by its Kotlin name. Since every
 * parameter has a default, Kotlin also makes a no-arg constructor, so a key missing from the JSON
 * leaves that property null.
 */
data class ErrorMessages(
    @SerializedName(value = "VC-C-1020") var VC1020: String? = null,
    @SerializedName(value = "VC-TSP-1991") var VC1991: String? = null,
    @SerializedName(value = "VC-TSP-1996") var VC1996: String? = null,
    @SerializedName(value = "VC-TSP-1999") var VC1999: String? = null,
    @SerializedName(value = "VC-TSP-5001") var VC5001: String? = null,
    @SerializedName(value = "VC-TSP-1000") var VC1000: String? = null,
    @SerializedName(value = "VC-AUTH-1003") var VC1003: String? = null,
    @SerializedName(value = "VC-FA-1004") var VC1004: String? = null,
    @SerializedName(value = "VC-1005") var VC1005: String? = null,
    @SerializedName(value = "Unknown-error") var UnknownError: String? = null,
) : Parcelable {

    /**
     * The order here defines the parcel layout; a new property needs a write here and a read at
     * the same position in createFromParcel, or every later value shifts by one. A null string is
     * written and comes back null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(VC1020)
        parcel.writeString(VC1991)
        parcel.writeString(VC1996)
        parcel.writeString(VC1999)
        parcel.writeString(VC5001)
        parcel.writeString(VC1000)
        parcel.writeString(VC1003)
        parcel.writeString(VC1004)
        parcel.writeString(VC1005)
        parcel.writeString(UnknownError)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks for when it rebuilds
     * this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ErrorMessages> {
        override fun createFromParcel(parcel: Parcel): ErrorMessages {
            return ErrorMessages(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ErrorMessages?> {
            return arrayOfNulls(size)
        }
    }
}
