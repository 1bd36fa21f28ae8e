package handlers

import app.callbacks3.ResultCallback
import com.android.volley.Response
import com.evravex.renlavex.BaseActivity
import org.json.JSONObject

/** The answer to BaseActivity's FIDO login options request, by [kind]: 3 starts the FIDO client with them. */
class FidoOptionsHandler(
    private val activity: BaseActivity,
    private val isPin: Boolean,
    private val passcode: String?,
    private val callback: ResultCallback,
    private val kind: Int,
) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        when (kind) {
            3 -> BaseActivity.onFidoLoginOptionsLoaded(activity, isPin, passcode, callback, response)
        }
    }
}
