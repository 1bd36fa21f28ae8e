/*
 * Records the user's verdict on a financial alert. submitUserResponse sets the loading state,
 * builds a JSON body and queues a POST on the network service's request queue. ResponseHandler
 * case 2 receives the reply with the same valid flag, and FraudAlertCallback case 2 receives
 * errors. statusMessage and errorMessage are exposed as LiveData holding untyped values.
 */
package com.renlavex.ui.dashboard.notification

import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import com.renlavex.ui.base.BindingViewModel
import app.profile.ResponseHandler
import app.errors.RequestManager
import app.notification.FraudAlertCallback
import org.json.JSONObject
import app.network2.JsonRequest2
import app.data.ApiService

class FraudAlertDetailViewModel(sessionContext: ErrorHandler, repository: ApiUrls, networkService: ApiService) : BindingViewModel() {

    val repository: ApiUrls
    val networkService: ApiService
    val sessionContext: ErrorHandler

    val statusMessage = MutableLiveData<Any>()

    val errorMessage = MutableLiveData<Any>()

    init {
        this.sessionContext = sessionContext
        this.repository = repository
        this.networkService = networkService
    }

    fun submitUserResponse(alertId: String, valid: Boolean) {
        updateLoadingState("FraudAlertDetailVM.markAlertAsFraudOrValid")
        val payload = JSONObject()
        // For example, valid=false with alertId a1 sends {"response":"FRAUD","channel":"IN_APP"}
        // to apiV2Url() followed by /financial-alert/a1/record-user-response.
        payload.put("response", if (valid) "VALID" else "FRAUD")
        payload.put("channel", "IN_APP")

        val url = repository.apiV2Url() +"/financial-alert/"+alertId+"/record-user-response"
        // Request method 1: POST
        val jsonObjectRequest = JsonRequest2(
            1, url, payload,
            ResponseHandler(this, valid, 2),
            FraudAlertCallback(this, 2)
        )
        RequestManager.addToQueue(networkService.requestQueue, jsonObjectRequest)
    }

}
