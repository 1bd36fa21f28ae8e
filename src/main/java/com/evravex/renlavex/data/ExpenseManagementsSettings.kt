/*
 * Gson-mapped settings with audit fields; settings defaults to an empty Settings rather than null.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExpenseManagementsSettings (
    @SerializedName("settings")
    var settings: Settings? = Settings(),
    @SerializedName("createdDtm")
    var createdDtm: Long? = null,
    @SerializedName("updatedDtm")
    var updatedDtm: Long? = null,
    @SerializedName("modifiedBy")
    var modifiedBy: String? = null
) : Serializable
