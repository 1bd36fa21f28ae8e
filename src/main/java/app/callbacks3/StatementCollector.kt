/*
 * Gathers the first statement of each response. An empty response is replaced by a placeholder
 * whose two dates are the due date. When the count reaches the expected size, the listener gets
 * the list once.
 */
package app.callbacks3

import com.android.volley.Response
import com.evravex.renlavex.data.AccountStatement

class StatementCollector(private val dueDate: Long, private val results: ArrayList<AccountStatement>, private val expected: List<Any>, private val listener: ResultCallback) : Response.Listener<Any> {
    override fun onResponse(t: Any) {
        val incoming = t as MutableList<Any>
        if (incoming.isEmpty()) {
            val stub = AccountStatement()
            stub.statementDt = dueDate
            stub.paymentDueDt = dueDate
            incoming.add(stub)
        }
        val first = incoming.get(0)

        results.add(first as AccountStatement)
        // The check is equality, so responses arriving after that point never notify again.
        if (results.size == expected.size) {

            listener.onResult(results)
        }
    }
}
