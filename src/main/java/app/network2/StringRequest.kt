package app.network2

import com.android.volley.Response

/** Volley's StringRequest taking any listener that accepts a String. */
open class StringRequest(
    method: Int,
    url: String?,
    listener: Response.Listener<in String>?,
    errorListener: Response.ErrorListener?
) : com.android.volley.toolbox.StringRequest(method, url, listener as Response.Listener<String>?, errorListener) {
    // method 0 is GET
    constructor(url: String?, listener: Response.Listener<in String>?, errorListener: Response.ErrorListener?) :
        this(0, url, listener, errorListener)

    // the method last, as ApiService hands it
    constructor(url: String?, listener: Response.Listener<in String>?, errorListener: Response.ErrorListener?, method: Int) :
        this(method, url, listener, errorListener)
}
