/*
 * Handles the server's registration-options response by starting FIDO UAF client registration with
 * the custom PIN, then forwarding the outcome. onResponse reads the username from the options,
 * rewrites it as username:pin, wraps the options in a uafProtocolMessage intent and launches it.
 * On RESULT_OK with a message extra, the returned protocol message goes to
 * FidoCredentialManager.sendAssertion as a passcode credential. Every other outcome reaches the
 * callback as an error result.
 */
package app.fido

import com.android.volley.Response
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.callbacks.MultiCallback
import com.renlavex.data.enums.ResponseResults
import com.evravex.renlavex.data.FidoRegistrationCredentialOptionsResponse
import io.soldedor.fidouafclient.FidoUafClient
import org.json.JSONException
import org.json.JSONObject

class FidoRegistrationLauncher(
        private val callback: MultiCallback,
        private val activity: FragmentActivity,
        private val fidoManager: FidoCredentialManager,
        private val customPin: String
) : Response.Listener<Any> {

    override fun onResponse(answer: Any?) {

        // A response of another type throws ClassCastException here, outside both try blocks, so
        // it is not reported through callback.
        val response = answer as FidoRegistrationCredentialOptionsResponse
        val callback = callback
        val fidoManager = fidoManager
        val username = try {
            response.options.getString("username")
        } catch (e: Exception) {
            callback.onResult(ResponseResults.error(e))
            return
        }
        val customPin = customPin
        try {
            // The username is sent to the FIDO client as "<username>:<pin>"
            response.options.put("username", "$username:$customPin")
            // The options object is wrapped in a one-element JSON array string, such as [{...}],
            // under uafProtocolMessage.
            val msg = JSONObject().put("uafProtocolMessage", "[${response.options}]").toString()
            val intent = Intent().apply {
                component = ComponentName("com.example.spendapp", FidoUafClient::class.java.name)
                type = "application/fido.uaf_client+json"
                putExtra("UAFIntentType", "UAF_OPERATION")
                putExtra("channelBindings", "{}")
                putExtra("message", msg)
                putExtra("PIN", true)
                putExtra("CUSTOM_PIN", customPin)
            }
            com.bumptech.glide.d.registerForResult(activity, 5000) { result ->
                val data = result.data ?: Intent()
                val results = ResponseResults.error(data)
                val resultCode = result.resultCode
                if (resultCode == Activity.RESULT_OK)
                    if (data.hasExtra("message"))
                        try {
                            val output = data.getStringExtra("message") ?: ""
                            val asmResponse = JSONObject(output).getString("uafProtocolMessage")
                            FidoCredentialManager.sendAssertion(fidoManager, activity, true, asmResponse, MultiCallback(22, callback))
                        } catch (e: JSONException) {
                            results.extra = e
                            callback.onResult(results)
                        }
                    else {
                        // Without a message extra, errorCode is 0 when absent, and the same error
                        // result is sent either way.
                        val errorCode = data.getShortExtra("errorCode", 0)
                        if (errorCode == 0xff.toShort()) println(errorCode)
                        callback.onResult(results)
                    }
                else callback.onResult(results)
            }.launch(intent)
        } catch (e: Exception) {
            callback.onResult(ResponseResults.error(e))
        }
    }

}
