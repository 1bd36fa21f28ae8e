package app.callbacks3

import android.util.Log
import com.android.volley.Response
import com.android.volley.VolleyError
import com.evravex.renlavex.BaseActivity

/**
 * The failure of an activity's background request, by [kind]: 21 (the device registration for
 * notifications) is only logged; the user goes on without notifications.
 */
class ConsentType(private val activity: BaseActivity, private val kind: Int) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        Log.w("ConsentType", "request $kind of ${activity.javaClass.simpleName} failed", error)
    }
}
