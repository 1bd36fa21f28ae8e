/*
 * Holds one virtual card's details as Gson reads them from JSON, with each field tied to its JSON
 * key by @SerializedName. The class is Parcelable through kotlinx.parcelize, so it can be passed
 * between Android components inside a Bundle.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VirtualCardDetailsData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("cardLastFour")
    var cardLastFour: String? = null,
    @SerializedName("cardStatus")
    var cardStatus: String? = null,
    @SerializedName("creditLimit")
    var creditLimit: CreditLimit? = CreditLimit(),
    @SerializedName("nameOnCard")
    var nameOnCard: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("singleUse")
    var singleUse: String? = null,
    @SerializedName("balance")
    var balance: Balance? = Balance(),
    @SerializedName("ttl")
    var ttl: String? = null,
    @SerializedName("timezone")
    var timezone: String? = null,
    @SerializedName("mccCode")
    var mccCode: ArrayList<MerchantCategoryCodeDetails> = ArrayList(),
    @SerializedName("merchantDetails")
    var merchantDetails: ArrayList<MerchantDetails> = ArrayList(),
    @SerializedName("invoice")
    var invoice: ArrayList<Invoice> = arrayListOf(),
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("traceId")
    var traceId: String? = null,
    @SerializedName("cardExp")
    var cardExp: String = "",
    @SerializedName("status")
    var status: String = "",

    var isCVVCopied: Boolean = false,
    var isCardNumberCopied: Boolean = false,
): Parcelable
