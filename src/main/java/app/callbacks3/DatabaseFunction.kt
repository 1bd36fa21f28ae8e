package app.callbacks3

import com.android.volley.Response
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.data.DeviceResponse
import com.google.gson.Gson
import com.renlavex.data.enums.ResponseResults
import org.json.JSONObject

/**
 * The answer to an activity's device request, by [kind]: 17 keeps the device just registered and
 * goes on as a known device does after its token update (StatusResultListener 6: the passcode
 * set-up of a first sign-in, else the card programs); the chain stopped here before.
 */
class DatabaseFunction(private val activity: BaseActivity, private val kind: Int) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject?) {
        when (kind) {
            17 -> {
                activity.mDeviceData = Gson().fromJson(response.toString(), DeviceResponse::class.java)
                StatusResultListener(activity, 6).onResult(ResponseResults.OK)
            }
        }
    }
}
