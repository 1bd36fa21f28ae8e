/*
 * A Gson-mapped, Parcelable record of a user's comment and its creation time; every field defaults
 * to null.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Comments(

	@SerializedName("userId")
	var userId: String? = null,
	@SerializedName("comment")
	var comment: String? = null,
	@SerializedName("createdMillis")
	var createdMillis: Double? = null
) : Parcelable
