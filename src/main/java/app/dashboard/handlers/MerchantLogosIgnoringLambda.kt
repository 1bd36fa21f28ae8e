/*
 * A (Transaction, MerchantLogos?) callback that discards both arguments and has no effect.
 */
package app.dashboard.handlers

import com.evravex.renlavex.data.MerchantLogos
import com.evravex.renlavex.data.Transaction

/**
 * Ignores incoming merchant logos.
 */
object MerchantLogosIgnoringLambda : (Transaction, MerchantLogos?) -> Unit {
    override fun invoke(transaction: Transaction, logos: MerchantLogos?): Unit = Unit
}
