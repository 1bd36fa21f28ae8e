/*
 * Wraps one optional change-request data object for Gson mapping and parcelling. The parcel holds
 * a presence marker, followed by the nested data written by VirtualCardCrData only when the marker
 * is 1.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VirtualCardCr(

	@field:SerializedName("data")
	var data: VirtualCardCrData? = VirtualCardCrData()

): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A 0/1 marker tells whether the nullable data follows
		if (data == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			data!!.writeToParcel(parcel, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<VirtualCardCr> {
		override fun createFromParcel(parcel: Parcel): VirtualCardCr {
			// A marker of 0 restores data as null, not as the default empty VirtualCardCrData().
			return VirtualCardCr(
				if (parcel.readInt() == 0) null else VirtualCardCrData.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<VirtualCardCr?> {
			return arrayOfNulls(size)
		}
	}

}
