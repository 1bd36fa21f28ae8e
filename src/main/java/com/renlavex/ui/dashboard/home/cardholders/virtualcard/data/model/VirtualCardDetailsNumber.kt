/*
 * Holds the card number and verification value that Gson reads from a card-details response, along
 * with its status.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults leave both card values null and give a fresh ResponseStatus until Gson fills them.
 */
data class VirtualCardDetailsNumber(
    @SerializedName("cardVerificationValue")
    var cardCVVNumber: String? = null,

    @SerializedName("cardNumber")
    var cardNumber: String? = null,

    @SerializedName("responseStatus")
    var responseStatus: ResponseStatus? = ResponseStatus()
)
