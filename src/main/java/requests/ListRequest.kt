package requests

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.evravex.renlavex.data.Category
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A GET whose JSON array answer is read as the list that [kind] names (2: the client's
 * transaction categories) and handed to the listener.
 */
class ListRequest(
    url: String,
    private val listener: Response.Listener<Any>,
    errorListener: Response.ErrorListener,
    private val kind: Int,
) : Request<Any>(Method.GET, url, errorListener) {

    override fun parseNetworkResponse(response: NetworkResponse): Response<Any> = try {
        val text = String(response.data, charset(HttpHeaderParser.parseCharset(response.headers)))
        val list: List<Category> = Gson().fromJson(text, object : TypeToken<List<Category>>() {}.type)
        Response.success(list, HttpHeaderParser.parseCacheHeaders(response))
    } catch (e: Exception) {
        Response.error(ParseError(e))
    }

    override fun deliverResponse(response: Any) = listener.onResponse(response)
}
