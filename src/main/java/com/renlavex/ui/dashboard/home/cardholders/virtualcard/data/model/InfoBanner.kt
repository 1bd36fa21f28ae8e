/*
 * Holds banner text, read from the JSON key "innerHtml" into bannerText.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import com.google.gson.annotations.SerializedName

data class InfoBanner(
    @SerializedName("innerHtml")
    var bannerText: String? = null
)
