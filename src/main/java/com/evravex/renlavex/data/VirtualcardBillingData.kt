/*
 * Holds statement cycle dates read from the JSON key cycleDates and a response status, and passes
 * both between components as a Parcelable. The parcel holds the string list, then a 0/1 flag, then
 * the status's own fields only when the flag is 1.
 */
package com.evravex.renlavex.data

import android.os.Parcel
import android.os.Parcelable
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.ResponseStatus
import com.google.gson.annotations.SerializedName

data class VirtualcardBillingData (

    @SerializedName("cycleDates")
    val virtualStmtList: List<String> = emptyList(),

    @SerializedName("responseStatus")
    var responseStatus: ResponseStatus? = ResponseStatus()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(virtualStmtList)
        // A leading flag marks whether responseStatus is present
        if (responseStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The status writes its fields inline, so ResponseStatus.CREATOR must read back
            // exactly what it writes here.
            responseStatus?.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<VirtualcardBillingData> {
        override fun createFromParcel(parcel: Parcel): VirtualcardBillingData {
            return VirtualcardBillingData(
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else ResponseStatus.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VirtualcardBillingData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualcardBillingData> = Creator()
    }
}
