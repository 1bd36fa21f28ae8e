package app.dashboard.callbacks

import com.evravex.renlavex.data.AccountStatement

/**
 * Type 0 stamps a default statement with timestamp; other types do nothing.
 */
class StatementDefaultsFunction(
    private val type: Int,
    private val timestamp: Long
) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        when (type) {
            0 -> {
                val statement = data as AccountStatement
                // Both dates get the same value. BalanceBroughtForwardCallback relies on this to
                // stamp the default statement.
                statement.statementDt = timestamp
                statement.paymentDueDt = timestamp
            }
        }
        return Unit
    }
}
