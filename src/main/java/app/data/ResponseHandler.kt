/*
 * Parses a network response into one of several response models, chosen by an integer kind fixed
 * at construction. The three slots change role by kind: in kinds 0, 2 and 4 the callback slot is
 * the listener and parse errors are only printed; in kind 5 owner is a url string and callback the
 * listener; in the other kinds owner is the listener and callback the error listener. The
 * secondary constructor stores the response listener as owner and the error listener as callback,
 * matching that last group.
 */
package app.data

import com.android.volley.Response
import com.android.volley.VolleyError
import app.phone.DataSize
import app.phone.DataUnit
import app.security.ui.SecurityQuesErrorCallback
import app.security.ui.SecurityQuesResponseCallback
import com.renlavex.data.model.FraudAlertSettingResponse
import com.renlavex.ui.dashboard.transactions.enrichement.TransactionEnrichmentMetaConfigResponse
import com.google.gson.Gson
import com.evravex.renlavex.data.AppConfigResponse
import com.evravex.renlavex.data.CompanySettingResponse
import com.evravex.renlavex.data.ConfigurableMetaResponse
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.ResetPwdQuestionnaire
import com.evravex.renlavex.data.RewardsConfigResponse
import com.evravex.renlavex.data.SegmentDefaultValueResponse
import com.evravex.renlavex.data.TransactionKeys
import com.evravex.renlavex.data.VirtualCardResponse
import org.json.JSONObject

/**
 * A Response.Listener that parses a response according to [kind] and forwards either
 * the parsed result or the parse error.
 */
class ResponseHandler(
    private val owner: Any,
    private val kind: Int,
    private val callback: Any,
) : Response.Listener<Any> {

    /**
     * Every branch casts the slots for its kind before parsing; a slot of another type throws
     * ClassCastException outside the try, and no callback runs.
     */
    override fun onResponse(p: Any?) {
        when (kind) {
            // Kind 0: toString turns a null body into the text "null" before parsing, and a parse
            // failure is only printed, so the listener is then never called.
            0 -> {
                val c = callback as Response.Listener<Any>
                val s = p as String?
                val type = TransactionEnrichmentMetaConfigTypeToken().type
                try {
                    c.onResponse(Gson().fromJson<TransactionEnrichmentMetaConfigResponse>(s.toString(), type))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Kind 1: the body is a JSONObject and only its rewardsConfig child is parsed; a null
            // body or a missing child throws inside the try and so reaches the error listener.
            1 -> {
                val b = owner as Response.Listener<Any>
                val j = p as JSONObject?
                val type = RewardsConfigTypeToken().type
                try {
                    b.onResponse(
                        Gson().fromJson<RewardsConfigResponse>(
                            j!!.getJSONObject("rewardsConfig").toString(),
                            type
                        )
                    )
                } catch (e: Exception) {
                    (callback as Response.ErrorListener).onErrorResponse(VolleyError(e))
                }
            }

            // Kind 2 passes the string to Gson as is, unlike kinds 0 and 4; failures are only
            // printed.
            2 -> {
                val c = callback as Response.Listener<Any>
                val s = p as String?
                val type = VirtualCardResponseTypeToken().type
                try {
                    c.onResponse(Gson().fromJson<VirtualCardResponse>(s, type))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Kind 3, kinds 6 to 10 and the default report parse failures to the error listener
            // wrapped in a VolleyError, not by printing.
            3 -> {
                val b = owner as Response.Listener<Any>
                val s = p as String?
                val type = ExpensesTypeToken().type
                try {
                    b.onResponse(Gson().fromJson<Expenses>(s, type))
                } catch (e: Exception) {
                    (callback as Response.ErrorListener).onErrorResponse(VolleyError(e))
                }
            }

            // Kind 4 follows kind 0: a null body becomes the text "null" and failures are only
            // printed.
            4 -> {
                val c = callback as Response.Listener<Any>
                val s = p as String?
                val type = TransactionKeysTypeToken().type
                try {
                    c.onResponse(Gson().fromJson<TransactionKeys>(s.toString(), type))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            5 -> {
                // No try surrounds this branch, so a body that is null or not a ByteArray throws
                // here and the listener is not called.
                val bytes = p as ByteArray
                // The owner holds the requested url; the part after "receipts" names the source
                // (the whole url when it has none, as the privacy policy's: [1] threw there)
                val source = (owner as java.lang.String).split("receipts").last()
                val text = com.bumptech.glide.d.guessMimeType(bytes)
                // toInt keeps a byte's sign, so %02x prints 10 as 0a but -1 (0xff) as ffffffff;
                // the list holds one entry per byte.
                val values = bytes.asIterable().map { it.toInt() }
                    .joinToString(prefix = "[", postfix = "]") { "%02x".format(it) }
                val size = DataSize(bytes.size, DataUnit.Byte).normalized()
                // After logging, the same array is handed to the callback listener.
                println("Received content ($text | $values) size: $size from $source")
                (callback as Response.Listener<Any>).onResponse(bytes)
            }

            // Kinds 6 to 10 and the default parse with a plain class instead of a type token.
            6 -> {
                val b = owner as Response.Listener<Any>
                val s = p as String?
                try {
                    b.onResponse(Gson().fromJson(s, CompanySettingResponse::class.java))
                } catch (e: Exception) {
                    (callback as Response.ErrorListener).onErrorResponse(VolleyError(e))
                }
            }

            // Kind 7 is the only one whose slots are the security-question callbacks instead of
            // Volley listeners.
            7 -> {
                val b = owner as SecurityQuesResponseCallback
                val s = p as String?
                try {
                    b.onResponse(Gson().fromJson(s, ResetPwdQuestionnaire::class.java))
                } catch (e: Exception) {
                    (callback as SecurityQuesErrorCallback).onErrorResponse(VolleyError(e))
                }
            }

            8 -> {
                val b = owner as Response.Listener<Any>
                val s = p as String?
                try {
                    b.onResponse(Gson().fromJson(s, SegmentDefaultValueResponse::class.java))
                } catch (e: Exception) {
                    (callback as Response.ErrorListener).onErrorResponse(VolleyError(e))
                }
            }

            9 -> {
                val b = owner as Response.Listener<Any>
                val s = p as String?
                try {
                    b.onResponse(Gson().fromJson(s, AppConfigResponse::class.java))
                } catch (e: Exception) {
                    (callback as Response.ErrorListener).onErrorResponse(VolleyError(e))
                }
            }

            10 -> {
                val b = owner as Response.Listener<Any>
                val s = p as String?
                try {
                    b.onResponse(Gson().fromJson(s, ConfigurableMetaResponse::class.java))
                } catch (e: Exception) {
                    (callback as Response.ErrorListener).onErrorResponse(VolleyError(e))
                }
            }

            else -> {
                // Any kind not matched above, including negatives and values over 10, parses a
                // FraudAlertSettingResponse.
                val b = owner as Response.Listener<Any>
                val s = p as String?
                try {
                    b.onResponse(Gson().fromJson(s, FraudAlertSettingResponse::class.java))
                } catch (e: Exception) {
                    (callback as Response.ErrorListener).onErrorResponse(VolleyError(e))
                }
            }
        }
    }

    /** The service argument is not kept; only the callbacks and [kind] are stored. */
    constructor(
        apiService: ApiService,
        responseCallback: Response.Listener<Any>,
        errorCallback: Response.ErrorListener,
        kind: Int,
    ) : this(responseCallback, kind, errorCallback)
}
