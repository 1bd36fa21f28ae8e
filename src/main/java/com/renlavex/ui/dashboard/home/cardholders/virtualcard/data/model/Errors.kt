/*
 * Holds validation message texts that Gson fills from JSON and that pass between Android
 * components as a Parcelable. Eight nullable strings are written in constructor order and read
 * back by position through CREATOR, so the write list and the read list must match.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Kotlin names match the JSON keys one for one; any key missing from the payload leaves its
 * property at the default null.
 */
data class Errors(
    @SerializedName(value = "required") var required: String? = null,
    @SerializedName(value = "pattern") var pattern: String? = null,
    @SerializedName(value = "limit") var limit: String? = null,
    @SerializedName(value = "invalidFormat") var invalidFormat: String? = null,
    @SerializedName(value = "requiredField1") var requiredField1: String? = null,
    @SerializedName(value = "requiredField2") var requiredField2: String? = null,
    @SerializedName(value = "patternField1") var patternField1: String? = null,
    @SerializedName(value = "patternField2") var patternField2: String? = null
) : Parcelable {

    /**
     * Write order must equal constructor parameter order, because createFromParcel passes each
     * readString result to the next constructor parameter by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(required)
        parcel.writeString(pattern)
        parcel.writeString(limit)
        parcel.writeString(invalidFormat)
        parcel.writeString(requiredField1)
        parcel.writeString(requiredField2)
        parcel.writeString(patternField1)
        parcel.writeString(patternField2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Errors> {
        /**
         * Eight reads fill the eight parameters in order; with fewer, the later properties would
         * take their defaults and the parcel position would be wrong for any data after it.
         */
        override fun createFromParcel(parcel: Parcel): Errors {
            return Errors(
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

        override fun newArray(size: Int): Array<Errors?> {
            return arrayOfNulls(size)
        }
    }
}
