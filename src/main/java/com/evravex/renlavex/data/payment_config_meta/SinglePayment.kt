/*
 * Describes single payment options as Gson-read strings and string lists.
 */
package com.evravex.renlavex.data.payment_config_meta

import com.google.gson.annotations.SerializedName

/**
 * system has no SerializedName, so Gson reads it from the key "system".
 */
data class SinglePayment(
    @SerializedName("payment_account_disposition")
    val paymentAccountDisposition: String,
    @SerializedName("supported_amount_types")
    val supportedAmountTypes: List<String>,
    @SerializedName("supported_date_types")
    val supportedDateTypes: List<String>,
    val system: String
)
