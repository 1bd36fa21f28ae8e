/*
 * Holds an invoice's id, name and number; writeToParcel flattens them into a Parcel, and CREATOR
 * rebuilds an Invoice by reading them back in that same order.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Invoice(

    val id: Int = 0,
    @SerializedName("invoiceName")
    var invoiceName: String = "",
    @SerializedName("invoiceNumber")
    var invoiceNumber: String = ""

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Adding a field means adding a write here and a read at the same position in
        // createFromParcel.
        parcel.writeInt(id)
        parcel.writeString(invoiceName)
        parcel.writeString(invoiceNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Reads the fields in the order written by writeToParcel.
    class Creator : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice {
            // The !! calls expect both strings to have been written non-null, which holds because
            // invoiceName and invoiceNumber are non-null Strings.
            return Invoice(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Invoice> = Creator()
    }

}
