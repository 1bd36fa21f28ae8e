/*
 * Pairs a list of conditions with a custom field value. The list starts empty and the value starts
 * null.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class AutoCodingRules(
        @SerializedName("conditions")
        var conditions: java.util.ArrayList<Conditions> = ArrayList(),
        @SerializedName("customFieldValue")
        var customFieldValue: String? = null
)
