/*
 * Holds one selectable filter value from JSON, with its label and whether it is checked.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import com.google.gson.annotations.SerializedName

data class FilterOption(
    @SerializedName("value")
    var value: String,

    @SerializedName("label")
    var label: String,

    @SerializedName("checked")
    var checked: Boolean
)
