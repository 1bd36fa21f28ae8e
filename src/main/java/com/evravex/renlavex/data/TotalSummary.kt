/*
 * Holds Gson-mapped spending totals, overall and split by out-of-pocket, mileage and card; each
 * stays null when absent from the JSON.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName

data class TotalSummary(

    @SerializedName("totalAmount")
    val totalAmount: Double? = null,

    @SerializedName("totalAmountByOutOfPocket")
    val totalAmountByOutOfPocket: Double? =null,

    @SerializedName("totalAmountByMileage")
    val totalAmountByMileage: Double? = null,

    @SerializedName("totalAmountByCard")
    val totalAmountByCard: Double? = null

) {
}
