// Stand-in for the FIDO UAF client activity that the vendored io.soldedor.fidouafclient lacks (a
// device authenticator and sign-in service, which is not rebuilt here). It answers a UAF operation
// intent at once, as a device with one stand-in authenticator: a registration (op "Reg") or an
// authentication (op "Auth") comes back RESULT_OK with a "message" whose uafProtocolMessage holds
// the response (the request's header, the final challenge parameters and an opaque assertion); a
// passcode authentication must give the passcode registered with the key that its policy names
// (keyIDs: an authentication request names no user), else it ends with USER_LOCKOUT. A
// registration makes a key (its id ends the assertion) and, for a passcode, keeps the passcode
// under that key and in the ASM preferences where the app reads it (FIDO_ASM_PREFERENCE:
// "user:keyId" = "keyId:passcode"). Any other operation, or a request it can't read, ends with
// NO_SUITABLE_AUTHENTICATOR and no "message", so the app's PIN and error paths run.
package io.soldedor.fidouafclient

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import io.soldedor.fidouafclient.client.msg.client.ErrorCode
import org.json.JSONArray
import org.json.JSONObject

class FidoUafClient : Activity() {
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val result = try {
            respond(JSONArray(JSONObject(intent.getStringExtra("message") ?: "").getString("uafProtocolMessage")).getJSONObject(0))
        } catch (e: Exception) {
            null
        } ?: Intent().putExtra("errorCode", ErrorCode.NO_SUITABLE_AUTHENTICATOR.id)
        setResult(RESULT_OK, result)
        finish()
    }

    private fun respond(request: JSONObject): Intent? {
        val header = request.getJSONObject("header")
        val op = header.getString("op")
        val user = request.optString("username").substringBefore(':')
        val pin = intent.getStringExtra("CUSTOM_PIN")
        val pins = getSharedPreferences("FIDO_UAF_STAND_IN", MODE_PRIVATE)
        // A registration makes a new key, whose id (the assertion's last part) the server keeps as the credential's id;
        // an authentication's policy names the registered key.
        var keyId = request.optJSONObject("policy")?.optJSONArray("accepted")?.optJSONArray(0)?.optJSONObject(0)?.optJSONArray("keyIDs")?.optString(0) ?: ""
        when {
            op == "Reg" -> {
                keyId = java.util.UUID.randomUUID().toString()
                if (intent.getBooleanExtra("PIN", false)) {
                    pins.edit().putString(keyId, pin).apply()
                    // The ASM keeps the passcode under the key: "user:keyId" = "keyId:passcode".
                    val asm = getSharedPreferences("FIDO_ASM_PREFERENCE", MODE_PRIVATE)
                    asm.edit().apply { asm.all.keys.filter { it.startsWith("$user:") }.forEach { remove(it) } }.putString("$user:$keyId", "$keyId:$pin").apply()
                }
            }
            op != "Auth" -> return null
            intent.getBooleanExtra("PIN", false) && pin != pins.getString(keyId, pin) ->
                return Intent().putExtra("errorCode", ErrorCode.USER_LOCKOUT.id)
        }
        val fcParams = JSONObject().put("appID", header.optString("appID")).put("challenge", request.optString("challenge"))
            .put("facetID", packageName).put("channelBinding", JSONObject())
        val response = JSONObject().put("header", header)
            .put("fcParams", Base64.encodeToString(fcParams.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP))
            .put("assertions", JSONArray().put(JSONObject().put("assertionScheme", "UAFV1TLV").put("assertion", "STUB#0001:$op:$user:$keyId")))
        return Intent().putExtra("message", JSONObject().put("uafProtocolMessage", JSONArray().put(response).toString()).toString())
    }
}
