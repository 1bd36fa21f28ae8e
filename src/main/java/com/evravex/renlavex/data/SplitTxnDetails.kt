/*
 * Gson-serializable form of a split, filled by Split.transform(). Each @SerializedName keeps the
 * JSON key equal to the property name, so renaming a Kotlin property leaves the JSON keys
 * unchanged. Every field except segments is nullable and defaults to null. Segments defaults to an
 * empty list.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SplitTxnDetails(
    @SerializedName("splitId")
    var splitId: String? = null,
    @SerializedName("settlementType")
    var settlementType: String? = null,
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("tax")
    var tax: Double? = null,
    @SerializedName("startLocation")
    var startLocation: String? = null,
    @SerializedName("endLocation")
    var endLocation: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("flagged")
    var flagged: Boolean? = null,
    @SerializedName("segments")
    var segments: MutableList<String> = mutableListOf(),
    @SerializedName("categoryId")
    var categoryId: String? = null,
    @SerializedName("default")
    var default: Boolean? = null,
    @SerializedName("mileage")
    var mileage: Double? = null
) : Serializable
