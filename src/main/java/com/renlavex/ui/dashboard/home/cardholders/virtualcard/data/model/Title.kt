/*
 * Holds the create, edit and apply title strings from JSON and parcels them as three nullable
 * strings.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("create") var create: String? = null,
    @SerializedName("edit") var edit: String? = null,
    @SerializedName("apply") var apply: String? = null
): Parcelable {

    /**
     * The order is create, edit, apply. createFromParcel passes its reads to the constructor by
     * position, so both sides must keep this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(create)
        parcel.writeString(edit)
        parcel.writeString(apply)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Title> {
        override fun createFromParcel(parcel: Parcel): Title {
            return Title(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<Title?> {
            return arrayOfNulls(size)
        }
    }
}
