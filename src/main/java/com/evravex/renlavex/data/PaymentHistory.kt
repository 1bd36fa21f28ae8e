package com.evravex.renlavex.data

import java.io.Serializable

/**
 * The payment history the balance and payments screen observes (paymentHistoryLiveData): its
 * first payment gives the session's last payment date and amount.
 */
data class PaymentHistory(
    var payments: List<Payment>? = null
) : Serializable {

    data class Payment(
        var date: String? = null,
        var amount: Amount? = null
    ) : Serializable

    data class Amount(
        var value: String? = null
    ) : Serializable
}
