package requests

import app.network2.JsonRequest2
import com.android.volley.Request
import com.android.volley.Response
import org.json.JSONObject

/** A GET of a JSON object, without a body. */
class GetRequest(
    url: String,
    listener: Response.Listener<in JSONObject>?,
    errorListener: Response.ErrorListener?,
) : JsonRequest2(Request.Method.GET, url, null, listener, errorListener)
