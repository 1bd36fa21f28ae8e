package settingscallbacks

import com.android.volley.Response
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.more.settings.SettingFragment
import org.json.JSONObject

/**
 * The user's record arrived: the online purchase row shows whether purchases need the app's
 * approval (txnAuthEnabled, read from the record or from its preferences).
 */
class SettingsResponseListener(private val fragment: SettingFragment) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject?) {
        val record = response ?: return
        val enabled = record.optJSONObject("preferences")?.optBoolean("txnAuthEnabled")
            ?: record.optBoolean("txnAuthEnabled")
        fragment.onlinePurchaseEnabled = enabled
        fragment.tvOnlinepurchaseStatus?.text = fragment.getString(if (enabled) R.string.enabled else R.string.disabled)
    }
}
