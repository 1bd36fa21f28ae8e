/*
 * Volley error listener whose kind picks the reaction. Kinds 0 to 3 pass the error to
 * owner.clientSummaryLoader.handleError and then run the callback; any other kind calls
 * owner.loadStatement instead.
 */
package app.dashboard.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError

class ResponseListener(
    private val owner: AccountDataLoader,
    private val callback: () -> Unit,
    private val kind: Int
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) = when (kind) {
        0 -> {
            owner.clientSummaryLoader.handleError(error!!, ScreenActionLambda.LAMBDA_3)
            callback()
        }
        1 -> {
            owner.clientSummaryLoader.handleError(error!!, ScreenActionLambda.LAMBDA_3)
            // Kind 1, which SummaryListener uses for transaction fetches, also writes
            // summaryData's current value back to it.
            owner.summaryData.value = owner.summaryData.value
            callback()
        }
        2 -> {
            owner.clientSummaryLoader.handleError(error!!, ScreenActionLambda.LAMBDA_3)
            callback()
        }
        3 -> {
            owner.clientSummaryLoader.handleError(error!!, ScreenActionLambda.LAMBDA_3)
            callback()
        }
        else -> {
            owner.loadStatement(callback)
        }
    }
}
