/*
 * Same shape as Balance: a nullable amount with a Currency, Gson-mapped and Parcelable.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditLimit(

    @SerializedName("amount")
    var amount: Double? = null,

    @SerializedName("currency")
    var currency: Currency? = Currency()
) : Parcelable
