/*
 * A Gson model for a non-merchant wallet answer: correlation id, status code and description, plus
 * one opaque string field.
 */
package com.renlavex.util.wallet.midclass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NonMerchantWalletResponse {
    @SerializedName("correlationId")
    @Expose
    var correlationId: String? = null

    /**
     * Kept as a raw string, with no parsing in this class.
     */
    @SerializedName("passthruToIdiSdk")
    @Expose
    var passthruToIdiSdk: String? = null

    @SerializedName("statusCode")
    @Expose
    var statusCode: String? = null

    @SerializedName("statusDescription")
    @Expose
    var statusDescription: String? = null
}
