package app.cardflow

import com.android.volley.Response
import app.data.ApiService
import app.errors.RequestManager
import app.network2.JsonRequest2
import org.json.JSONObject

/**
 * Queues a JSON request for the given URL and body on the [ApiService] request queue.
 * Modes 0 and 1 use request method 2, every other mode uses request method 1.
 * Errors while building or queueing the request are only printed.
 */
class SubmitRequestFunction(
    private val mode: Int,
    private val receiver: ApiService,
) : Function4<String, JSONObject?, Response.Listener<Any>?, Response.ErrorListener?, Unit> {
    override fun invoke(
        p1: String,
        p2: JSONObject?,
        p3: Response.Listener<Any>?,
        p4: Response.ErrorListener?,
    ) {
        // Modes 0 and 1 map to request method 2. Every other mode, including negative ones, maps
        // to 1.
        val requestType = when (mode) {
            0, 1 -> 2
            else -> 1
        }
        try {
            RequestManager.addToQueue(
                receiver.requestQueue,
                JsonRequest2(requestType, p1, p2, p3, p4)
            )
        } catch (throwable: Exception) {
            // Failures stop here. This catch neither rethrows nor calls p4.
            throwable.printStackTrace()
        }
    }
}
