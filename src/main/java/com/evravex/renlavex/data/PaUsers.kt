/*
 * Gson model for one user that takes only the JSON id key, defaulting to empty.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName

data class PaUsers(
    @SerializedName("id")
    var id: String = "",
)
