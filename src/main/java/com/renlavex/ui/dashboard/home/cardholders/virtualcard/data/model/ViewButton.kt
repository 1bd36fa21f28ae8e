/*
 * Maps the JSON key innerHtml onto the view button's text.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import com.google.gson.annotations.SerializedName

data class ViewButton(
    @SerializedName("innerHtml") var viewButtonText: String? = null,

)
