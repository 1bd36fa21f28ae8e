package app.network2

import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import org.json.JSONArray

/** A GET whose answer is a JSON array (statement lists, billing cycles). */
class CardControlType(
    url: String,
    listener: Response.Listener<in JSONArray>?,
    errorListener: Response.ErrorListener?,
) : JsonArrayRequest(url, listener as Response.Listener<JSONArray>?, errorListener)
