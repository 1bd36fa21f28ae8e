/*
 * Bundles virtual card details with their metadata and makes the pair Parcelable by hand, so it
 * can be passed through Android bundles or intents.
 */
package com.evravex.renlavex.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardDetailsData
import com.google.gson.annotations.SerializedName

data class VirtualAccount(
    @SerializedName("data") var data: VirtualCardDetailsData = VirtualCardDetailsData(),
    var meta: VirtualCardMeta = VirtualCardMeta()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualAccount> = object : Parcelable.Creator<VirtualAccount> {
            override fun createFromParcel(parcel: Parcel): VirtualAccount {
                // Reads fields in the same order that writeToParcel writes them: details first,
                // then meta. Changing one order without the other misreads the parcel.
                return VirtualAccount(
                    parcelableCreator<VirtualCardDetailsData>().createFromParcel(parcel),
                    VirtualCardMeta.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<VirtualAccount?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        meta.writeToParcel(parcel, flags)
    }
}
