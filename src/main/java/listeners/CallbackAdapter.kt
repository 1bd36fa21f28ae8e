package listeners

import com.android.volley.Response

/** Hands a parsed response on to a callback of the app's form; [kind] tells its callers' uses apart. */
class CallbackAdapter(val kind: Int, val callback: ((Any?) -> Unit)?) : Response.Listener<Any?> {
    override fun onResponse(response: Any?) {
        callback?.invoke(response)
    }
}
