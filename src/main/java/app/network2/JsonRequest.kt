package app.network2

import B5.W_2
import app.dashboard.callbacks.AppConstants
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.ReceiptDeleteResultHandler
import com.google.android.gms.internal.measurement.g1_2
import g2.a_2
import g2.f_2
import g2.j_2
import g2.l_2
import g2.m_2
import g2.n_2
import g2.p_2
import org.json.JSONArray
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * Sends a request and parses the response into responseClass. Errors go to resultCallback when it
 * is set, otherwise to the base handling.
 */
class JsonRequest(
    private val responseClass: Class<*>,
    method: Int,
    url: String,
    private val body: Any?,
    private val successListener: n_2?,
    errorListener: m_2?
) : l_2(method, url, errorListener) {
    private var resultCallback: ReceiptDeleteResultHandler? = null

    init {
        P = f_2(AppConstants.API_TIMEOUT_TIME.toInt(), 1, 1f)
    }

    // method 0 is GET
    constructor(responseClass: Class<*>, url: String, successListener: n_2?, errorListener: m_2?) : this(responseClass, 0, url, successListener, errorListener)
    constructor(responseClass: Class<*>, method: Int, url: String, successListener: n_2?, errorListener: m_2?) : this(responseClass, method, url, null, successListener, errorListener)
    // method 3 is DELETE
    constructor(url: String, resultCallback: ReceiptDeleteResultHandler?) : this(Unit::class.java, 3, url, null, null) {
        this.resultCallback = resultCallback
    }

    override fun c(error: p_2?) {
        resultCallback?.let {
            it(ResponseResults.error(error))
            Unit
        } ?: super.c(error)
    }

    override fun d(response: Any?) {
        // The delete callback is used only when there is no success listener.
        successListener?.a(response) ?: resultCallback?.invoke(ResponseResults.ok(response))
    }

    override fun g(): ByteArray? {
        // The body is sent as the text of its toString(). Kotlin's toByteArray() encodes it as
        // UTF-8, which matches the JSON content type.
        return if (body != null) body.toString().toByteArray() else super.g()
    }

    override fun h(): String? {
        // Without a body, the form content type matches the body from super.g().
        return if (body != null) "application/json; charset=utf-8"
        else "application/x-www-form-urlencoded; charset=UTF-8"
    }

    override fun j(): MutableMap<String, String> {
        var m: MutableMap<String, String> = g1_2.q()
        if (responseClass == JSONObject::class.java || responseClass == JSONArray::class.java) {
            // The header map is copied before adding Accept, so the map returned by g1_2.q() is
            // left unchanged.
            m = m.toMutableMap()
            m["Accept"] = "application/json"
        }
        return m
    }

    override fun q(response: j_2): W_2<out Any?> {
        val charsetName = k0.d.D(response.c)
        // An unknown, unsupported or null charset name makes forName throw, so the platform
        // default charset is used instead.
        val charset = try {
            Charset.forName(charsetName)
        } catch (e: Exception) {
            null
        } ?: Charset.defaultCharset()

        val cacheEntry = k0.d.C(response)

        // a null result is delivered as an error
        val (result, error) = when (responseClass) {
            // The raw response is returned as is, with no decoding.
            j_2::class.java -> return W_2(response, cacheEntry)
            String::class.java -> decodeBody(response, charset) to null
            JSONObject::class.java -> {
                try {
                    JSONObject(decodeBody(response, charset)) to null
                } catch (e: Exception) {
                    null to a_2(e)
                }
            }
            JSONArray::class.java -> {
                try {
                    JSONArray(decodeBody(response, charset)) to null
                } catch (e: Exception) {
                    null to a_2(e)
                }
            }
            ByteArray::class.java -> response.b to null
            // A request typed as Unit must answer with an empty body. Any other body becomes an
            // error carrying the decoded text.
            Unit::class.java -> when {
                response.b.isEmpty() -> Unit to null
                else -> null to p_2(decodeBody(response, charset))
            }
            else -> null to null
        }
        // A responseClass not listed above gives null for both result and error.
        return if (result != null) W_2(result, cacheEntry) else W_2(error)
    }
    private companion object {
        fun decodeBody(data: j_2, charset: Charset) =
            try {
                data.b.toString(charset)
            } catch (e: Exception) {
                null
            } ?: data.b.toString(Charsets.UTF_8)
    }
}
