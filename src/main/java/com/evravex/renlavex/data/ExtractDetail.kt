/*
 * Gson-mapped holder for an extract id, which may be null.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName

data class ExtractDetail(
    @SerializedName("extractId")
    val extractId: String?)
