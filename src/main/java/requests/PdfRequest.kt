/*
 * Fetches a document's bytes with a GET that sends the caller's headers; Volley runs
 * parseNetworkResponse on the answer and then hands its result to deliverResponse, which passes it
 * to the listener.
 */
package requests

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser

/** A GET of a document's bytes (a statement PDF), with the given headers. */
class PdfRequest(
    url: String,
    private val listener: Response.Listener<in ByteArray>,
    errorListener: Response.ErrorListener?,
    private val headers: Map<String, String>,
) : Request<ByteArray>(Method.GET, url, errorListener) {

    /**
     * A new mutable copy on each call, so changes made to the returned map never reach the
     * constructor's map.
     */
    override fun getHeaders(): MutableMap<String, String> = HashMap(headers)

    /**
     * The body is not checked or converted: the listener gets the raw bytes, and the cache entry
     * is built from the answer's headers.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray> =
        Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response))

    override fun deliverResponse(response: ByteArray) = listener.onResponse(response)
}
