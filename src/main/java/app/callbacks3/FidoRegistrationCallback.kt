/*
 * Handles the two successful responses of FIDO registration. The constructor used sets
 * callbackType, and extraData then holds either the identifier string (type 0) or the
 * StatusResultListener to notify (type 1). onResponse casts extraData back on that basis. Type 0
 * rewrites the registration options and launches the FIDO client. Type 1 stores the returned
 * credential id under a PIN or biometric key and reports OK or ERROR.
 */
package app.callbacks3

import com.android.volley.Response
import com.renlavex.data.enums.ResponseResults
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.data.FidoRegistrationCredentialOptionsResponse
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import org.json.JSONObject

class FidoRegistrationCallback : Response.Listener<Any> {
    val callbackType: Int
    val activity: BaseActivity
    val pinEnabled: Boolean
    val extraData: Any?

    // Constructor for the registration options case
    constructor(activity: BaseActivity, pin: Boolean, identifier: String?) {
        this.callbackType = 0
        this.activity = activity
        this.pinEnabled = pin
        this.extraData = identifier
    }

    // Constructor for the registration result case
    constructor(fragment: StatusResultListener, pin: Boolean, activity: BaseActivity) {
        this.callbackType = 1
        this.activity = activity
        this.pinEnabled = pin
        this.extraData = fragment
    }

    override fun onResponse(result: Any?) {
        if (callbackType == 0) {
            val optionsResponse = result as FidoRegistrationCredentialOptionsResponse
            activity.endingRequest("TouchIdSetupAtvy.getFidoRegOptions")
            try {
                // A missing username throws JSONException, which is caught below. The stack trace
                // is printed and the FIDO client is not started, although the request label has
                // already been closed.
                val username = optionsResponse.options.getString("username")
                val idSuffix = extraData as String?
                if (pinEnabled) {
                    // With PIN enabled, the identifier is appended after a colon. Username u1 with
                    // identifier 42 gives u1:42, and a null identifier gives u1:null.
                    optionsResponse.options.put("username", "$username:$idSuffix")
                }
                val nestedOptions = JSONObject(optionsResponse.options.toString())
                val wrapperJson = JSONObject()
                // The options are added as a string that holds a one-element JSON array. When the
                // wrapper is serialized, that whole array therefore appears as one quoted, escaped
                // string value, not as a nested JSON array.
                wrapperJson.put(
                    "uafProtocolMessage",
                    "[$nestedOptions]"
                )
                if (pinEnabled) {
                    activity.startFidoClient(
                        wrapperJson.toString(),
                        5000,
                        true,
                        idSuffix
                    )
                } else {
                    activity.startFidoClient(
                        wrapperJson.toString(),
                        5000,
                        false,
                        null
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val resultJson = result as JSONObject
            val callback = extraData as StatusResultListener
            // opt returns null when clientCredentialId is absent. That case is reported as ERROR
            // and nothing is stored.
            val credentialId = resultJson.opt("clientCredentialId")
            if (credentialId == null) {
                callback.onResult(ResponseResults.ERROR)
            } else {
                if (pinEnabled) {
                    // PIN and biometric credentials are kept under separate preference keys. The
                    // server holds the passcode credential: sign-in with the passcode is set up
                    // (the splash, the login screen and JwtTokenCallback read its signature).
                    PreferenceUtils.putPreference(activity, PreferenceKey.FIDO_PIN_CREDENTIAL, credentialId)
                    PreferenceUtils.putPreference(activity, PreferenceKey.LOGIN_PIN_SIGNATURE, credentialId)
                } else {
                    PreferenceUtils.putPreference(activity, PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL, credentialId)
                }
                callback.onResult(ResponseResults.OK)
            }
        }
    }
}
