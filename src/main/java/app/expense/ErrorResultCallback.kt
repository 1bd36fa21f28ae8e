/*
 * Volley error listener that wraps the VolleyError in ResponseResults.error and passes it to the
 * receipts response handler. Both the idType 0 branch and the else branch make the same call, so
 * the result is the same whatever idType holds.
 */
package app.expense

import com.android.volley.Response
import com.android.volley.VolleyError
import app.renlavex.ui.ReceiptsResponseHandler
import com.renlavex.data.enums.ResponseResults

class ErrorResultCallback(val callback: ReceiptsResponseHandler, val idType: Int) : Response.ErrorListener {
    override fun onErrorResponse(result: VolleyError?) {
        when (idType) {
            0 -> {
                callback.invoke(ResponseResults.error(result))
            }

            else -> {
                callback.invoke(ResponseResults.error(result))
            }
        }
    }
}
