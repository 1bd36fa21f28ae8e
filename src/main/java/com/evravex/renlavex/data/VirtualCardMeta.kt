/*
 * Carries a virtual card's account, card and client identifiers between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must use the same field order: two
 * strings, an int flag, a long only when the flag is 1, then three strings.
 */
package com.evravex.renlavex.data

import android.os.Parcel
import android.os.Parcelable

data class VirtualCardMeta (
    var accountId: String =  "",
    var cardLastFour: String =  "",
    var createdMillis: Long? = 0L,
    var cardNumber: String = "",
    var clientId: String = "",
    var controlAccountId: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountId)
        dest.writeString(cardLastFour)
        // A leading flag marks whether createdMillis is present
        if (createdMillis == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createdMillis ?: 0L)
        }
        dest.writeString(cardNumber)
        dest.writeString(clientId)
        dest.writeString(controlAccountId)
    }

    class Creator : Parcelable.Creator<VirtualCardMeta> {
        override fun createFromParcel(parcel: Parcel): VirtualCardMeta {
            return VirtualCardMeta(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VirtualCardMeta?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualCardMeta> = Creator()
    }
}
