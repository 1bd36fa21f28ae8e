/*
 * Holds the JSON "mcc" list as mccCode, plus totalCount and status kept as strings.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import com.google.gson.annotations.SerializedName

data class MerchantCategoryCode(
    @SerializedName("mcc")
    var mccCode: ArrayList<MerchantCategoryCodeDetails> = ArrayList(),

    val totalCount: String,
    val status: String

)
