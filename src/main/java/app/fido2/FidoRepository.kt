/*
 * Queues FIDO credential requests for the signed-in user through the shared request queue. Every
 * request goes through fetchCredential, which builds a per-credential URL from the API v2 base,
 * the user id and the credential id. The caller's callback gets the response, or gets null after
 * the error has gone to userState.
 */
package app.fido2

import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService
import app.errors.RequestManager
import app.fido.FidoCredentialManager
import app.network2.JsonRequest2
import com.evravex.renlavex.data.SessionContext
import org.json.JSONObject

class FidoRepository(
    val api: ApiService,
    val endpoints: ApiUrls,
    val sessionContext: SessionContext,
    val userState: ErrorHandler,
    val fidoActions: FidoCredentialManager
){

    /** Deletes one of the user's credentials (the device that holds it). */
    fun removeDevice(credentialId: String, callback: (Any?) -> Unit) = fetchCredential(credentialId, callback)

    /**
     * Sent with method code 3, no body and no success filtering; removeDevice reaches the same
     * request.
     */
    fun fetchCredential(credentialId: String, callback: (Any?) -> Unit) {
        JsonRequest2(3,
            "${endpoints.apiV2Url()}/userAuth/${sessionContext.getUserId()}/fidoCred/$credentialId",
            null as JSONObject?,
            { response -> callback(response) },
            { error ->
                userState.handleError(error)
                // Null is the only failure signal, so callbacks must accept it.
                callback(null)
            }).also { RequestManager.addToQueue(api.requestQueue, it) }
    }

}
