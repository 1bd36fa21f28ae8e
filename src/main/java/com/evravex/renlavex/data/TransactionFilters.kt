/*
 * Holds a month cap and minimum date, both as strings, plus Gson-mapped amount filter ranges.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransactionFilters(
    val MAX_NUMBER_OF_MONTHS: String,
    val MIN_DATE: String,
    @SerializedName("transactionAmountFilters") val transactionAmountFilters: List<TransactionAmountFilter>
): Serializable
