/*
 * Gson binds the JSON keys account and transaction to these two fields, and instances are
 * Java-serializable.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FiltersMeta (
    @SerializedName("account")
    val account: AccountCreditData,
    @SerializedName("transaction")
    val transaction: TransactionFilters
) : Serializable
