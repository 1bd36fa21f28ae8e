/*
 * Describes one input field, its type, name, placeholder and maximum length, parsed by Gson from
 * JSON and passed as a Parcelable with three strings followed by one int.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * If the JSON has no fieldMaxLength key, the generated no-arg constructor keeps the 10_000
 * default.
 */
data class Field(
    @SerializedName(value = "fieldType") var fieldType: String? = null,
    @SerializedName(value = "fieldName") var fieldName: String? = null,
    @SerializedName(value = "fieldPlaceholder") var fieldPlaceholder: String? = null,
    @SerializedName(value = "fieldMaxLength") var fieldMaxLength: Int = 10_000,
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldType)
        parcel.writeString(fieldName)
        parcel.writeString(fieldPlaceholder)
        // The int is written last, so createFromParcel must read it after the three strings.
        parcel.writeInt(fieldMaxLength)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Field> {
        override fun createFromParcel(parcel: Parcel): Field {
            return Field(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Field?> {
            return arrayOfNulls(size)
        }
    }
}
