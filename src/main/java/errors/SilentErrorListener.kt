package errors

import android.util.Log
import com.android.volley.Response
import com.android.volley.VolleyError

/** An error listener of a request whose failure the user is not told of; [kind] names the request in the log. */
class SilentErrorListener(private val kind: Int) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        Log.w("SilentErrorListener", "request $kind failed", error)
    }
}
