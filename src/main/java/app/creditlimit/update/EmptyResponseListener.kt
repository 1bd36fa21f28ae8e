package app.creditlimit.update

import com.android.volley.Response

/**
 * The success counterpart of ErrorLogCallback for requests whose answer the caller does not use:
 * the response is received and dropped. kind only tells the callers apart.
 */
class EmptyResponseListener(val kind: Int) : Response.Listener<Any?> {
    override fun onResponse(response: Any?) {
    }
}
