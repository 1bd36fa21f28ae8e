package app.network2

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

/** JSON object request of the app; subclasses add their own headers to the mutable map. */
open class JsonRequest2(
    method: Int,
    url: String?,
    body: JSONObject?,
    listener: Response.Listener<in JSONObject>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(method, url, body, listener as Response.Listener<JSONObject>?, errorListener) {
    override fun getHeaders(): MutableMap<String, String> = HashMap(super.getHeaders())
}
