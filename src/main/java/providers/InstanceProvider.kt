package providers

import payments.accounts.PaymentAccountsAdapter
import payments.accounts.PaymentAccountsFragment

/** Makes, on first use, an object that a screen holds lazily: the list of payment accounts (12). */
class InstanceProvider(private val kind: Int, private val host: Any) : () -> PaymentAccountsAdapter {
    override fun invoke(): PaymentAccountsAdapter = PaymentAccountsAdapter((host as PaymentAccountsFragment).sessionContext)
}
