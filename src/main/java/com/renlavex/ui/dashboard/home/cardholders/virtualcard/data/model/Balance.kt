/*
 * A Gson-mapped, Parcelable amount paired with its Currency; amount is null when not set.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Balance(
    @SerializedName("amount")
    var amount: Double? = null,

    @SerializedName("currency")
    var currency: Currency? = Currency()
) : Parcelable
