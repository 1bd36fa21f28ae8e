/*
 * Gson-mapped, Parcelable currency codes that are all null by default, so Balance and CreditLimit
 * use Currency() as an empty default.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Currency(

	@SerializedName("numericCode")
	var numericCode: String? = null,

	@SerializedName("alphaCode")
	var alphaCode: String? = null,

	@SerializedName("currency")
	var currency: String? = null,


) : Parcelable
