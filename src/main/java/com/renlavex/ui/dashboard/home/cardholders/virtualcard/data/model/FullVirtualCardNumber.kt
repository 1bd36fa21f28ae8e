/*
 * Pairs a nullable card number with a response status, which defaults to a new ResponseStatus when
 * none is passed.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import com.google.gson.annotations.SerializedName

data class FullVirtualCardNumber(
    @SerializedName("cardNumber")
    var cardNumber: String? = null,
    @SerializedName("responseStatus")
    var responseStatus: ResponseStatus? = ResponseStatus()
)
