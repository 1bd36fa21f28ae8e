/*
 * A Gson model for a card-provisioning answer: the opc value, token provider, card network,
 * cardholder name, last digits, phone, display name and billing address.
 */
package com.renlavex.util.wallet.midclass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OPCResponse {
    @SerializedName("opc")
    @Expose
    var opc: String? = null

    @SerializedName("tokenProvider")
    @Expose
    var tokenProvider: String? = null

    @SerializedName("cardNetwork")
    @Expose
    var cardNetwork: String? = null

    @SerializedName("cardholderName")
    @Expose
    var cardholderName: String? = null

    @SerializedName("lastDigits")
    @Expose
    var lastDigits: String? = null

    @SerializedName("phoneNumber")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("displayName")
    @Expose
    var displayName: String? = null

    /**
     * Starts as an empty BillingAddress; whether Gson replaces it depends on the answer.
     */
    @SerializedName("userAddress")
    @Expose
    var userAddress: BillingAddress = BillingAddress()

    /**
     * The address as separate line, city, state, country and postal code strings, each null when
     * the answer leaves it out.
     */
    class BillingAddress {
        @SerializedName("line1")
        @Expose
        var line1: String? = null

        @SerializedName("line2")
        @Expose
        var line2: String? = null

        @SerializedName("city")
        @Expose
        var city: String? = null

        @SerializedName("state")
        @Expose
        var state: String? = null

        @SerializedName("country")
        @Expose
        var country: String? = null

        @SerializedName("postalCode")
        @Expose
        var postalCode: String? = null
    }
}
