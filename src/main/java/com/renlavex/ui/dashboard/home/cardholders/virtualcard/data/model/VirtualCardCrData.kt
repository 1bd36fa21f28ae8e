/*
 * Carries one change-request record: ids, existing and requested values as strings, a source
 * account, a comment list, a type, a status and a trace id. The parcel has no field names, so
 * writeToParcel and createFromParcel must stay in step field by field. Strings are written
 * directly, crSource goes behind a presence marker, and comments go as a count followed by the
 * entries.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evravex.renlavex.data.VirtualAccount

data class VirtualCardCrData(

	@field:SerializedName("id")
	var id : String? = null ,

	@field:SerializedName("existingData")
	var existingData : String? = null ,

	@field:SerializedName("requestedData")
	var requestedData : String? = null ,

	@field:SerializedName("crSource")
	var crSource : VirtualAccount? = VirtualAccount(),

	@field:SerializedName("comments")
	var comments : ArrayList<Comments> = arrayListOf() ,

	@field:SerializedName("crType")
	var crType : String? = null ,

	@field:SerializedName("status")
	var status : String? = null ,

	@field:SerializedName("virtualCardId")
	var virtualCardId : String? = null ,

	@field:SerializedName("traceId")
	var traceId : String? = null

): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(existingData)
		parcel.writeString(requestedData)
		// A 0/1 marker tells whether the nullable crSource follows
		if (crSource == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			crSource!!.writeToParcel(parcel, flags)
		}
		// Comments are written as a count followed by each entry
		parcel.writeInt(comments.size)
		// Each comment writes itself, but the reader below rebuilds them with the parcelize
		// creator for Comments, so both sides must agree on that layout.
		for (comm in comments) comm.writeToParcel(parcel, flags)
		parcel.writeString(crType)
		parcel.writeString(status)
		parcel.writeString(virtualCardId)
		parcel.writeString(traceId)
	}

	companion object CREATOR : Parcelable.Creator<VirtualCardCrData> {
		override fun createFromParcel(parcel: Parcel): VirtualCardCrData {
			val id = parcel.readString()
			val exist = parcel.readString()
			val req = parcel.readString()
			val crSources = if (parcel.readInt() == 0) null else VirtualAccount.CREATOR.createFromParcel(parcel)
			val comments = arrayListOf<Comments?>().apply {
					// The count is read once, when the range is built. A count of 0 reads no
					// entries, so the next value read is crType; a count of 2 reads exactly two
					// Comments.
					for (i in 0 until parcel.readInt()) add(parcelableCreator<Comments>().createFromParcel(parcel))
			}
			val crType = parcel.readString()
			val status = parcel.readString()
			val vCardId = parcel.readString()
			val traceId = parcel.readString()
			return VirtualCardCrData(id, exist, req, crSources, comments as ArrayList<Comments>, crType, status ,vCardId, traceId)
		}

		override fun newArray(size: Int): Array<VirtualCardCrData?> {
			return arrayOfNulls(size)
		}
	}


}
