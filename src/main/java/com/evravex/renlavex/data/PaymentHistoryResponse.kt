/*
 * Wraps one page of payment history: the records, a total count and an optional next-page flag,
 * with SerializedName fixing the JSON keys Gson maps.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Suppress("RedundantVisibilityModifier")
public data class PaymentHistoryResponse(
        @SerializedName("existingPayment")
        var existingPayment: ArrayList<PaymentHistoryModel> = ArrayList(),
        @SerializedName("totalCount")
        var totalCount: Int,
        @SerializedName("hasNextPage")
        var hasNextPage: Boolean? = null
) : Serializable {
}
