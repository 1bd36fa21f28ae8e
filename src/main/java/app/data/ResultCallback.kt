package app.data

import com.android.volley.Response
import com.android.volley.VolleyError
import org.json.JSONArray
import kotlin.coroutines.Continuation

/**
 * kind picks how delegate is cast; a mismatched delegate, or a null p for nonzero kind, throws at
 * callback time.
 */
class ResultCallback(private val kind: Int, private val delegate: Any) : Response.ErrorListener {
    override fun onErrorResponse(p: VolleyError?) {
        when (kind) {
            // A failed request is answered with an empty array
            0 -> (delegate as Response.Listener<Any>).onResponse(JSONArray())
            // The waiting coroutine is resumed with the error
            else -> (delegate as Continuation<Any?>).resumeWith(Result.failure(p!!))
        }
    }
}
