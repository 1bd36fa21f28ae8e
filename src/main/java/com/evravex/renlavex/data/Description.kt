/*
 * Gson maps the JSON keys "label" and "mandatory" to these fields, and a key that is missing
 * leaves its field null.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName

class Description(
    @field:SerializedName("label") var label: String? = null,
    @field:SerializedName("mandatory") var mandatory: Boolean? = null
)
