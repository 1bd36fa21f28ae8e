/*
 * Turns a Volley list of account statements into one statement for the callback. A null or empty
 * list yields a default statement stamped with currentTime.
 */
package app.dashboard.callbacks

import com.android.volley.Response
import com.evravex.renlavex.data.AccountStatement

class BalanceBroughtForwardCallback(
    private val callback: (AccountStatement) -> Unit,
    private val currentTime: Long
) : Response.Listener<Any> {
    override fun onResponse(data: Any?) {
        val statements = data as List<AccountStatement>?
        if (statements.isNullOrEmpty()) {
            callback(AccountStatement { StatementDefaultsFunction(0, currentTime)(this) })
        } else {
            if (statements.size > 1) {
                // The second statement's ending balance becomes the first statement's
                // brought-forward balance. With a single statement, that field keeps whatever the
                // response gave it.
                statements[0].balancebroughtForward = statements[1].endingBalanceAmt
            }
            callback(statements[0])
        }
    }
}
