/*
 * Pairs a channel type with an on/off state; Gson maps JSON keys "state" and "type".
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Channel(
    @SerializedName("state")
    var state: Boolean,
    @SerializedName("type")
    var type: String
) : Serializable
