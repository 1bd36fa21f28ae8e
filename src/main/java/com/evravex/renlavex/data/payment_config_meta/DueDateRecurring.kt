/*
 * Same fields as CustomDateRecurring: JSON snake_case keys map through SerializedName, and system
 * is read under its own name.
 */
package com.evravex.renlavex.data.payment_config_meta

import com.google.gson.annotations.SerializedName

data class DueDateRecurring(
    @SerializedName("payment_account_disposition")
    val paymentAccountDisposition: String,
    @SerializedName("supported_amount_types")
    val supportedAmountTypes: List<String>,
    val system: String
)
