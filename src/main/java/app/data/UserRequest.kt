package app.data

import com.android.volley.Response
import requests.TextRequest

/**
 * GET of the signed-in user, sent with the sign-in's token.
 */
class UserRequest(
    url: String?,
    listener: Response.Listener<in String>?,
    errorListener: Response.ErrorListener?,
    private val token: String,
) : TextRequest(url, listener, errorListener) {
    override fun getHeaders(): MutableMap<String, String> = HashMap(super.getHeaders()).apply {
        if (token.isNotEmpty()) put("Authorization", "Bearer $token")
    }
}
