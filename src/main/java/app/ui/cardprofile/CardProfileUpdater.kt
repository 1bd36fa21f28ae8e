/*
 * Sends a card profile change request and returns at once; the result reaches the caller's
 * callback through the Volley queue. The isAccountType flag picks one of two request shapes. One
 * sends only the request's crData to the v2 accounts endpoint. The other sends the whole request
 * to the v1 per-user endpoint. Each shape has its own success and error callback codes, both
 * wrapping the same caller callback.
 */
package app.ui.cardprofile

import com.android.volley.Response
import android.content.Context
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService
import app.errors.RequestManager
import app.network2.JsonRequest2
import app.segment.ui.ApiErrorCallback
import app.segment.ui.ApiSuccessCallback
import com.renlavex.data.model.CurrentClientInfo
import com.google.gson.Gson
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.UpdateCardProfileForAccountRequest
import org.json.JSONObject

class CardProfileUpdater(
    context: Context,
    networkUtils: RequestManager,
    val networkService: ApiService,
    val environment: ApiUrls,
    sessionContext: SessionContext,
    currentClientInfo: CurrentClientInfo,
    errorHandler: ErrorHandler
) {
    fun updateCardProfile(
        isAccountType: Boolean,
        companyId: String,
        userId: String,
        updateCardProfileForAccountRequest: UpdateCardProfileForAccountRequest,
        callback: (Any) -> Any?
    ) {
        val url: String
        val params: JSONObject
        val successApiResponseCallback: Response.Listener<Any>
        val errorCallback: Response.ErrorListener

        if (isAccountType) {
            // Gson turns a null crData into the text null, which JSONObject rejects with a
            // JSONException.
            params = JSONObject(Gson().toJson(updateCardProfileForAccountRequest.crData))
            // Example: companyId C1 gives apiV2Url followed by /C1/accounts/update_card_profile.
            // userId is not used in this branch.
            url = environment.apiV2Url + "/" + companyId + "/accounts/update_card_profile"
            successApiResponseCallback = ApiSuccessCallback(3, callback)
            errorCallback = ApiErrorCallback(1, callback)
            val request = JsonRequest2(
                7, url, params, successApiResponseCallback,
                errorCallback
            )
            RequestManager.addToQueue(networkService.requestQueue, request)
        } else {
            params = JSONObject(Gson().toJson(updateCardProfileForAccountRequest))
            // Example: companyId C1 and userId U9 give apiV1Url() followed by /C1/users/U9/cr.
            url = environment.apiV1Url() + "/" + companyId + "/users/" + userId + "/cr"
            successApiResponseCallback = ApiSuccessCallback(4, callback)
            errorCallback = ApiErrorCallback(2, callback)
            val request = JsonRequest2(
                1,
                url,
                params,
                successApiResponseCallback,
                errorCallback
            )
            RequestManager.addToQueue(networkService.requestQueue, request)
        }
    }
}
