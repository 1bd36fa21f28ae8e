/*
 * Gson response wrapper that maps the JSON data key to a list of PaUsers.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PAListResponse(
    @SerializedName("data")
    var data: ArrayList<PaUsers> = ArrayList(),
)
