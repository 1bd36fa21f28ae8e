package requests

import com.android.volley.NetworkResponse
import com.android.volley.Response
import app.network2.StringRequest

/**
 * A request whose answer is text. It keeps the session cookie (sid) that an answer sets, which a
 * single sign-on takes as its session id.
 */
open class TextRequest(
    method: Int,
    url: String?,
    listener: Response.Listener<in String>?,
    errorListener: Response.ErrorListener?,
) : StringRequest(method, url, listener, errorListener) {

    constructor(url: String?, listener: Response.Listener<in String>?, errorListener: Response.ErrorListener?) :
        this(0, url, listener, errorListener)

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        response.allHeaders?.firstOrNull { it.name.equals("Set-Cookie", true) && it.value.startsWith("sid=") }
            ?.let { sidValue = it.value.substring("sid=".length) }
        return super.parseNetworkResponse(response)
    }

    companion object {
        /** The sid cookie of the latest answer that set one, with its attributes ("abc; Path=/"). */
        @JvmStatic
        var sidValue: String = ""
    }
}
