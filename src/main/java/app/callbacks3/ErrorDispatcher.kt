/*
 * Turns any Volley error into ResponseResults.error(e) for the given ResultCallback. The result is
 * the same for every value of variant.
 */
package app.callbacks3

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.data.enums.ResponseResults

class ErrorDispatcher(
    val listener: ResultCallback,
    val variant: Int
) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError) {
        when (variant) {
            0 -> {
                listener.onResult(ResponseResults.error(e))
            }
            else -> {
                listener.onResult(ResponseResults.error(e))
            }
        }
    }
}
