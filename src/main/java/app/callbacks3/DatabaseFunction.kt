package app.callbacks3

import com.android.volley.Response
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.data.DeviceResponse
import com.google.gson.Gson
import org.json.JSONObject

/** The answer to an activity's device request, by [kind]: 17 keeps the device just registered. */
class DatabaseFunction(private val activity: BaseActivity, private val kind: Int) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject?) {
        when (kind) {
            17 -> activity.mDeviceData = Gson().fromJson(response.toString(), DeviceResponse::class.java)
        }
    }
}
