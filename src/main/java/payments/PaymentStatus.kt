package payments

/** The status of a scheduled or past payment, by the text the server gives it (apiValue). */
enum class PaymentStatus(val apiValue: String?) {
    CANCELLED("Cancelled"),
    CANCELLED_IN_QUEUE("Cancelled_In_Queue"),
    NOT_SETTLED("Not_Settled"),
    SUBMITTED("Submitted"),
    UNKNOWN(null)
}
