/*
 * Holds a merchant for Gson parsing and parceling; the JSON keys "name" and "id" fill merchantName
 * and merchantID.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantDetails(val merchantLocalID: Int = 0, @SerializedName("name") var merchantName: String = "", @SerializedName("id") var merchantID: String = "") :
    Parcelable
