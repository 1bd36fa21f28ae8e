/*
 * Describes one comparison as reference field, operator and reference value. All three are
 * nullable strings bound to JSON keys with the same names.
 */
package com.evravex.renlavex.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Conditions(
    @SerializedName("referenceField")
    var referenceField: String? = null,
    @SerializedName("operator")
    var operator: String? = null,
    @SerializedName("referenceValue")
    var referenceValue: String? = null
)
