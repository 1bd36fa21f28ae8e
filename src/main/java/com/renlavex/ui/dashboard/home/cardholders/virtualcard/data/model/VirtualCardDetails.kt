/*
 * Pairs a virtual account with a response status for Gson mapping and parcelling. It uses the same
 * marker scheme as VirtualCardCRDetails, without the change-request part.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evravex.renlavex.data.VirtualAccount

data class VirtualCardDetails(

	@field:SerializedName("virtualCard")
	var virtualCard: VirtualAccount? = VirtualAccount(),

	@field:SerializedName("responseStatus")
	var responseStatus: ResponseStatus? = ResponseStatus()

): Parcelable {
	/**
	 * Returns 0 because no file descriptors are written.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Each nullable value is preceded by a 0/1 marker telling whether it is present
		if (virtualCard == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			virtualCard!!.writeToParcel(parcel, flags)
		}
		if (responseStatus == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			responseStatus!!.writeToParcel(parcel, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<VirtualCardDetails> {
		override fun createFromParcel(parcel: Parcel): VirtualCardDetails {
			// Reads back in write order: the marker and virtualCard, then the marker and
			// responseStatus. For example, markers 1 then 0 give a restored account and a null
			// status, not the default ResponseStatus().
			return VirtualCardDetails(
				if (parcel.readInt() == 0) null else VirtualAccount.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else ResponseStatus.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<VirtualCardDetails?> {
			return arrayOfNulls(size)
		}
	}
}
