package app.autopay

/** The payments dashboard's view updates under the names that its screen uses. */
object ConsentSettings {
    /** Lays the dashboard out again when it comes back to the front. */
    @JvmField
    val ON_RESUME = PaymentViewResetter.requestPaymentLayout

    /** A payer was added: the dashboard asks for a payment again. */
    @JvmField
    val ON_PAYER_RESULT = PaymentViewResetter.setPaymentPlaceholder
}
