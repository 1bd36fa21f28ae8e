package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName

/**
 * totalAmountByOutOfPocket
 * totalAmountByPersonalExpense
 * totalAmountByCard
 */
class Summary(
    @SerializedName("totalAmountByOutOfPocket")
    var totalAmountByOutOfPocket: Double? = null,
    @SerializedName("totalAmountByMileage")
    var totalAmountByMileage: Double? = null,
    @SerializedName("totalAmountByPersonalExpense")
    var totalAmountByPersonalExpense: Double? = null,
    @SerializedName("totalAmount")
    var totalAmount: Double? = null,
    @SerializedName("totalAmountByCard")
    var totalAmountByCard: Double? = null
)
