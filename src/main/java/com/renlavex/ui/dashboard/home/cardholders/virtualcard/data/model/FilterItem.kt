/*
 * Holds one filter field parsed from JSON: its field name, label, an amount flag and a type
 * string.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import com.google.gson.annotations.SerializedName

data class FilterItem(
    @SerializedName("fieldName")
    var fieldName: String,

    @SerializedName("label")
    var label: String,

    @SerializedName("isAmount")
    var isAmount: Boolean,

    @SerializedName("type")
    var type: String
)
