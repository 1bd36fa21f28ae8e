/*
 * Holds one serializable preference (category, domain, enabled flag and Channel list), each
 * Gson-mapped to a key with the same name.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PreferenceDetail(
    @SerializedName("category")
    var category: String,
    @SerializedName("channels")
    var channels: List<Channel>,
    @SerializedName("domain")
    var domain: String,
    @SerializedName("enabled")
    var enabled: Boolean
) : Serializable
