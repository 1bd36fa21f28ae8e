/*
 * Loads the travel reference data and plans for the current client and exposes the results as
 * LiveData and plain fields. Each load method posts a tag through BindingViewModel.postSuccess and
 * builds a URL from apiV2Url and the clientId, with null becoming empty. It then queues a request
 * on the network service's queue, with CardLimitCallback and CardLimitErrorCallback picked by
 * number. The loads are independent and can run in any order. NewTravelPlanActivity writes the
 * selection counts and reads maxLocations to gate submission.
 */
package com.renlavex.ui.dashboard.management.travelPlan

import androidx.lifecycle.MutableLiveData
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.LocationDetails
import com.evravex.renlavex.data.TravelPlan
import com.evravex.renlavex.data.TravelDetails
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService
import org.json.JSONObject
import app.errors.RequestManager
import requests.GetRequest
import app.network2.JsonRequest2
import app.expenses.ui.CardLimitCallback
import app.expenses.ui.CardLimitErrorCallback

class TravelPlanModel(
    val networkService: ApiService,
    val urlProvider: ApiUrls,
    val clientInfo: CurrentClientInfo,
    val dataStore: ErrorHandler
) : BindingViewModel() {
    val travelListData = MutableLiveData<List<TravelPlan>>()
    val metaInfoData = MutableLiveData<Any>()
    val countryListData = MutableLiveData<List<LocationDetails>>()
    var countries: List<String> = emptyList()
    var states: List<String> = emptyList()
    val stateListData = MutableLiveData<List<LocationDetails>>()
    /** A deleted plan's answer: the plans that the delete removed. */
    val deletedTravelData = MutableLiveData<TravelDetails>()
    /**
     * Upper bound on domestic plus international locations; it stays 0 until set.
     */
    var maxLocations: Int = 0
    /**
     * Written by updateSubmitState on each check, along with totalSelectedData.
     */
    var domesticCount: Int = 0
    var internationalCount: Int = 0
    val totalSelectedData = MutableLiveData(0)
    var totalCount: Int = 0

    // The names the travel-plan submitter uses for the client info and the request service
    val userSession get() = clientInfo
    val apiService get() = networkService

    fun loadCountryList() {
        BindingViewModel.postSuccess("TravelPlanModel.getCountryList")
        val clientId = clientInfo.clientId.orEmpty()
        val url = "${urlProvider.apiV2Url()}/travel/$clientId/country-list"
        val onSuccess = CardLimitCallback(this, 3)
        val onError = CardLimitErrorCallback(this, 3)
        val request = JsonRequest2(0, url, null as JSONObject?, onSuccess, onError)
        RequestManager.add(networkService.requestQueue, request)
    }

    fun loadMetaInfo() {
        val clientId = clientInfo.clientId.orEmpty()
        val url = "${urlProvider.apiV2Url()}/travel/$clientId/metaInfo"
        BindingViewModel.postSuccess("TravelPlanModel.getMetaInfo")
        val onSuccess = CardLimitCallback(this, 0)
        // Unlike the other loads, this one uses a different number for its success callback than
        // for its error callback.
        val onError = CardLimitErrorCallback(this, 2)
        val request = JsonRequest2(0, url, null as JSONObject?, onSuccess, onError)
        RequestManager.add(networkService.requestQueue, request)
    }

    fun loadStateList() {
        BindingViewModel.postSuccess("TravelPlanModel.getStateList")
        val clientId = clientInfo.clientId.orEmpty()
        val url = "${urlProvider.apiV2Url()}/travel/$clientId/state-list"
        val onSuccess = CardLimitCallback(this, 6)
        val onError = CardLimitErrorCallback(this, 6)
        val request = JsonRequest2(0, url, null as JSONObject?, onSuccess, onError)
        RequestManager.add(networkService.requestQueue, request)
    }

    fun loadTravelList(account: AccountResponse) {
        BindingViewModel.postSuccess("TravelPlanModel.getTravelList")
        val clientId = clientInfo.clientId.orEmpty()
        // A null account id leaves the URL ending in "/accounts/".
        val accountId = account.id ?: ""
        val url = "${urlProvider.apiV2Url()}/travel/$clientId/accounts/$accountId"
        val onSuccess = CardLimitCallback(this, 4)
        val onError = CardLimitErrorCallback(this, 4)
        val request = GetRequest(url, onSuccess, onError)
        RequestManager.add(networkService.requestQueue, request)
    }
}
