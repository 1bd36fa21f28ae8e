/*
 * Wraps the payment configuration under the JSON key "payment_config".
 */
package com.evravex.renlavex.data.payment_config_meta

import com.google.gson.annotations.SerializedName

data class PaymentConfigMeta (
    @SerializedName("payment_config")
    val paymentConfig: PaymentConfig
)
