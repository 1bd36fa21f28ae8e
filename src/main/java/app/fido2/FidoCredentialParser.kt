/*
 * Turns one element of a credentials JSON array into a RemovingItem; non-object input gives null,
 * and missing keys throw.
 */
package app.fido2

import org.json.JSONObject

object FidoCredentialParser: (Any) -> RemovingItem? {
    override fun invoke(it: Any): RemovingItem? {
        val json = it as? JSONObject ?: return null
        val id = json.getString("id")
        val type = json.getString("fidoCredentialType")
        val userAgent = json.getJSONObject("device").getString("userAgent")
        return RemovingItem(id, type, userAgent)
    }

}
