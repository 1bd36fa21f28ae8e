package app.autopay

/** The AutoPay form's view updates under the names that its actions use. */
object AutoPayViewUpdates {
    /** Enables the form's buttons. */
    @JvmField
    val ENABLE_AUTO_PAY_BUTTONS_PLACEHOLDER = PaymentViewResetter.enableAutoPayButtons

    /** Enables the terms check box. */
    @JvmField
    val ENABLE_AUTO_PAY_CHECKBOX = PaymentViewResetter.enableAutoPayCheckbox

    /** The selected date's observer: nothing to redraw (the date fields bind it themselves). */
    @JvmField
    val PAYMENT_VIEW_RESETTER = PaymentViewResetter.noOpString
}
