package app.network

import com.android.volley.Response
import com.android.volley.VolleyError

/**
 * The error listener of a request whose screen shows no failure (the passcode change's user
 * lookup): the error's trace is printed, as BaseFragment.lockUnlockCard's listener does.
 */
class DefaultErrorListener : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        error?.printStackTrace()
    }
}
