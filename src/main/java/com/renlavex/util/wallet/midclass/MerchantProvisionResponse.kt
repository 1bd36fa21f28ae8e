/*
 * A Gson model for a merchant provisioning answer, with a status, a correlation id and the push
 * methods offered.
 */
package com.renlavex.util.wallet.midclass

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MerchantProvisionResponse  {
    @SerializedName("correlationId")
    @Expose
    var correlationId: String? = null

    @SerializedName("statusCode")
    @Expose
    var statusCode: String? = null

    @SerializedName("statusDescription")
    @Expose
    var statusDescription: String? = null

    /**
     * Defaults to an empty array, so code can loop over it when Gson sets no value.
     */
    @SerializedName("availablePushMethods")
    @Expose
    var availablePushMethods: Array<AvailablePushMethods> = emptyArray()

    /**
     * One push method, given as a type and a URI.
     */
    class AvailablePushMethods  {
        @SerializedName("type")
        @Expose
        var type: String? = null

        @SerializedName("uri")
        @Expose
        var uri: String? = null
    }
}
