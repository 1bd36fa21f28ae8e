/*
 * Maps the JSON key innerHtml onto the review button's text.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import com.google.gson.annotations.SerializedName

data class ReviewButton (
    @SerializedName("innerHtml") var reviewButtonText: String? = null,

)
