/*
 * Wraps a callback-based request queue in suspending calls and parses the replies with Gson.
 * fetchRaw suspends until the request's callbacks resume it; an error resumes it with a failure,
 * so fetchRaw throws. Each parsing method calls fetchRaw, parses the body with its own type token
 * and reports either the result or a VolleyError wrapping any exception.
 */
package app.data

import com.android.volley.Response
import com.android.volley.VolleyError
import app.errors.RequestManager
import app.network2.StringRequest
import com.android.volley.Response.ErrorListener
import com.google.gson.Gson
import kotlin.coroutines.suspendCoroutine

class DataFetcher(val networkUtils: RequestManager) {

    /** Queues a request for [url] and suspends until its response body or its error arrives. */
    suspend fun fetchRaw(url: String): String = suspendCoroutine { cont ->
        RequestManager.addToQueue(
            networkUtils,
            StringRequest(
                0,
                url,
                ResponseRouter(7, cont),
                ResultCallback(1, cont)
            )
        )
    }

    suspend fun fetchTyped(
        url: String,
        onSuccess: Response.Listener<Any>,
        onError: Response.ErrorListener
    ) {
        try {
            // A request error is thrown from here, so the catch below handles it together with
            // parse errors; the listener gets a VolleyError whose cause is that exception.
            val jsonStr = fetchRaw(url)
            val type = FetchResultTypeToken().type
            onSuccess.onResponse(Gson().fromJson<Any>(jsonStr, type))
        } catch (e: Exception) {
            onError.onErrorResponse(VolleyError(e))
        }
    }

    suspend fun fetchUsers(
        url: String,
        onSuccess: Response.Listener<Any>,
        onError: Response.ErrorListener
    ) {
        try {
            val jsonStr = fetchRaw(url)
            val type = UsersTypeToken().type
            onSuccess.onResponse(Gson().fromJson<Any>(jsonStr, type))
        } catch (e: Exception) {
            onError.onErrorResponse(VolleyError(e))
        }
    }

    /**
     * Same flow as fetchTyped, but errors go to an ErrorListener.
     */
    suspend fun fetchMerchantCategoryCodes(
        url: String,
        onSuccess: Response.Listener<Any>,
        onError: ErrorListener
    ) {
        try {
            val jsonStr = fetchRaw(url)
            // Parses the body into a single MerchantCategoryCode, not a list.
            val type = MerchantCategoryCodeTypeToken().type
            onSuccess.onResponse(Gson().fromJson<Any>(jsonStr, type))
        } catch (e: Exception) {
            onError.onErrorResponse(VolleyError(e))
        }
    }
}
