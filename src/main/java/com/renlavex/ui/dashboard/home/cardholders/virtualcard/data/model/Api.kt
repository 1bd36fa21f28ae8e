/*
 * A Gson-mapped, Parcelable pair of an API path and its method string, both null when not set.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Api(
    @SerializedName("apiPath")
    var apiPath: String? = null,

    @SerializedName("method")
    var method: String? = null
) : Parcelable
