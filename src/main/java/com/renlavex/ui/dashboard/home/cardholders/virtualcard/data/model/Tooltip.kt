/*
 * Wraps a tooltip's HTML content taken from the JSON key innerHTMLContent and parcels it as one
 * nullable string.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tooltip (
    @SerializedName("innerHTMLContent") var innerHTMLContent: String? =null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(innerHTMLContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tooltip> {
        /**
         * Reads back the single string that writeToParcel wrote. A null written there comes back
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): Tooltip {
            return Tooltip(parcel.readString())
        }

        override fun newArray(size: Int): Array<Tooltip?> {
            return arrayOfNulls(size)
        }
    }
}
