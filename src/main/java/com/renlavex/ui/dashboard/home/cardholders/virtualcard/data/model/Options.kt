/*
 * Describes one option that Gson parses and that can be parceled between screens, with an id, a
 * label, a value and optional tooltip data.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only id lacks a default, so code that builds an option must always pass it.
 */
@Parcelize
data class Options(
    @SerializedName("id") var id: Int,
    @SerializedName("label") var label: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("isTooltipRequired") var isTooltipRequired: Boolean? = false,
    @SerializedName("tooltipText") var tooltipText: String? = null
) : Parcelable
