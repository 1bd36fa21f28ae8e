package app.autopay

import com.evravex.renlavex.R

/**
 * The tabs of the payment screen: make a payment, AutoPay, or one that the user type lacks. id is
 * the tab's page id in the pager, messageRes its title (none for the unknown tab, whose title stays
 * empty).
 */
enum class PaymentTab(val id: Int, val messageRes: Int) {
    MAKE_PAYMENT(0, R.string.payment_tab_make_payment), AUTO_PAY(1, R.string.autopay), UNKNOWN(2, 0);

    // The names under which the payment screen and its view model list the tabs.
    companion object {
        @JvmField val MakePayment = MAKE_PAYMENT
        @JvmField val AutoPay = AUTO_PAY
        @JvmField val Unknown = UNKNOWN
    }
}
