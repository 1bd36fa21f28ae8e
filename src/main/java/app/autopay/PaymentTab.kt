package app.autopay

/**
 * The tabs of the payment screen: make a payment, AutoPay, or one that the user type lacks. id is
 * the tab's page id in the pager.
 */
enum class PaymentTab(val id: Int) {
    MAKE_PAYMENT(0), AUTO_PAY(1), UNKNOWN(2);

    // The names under which the payment screen and its view model list the tabs.
    companion object {
        @JvmField val MakePayment = MAKE_PAYMENT
        @JvmField val AutoPay = AUTO_PAY
        @JvmField val Unknown = UNKNOWN
    }
}
