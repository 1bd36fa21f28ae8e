/*
 * Holds one recurring payment schedule as nullable strings plus a nested bank payment source,
 * Serializable so it can be passed as a whole, and prints itself as JSON.
 */
package com.evravex.renlavex.data

import com.google.gson.Gson
import java.io.Serializable

class RecurringSchedules : Serializable {
    var intervalType: String? = null
    var daysOfWeek: String? = null
    var dayOfMonth: String? = null
    var dateType: String? = null
    var scheduleType: String? = null
    var beginDate: String? = null
    var endDate: String? = null
    var nextPaymentDate: String? = null
    var payerRegistrationId: String? = null
    var paymentAmount: String? = null
    var recurringScheduleId: String? = null
    var recurringScheduleType: String? = null
    /**
     * Defaults to an empty source, not null, so its fields can be read without first creating one.
     */
    var embeddedPaymentSource = EmbeddedPaymentSource()

    class EmbeddedPaymentSource : Serializable {
        var bankAccountNumber: String? = null
        var accountNumberLastFour: String? = null
        var routingNumber: String? = null
        var typeOfAccount: String? = null
    }

    /**
     * Returns this object serialized by Gson, nested payment source included, instead of the
     * default object text.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
