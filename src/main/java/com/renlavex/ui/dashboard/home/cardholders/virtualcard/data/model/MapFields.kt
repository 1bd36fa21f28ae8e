/*
 * Wraps two Field values and makes the pair Parcelable by handing each Field's writing and reading
 * to Field itself, one after the other in a single Parcel.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MapFields(
    @SerializedName("field1")
    var field1: Field = Field(),

    @SerializedName("field2")
    var field2: Field = Field()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // field1 goes into the Parcel first, so it must also be read back first.
        field1.writeToParcel(parcel, flags)
        field2.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Both fields are written inline, so they are read back with Field's own creator.
    class Creator : Parcelable.Creator<MapFields> {
        override fun createFromParcel(parcel: Parcel): MapFields {
            // Kotlin evaluates arguments left to right, so the first read fills field1 and the
            // second fills field2, matching writeToParcel.
            return MapFields(Field.CREATOR.createFromParcel(parcel), Field.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MapFields?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapFields> = Creator()
    }
}
