/*
 * Wraps the list of custom segments under the "customSegments" JSON key.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName

data class CustomSegmentsResponse(
    @SerializedName("customSegments")
    val customSegments: List<CustomSegments>
)
