/*
 * Converts a successful Volley response into a ResultCallback result according to type. Type 0
 * checks an AccountResponse, type 1 reports OK, and every other type forwards the JSONObject
 * itself.
 */
package app.callbacks3

import com.android.volley.Response
import com.renlavex.data.enums.ResponseResults
import com.evravex.renlavex.data.AccountResponse
import org.json.JSONObject

class ResponseDispatcher(
    val callback: ResultCallback,
    val type: Int
): Response.Listener<Any> {
    override fun onResponse(result: Any?) {
        when (type) {
            0 -> {
                val response = result as AccountResponse
                // A null paperless field counts as success. Any non-null value is reported as an
                // error that carries the whole response.
                if (response.paperless == null) {
                    callback.onResult(ResponseResults.OK)
                } else {
                    callback.onResult(ResponseResults.error(response))
                }
            }
            1 -> {
                val json = result as JSONObject
                // Only OK is reported here; the JSON body is not passed to the callback.
                callback.onResult(ResponseResults.OK)
            }
            else -> {
                val json = result as JSONObject
                callback.onResult(json)
            }
        }
    }
}
