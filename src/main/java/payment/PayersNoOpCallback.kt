/*
 * A shared payer listener that ignores every payer it receives.
 */
package payment

import com.evravex.renlavex.data.Payers

object PayersNoOpCallback : Function1<Payers, Unit> {
    override fun invoke(payers: Payers) {}
}
