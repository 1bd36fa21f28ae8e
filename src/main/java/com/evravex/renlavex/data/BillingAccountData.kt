/*
 * Wraps account metadata under the JSON key meta. Serializing it needs AccountMetaData to be
 * Serializable.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BillingAccountData (
    @SerializedName("meta")
    val meta: AccountMetaData
) : Serializable
