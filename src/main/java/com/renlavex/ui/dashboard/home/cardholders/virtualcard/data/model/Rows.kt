/*
 * Groups a section label with the list of Fields that Gson parsed for it. It carries the group
 * across a Parcel by writing the label, then a count, then each Fields in turn.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Rows(
    @SerializedName("sectionlabel") var sectionlabel: String? = null,
    @SerializedName("fields") var fields: ArrayList<Fields> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionlabel)
        // The count tells the reader how many Fields records follow. For two fields, the parcel
        // holds the label, then 2, then two records.
        parcel.writeInt(fields.size)
        fields.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rows> {
        override fun createFromParcel(parcel: Parcel): Rows {
            val sectionlabel = parcel.readString()
            val size = parcel.readInt()
            val fields = ArrayList<Fields>(size)
            for (i in 0 until size) {
                // Fields' own creator rebuilds each record, so its read layout must match
                // Fields.writeToParcel.
                fields.add(parcelableCreator<Fields>().createFromParcel(parcel))
            }
            return Rows(sectionlabel, fields)
        }

        override fun newArray(size: Int): Array<Rows?> {
            return arrayOfNulls(size)
        }
    }

}
