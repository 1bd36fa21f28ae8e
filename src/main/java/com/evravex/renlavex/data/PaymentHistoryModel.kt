/*
 * Holds one payment history record as a mutable, Serializable data class in which every field is
 * nullable except initiationSource, which is non-null with a default.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class PaymentHistoryModel(
    var amount: String? = null,
    var confirmationNumber: String? = null,
    var paymentDate: Long? = null,
    var status: String? = null,
    var method: String? = null,
    var payerNickName: String? = null,
    var rejectedDate: Long? = null,
    var rejectedReason: String? = null,
    var createdDtm: Long? = null,
    var modifiedDtm: Long? = null,
    var description: String? = null,
    var payerRegistrationId: String? = null,
    var embeddedPaymentSource: EmbeddedPaymentSource? = null,
    var dateType: String? = null,
    var scheduleType: String? = null,
    var initiationSource: String = "",
    var comments: String? = null,
    var recurringPaymentId: String? = null
) : Serializable {

    /**
     * Serializable as well, because serializing the outer record also writes this nested object.
     */
    @Suppress("RedundantVisibilityModifier")
    public data class EmbeddedPaymentSource(
        var accountNumberLastFour: String? = null
    ) : Serializable
}
