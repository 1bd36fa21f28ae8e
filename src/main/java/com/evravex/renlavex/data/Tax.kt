/*
 * Describes a tax entry by its label and whether it is mandatory; both fields are nullable.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName

data class Tax(
    @SerializedName("label")
    var label: String?=null,
    @SerializedName("mandatory")
    var mandatory: Boolean ?=null
)
