package app.network

import android.util.Log
import com.android.volley.Response
import com.android.volley.VolleyError

/** An error listener for a request whose caller shows nothing on failure: the error is logged. */
class DefaultErrorListener : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        Log.e("DefaultErrorListener", "Request failed", error)
    }
}
