/*
 * Volley request that sends an optional body as text and turns the response bytes into the type
 * named by responseClass: raw NetworkResponse, String, JSONObject, JSONArray, ByteArray or Unit.
 * parseNetworkResponse runs first and yields a success or an error, which Volley then passes to
 * deliverResponse or deliverError. Results go to successListener when one is set. The DELETE
 * constructor sets none, so its resultCallback receives them wrapped in ResponseResults.ok or
 * ResponseResults.error.
 */
package app.network2

import app.dashboard.callbacks.AppConstants
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.ReceiptDeleteResultHandler
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import org.json.JSONArray
import org.json.JSONObject
import java.nio.charset.Charset

class JsonRequest(
    private val responseClass: Class<*>,
    method: Int,
    url: String,
    private val body: Any?,
    private val successListener: Response.Listener<in Any>?,
    errorListener: Response.ErrorListener?
) : Request<Any>(method, url, errorListener) {
    private var resultCallback: ReceiptDeleteResultHandler? = null

    init {
        // Initial timeout is API_TIMEOUT_TIME in Volley's milliseconds, with one retry and a
        // backoff multiplier of 1, so the retry waits twice the first timeout.
        setRetryPolicy(DefaultRetryPolicy(AppConstants.API_TIMEOUT_TIME.toInt(), 1, 1f))
    }

    // method 0 is GET
    constructor(responseClass: Class<*>, url: String, successListener: Response.Listener<in Any>?, errorListener: Response.ErrorListener?) : this(responseClass, 0, url, successListener, errorListener)
    constructor(responseClass: Class<*>, method: Int, url: String, successListener: Response.Listener<in Any>?, errorListener: Response.ErrorListener?) : this(responseClass, method, url, null, successListener, errorListener)
    // method 3 is DELETE
    constructor(url: String, resultCallback: ReceiptDeleteResultHandler?) : this(Unit::class.java, 3, url, null, null) {
        // Assigned after delegating with successListener null, so both responses and errors route
        // to this callback.
        this.resultCallback = resultCallback
    }

    override fun deliverError(error: VolleyError?) {
        resultCallback?.let {
            it(ResponseResults.error(error))
            // The explicit Unit keeps the let result non-null, so the elvis does not also call
            // super.deliverError; only without a callback does the ErrorListener path run.
            Unit
        } ?: super.deliverError(error)
    }

    override fun deliverResponse(response: Any) {
        // onResponse returns Unit, so resultCallback is skipped whenever successListener exists;
        // only a null listener lets the response reach it.
        successListener?.onResponse(response) ?: resultCallback?.invoke(ResponseResults.ok(response))
    }

    override fun getBody(): ByteArray? {
        // toString() is encoded with Kotlin's default UTF-8, matching the JSON content type; a
        // JSONObject body is sent as its JSON text.
        return if (body != null) body.toString().toByteArray() else super.getBody()
    }

    override fun getBodyContentType(): String {
        // Without a body, the form content type matches the body from super.getBody().
        return if (body != null) "application/json; charset=utf-8"
        else "application/x-www-form-urlencoded; charset=UTF-8"
    }

    override fun getHeaders(): MutableMap<String, String> {
        var m: MutableMap<String, String> = super.getHeaders()
        if (responseClass == JSONObject::class.java || responseClass == JSONArray::class.java) {
            // The header map is copied before adding Accept, so the map returned by super.getHeaders() is
            // left unchanged.
            m = m.toMutableMap()
            m["Accept"] = "application/json"
        }
        return m
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<Any> {
        val charsetName = HttpHeaderParser.parseCharset(response.headers)
        // An unknown or unsupported charset name makes Charset.forName throw; the catch turns that
        // into null so the platform default is used.
        val charset = try {
            Charset.forName(charsetName)
        } catch (e: Exception) {
            null
        } ?: Charset.defaultCharset()

        val cacheEntry = HttpHeaderParser.parseCacheHeaders(response)

        // a null result is delivered as an error
        val (result, error) = when (responseClass) {
            // Returns the raw response before any decoding, so the charset found above is not used
            // for this type.
            NetworkResponse::class.java -> return Response.success(response, cacheEntry)
            String::class.java -> decodeBody(response, charset) to null
            JSONObject::class.java -> {
                try {
                    JSONObject(decodeBody(response, charset)) to null
                } catch (e: Exception) {
                    null to ParseError(e)
                }
            }
            JSONArray::class.java -> {
                try {
                    JSONArray(decodeBody(response, charset)) to null
                } catch (e: Exception) {
                    null to ParseError(e)
                }
            }
            ByteArray::class.java -> response.data to null
            // An empty body is a success with Unit; a non-empty body becomes a VolleyError whose
            // message is the decoded text.
            Unit::class.java -> when {
                response.data.isEmpty() -> Unit to null
                else -> null to VolleyError(decodeBody(response, charset))
            }
            else -> null to null
        }
        return if (result != null) Response.success(result, cacheEntry) else Response.error(error)
    }
    private companion object {
        /**
         * Decodes with the given charset and, if that throws, decodes again as UTF-8.
         */
        fun decodeBody(data: NetworkResponse, charset: Charset) =
            try {
                data.data.toString(charset)
            } catch (e: Exception) {
                null
            } ?: data.data.toString(Charsets.UTF_8)
    }
}
