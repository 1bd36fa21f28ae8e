/*
 * Holds the state of the virtual card screens and sends their requests: card detail actions, user
 * profile, the account's virtual cards and status updates. Each method calls postSuccess with a
 * tag, builds a URL from repository.apiV2Url() or accountsUrl, and sends it either through an api
 * helper or by queueing a request on api.requestQueue with RequestManager.addToQueue. Results come
 * back through handler objects built with this view model and a number. The alias properties
 * expose existing fields under other names.
 */
package com.renlavex.ui.dashboard.home.cardholders

import actions.CardViewMode
import app.cardholder.actions.UserProfileResponseHandler
import app.cardholder.actions.VirtualCardResponseHandler
import app.cardholder.actions.VirtualCardResultHandler
import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.CallbackDispatcher as CardDetailsListener
import app.dashboard.callbacks.ApiUrls as EndpointConfig
import app.dashboard.callbacks.ErrorHandler
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetailsActionType
import com.evravex.renlavex.data.SessionContext
import app.data.ApiService
import app.data.GsonResponseCallback
import app.errors.RequestManager
import filters.FilterBuilder
import app.dashboard.handlers.ActionHandler
import app.network2.JsonRequest2
import app.network2.StringRequest
import org.json.JSONObject
import com.evravex.renlavex.data.VirtualAccount

class VirtualCardViewModel(
    val cardService: ErrorHandler,
    val repository: EndpointConfig,
    val clientInfo: CurrentClientInfo,
    val sessionContext: SessionContext,
    val api: ApiService
) : BindingViewModel() {
    companion object {
        const val PAGE_SIZE = 0
    }

    /**
     * Starts as VIEW_DETAILS; actionType returns this value.
     */
    var currentAction = CardViewMode.VIEW_DETAILS

    val cardDetailsLiveData = MutableLiveData<List<VirtualAccount>?>()

    /**
     * -1 means no card is selected.
     */
    var selectedPosition: Int = -1

    val cardNumberLiveData = MutableLiveData<Any?>()

    val userDataLiveData = MutableLiveData<Any?>()

    val statusLiveData = MutableLiveData<Any?>()

    val errorLiveData = MutableLiveData<Any?>()

    val loadingLiveData = MutableLiveData<Any?>()

    val detailsLiveData = MutableLiveData<Any?>()

    val actionLiveData = MutableLiveData<Any?>()

    val resultLiveData = MutableLiveData<Any?>()

    val messageLiveData = MutableLiveData<Any?>()

    val toggleLiveData = MutableLiveData<Any?>()

    val limitLiveData = MutableLiveData<Any?>()

    /**
     * Nullable, starting at 0; tabLiveData reads and writes this field.
     */
    var selectedTab: Int? = 0

    /* Read under these names by the list screen and its helpers. */
    val virtualCardsLiveData get() = cardDetailsLiveData
    /**
     * This is the same object as errorLiveData, so observers of either name see every value set on
     * the other.
     */
    val userProfileLiveData get() = errorLiveData
    val actionType get() = currentAction
    /**
     * A plain Int?, not LiveData; changing it notifies no one.
     */
    var tabLiveData: Int?
        get() = selectedTab
        set(value) { selectedTab = value }

    /**
     * URL example: actionType "a", clientId "c1", cardId "k9" gives apiV2Url +
     * "/virtual-card/a/c1/id/k9". A null clientId leaves an empty segment ("/a//id/k9"), and a
     * null cardId is written as "null".
     */
    fun fetchCardDetailsNumber(actionType: String, cardId: String?, cardActionType: ViewCardDetailsActionType) {
        postSuccess("VirtualCardViewModel.getCardDetailsNumber")
        val p = repository.apiV2Url() + "/virtual-card/" + actionType + "/" + (clientInfo.clientId
            ?: "")+"/id/"+cardId
        val cardDetailsListener = CardDetailsListener(cardActionType, 8, this)
        val resultHandler = VirtualCardResultHandler(this, 0)
        // The same resultHandler goes both into the response callback and into the request.
        val request = StringRequest(p, GsonResponseCallback(api, cardDetailsListener, resultHandler, 11), resultHandler)
        RequestManager.addToQueue(api.requestQueue, request)
    }

    fun fetchUserData(userId: String?, isCardFilter: Boolean) {
        postSuccess("VirtualCardViewModel.getUserData")
        // A null userId is written into the path as "null".
        api.fetchJsonObject(
            repository.apiV2Url() + "/directory/user/" + userId,
            UserProfileResponseHandler(this, isCardFilter, 0),
            VirtualCardResultHandler(this, 4)
        )
    }

    fun fetchVirtualCardDetails(cardId: String?) {
        postSuccess("VirtualCardViewModel.getVirtualCardDetails")
        // Same URL shape as fetchCardDetailsNumber, with "get-detail" in place of the action.
        var bJobId = repository.apiV2Url() + "/virtual-card/get-detail/${clientInfo.clientId?:""}/id/$cardId"
        val responseHandler = VirtualCardResponseHandler(this, 3)
        val resultHandler = VirtualCardResultHandler(this, 7)
        val request = StringRequest(bJobId, GsonResponseCallback(api, responseHandler, resultHandler, 7), resultHandler)
        RequestManager.addToQueue(api.requestQueue, request)
    }

    fun fetchVirtualCards(accountId: String) {
        // Shares the getVirtualCardDetails tag with fetchVirtualCardDetails.
        postSuccess("VirtualCardViewModel.getVirtualCardDetails")
        val p = FilterBuilder.build(ActionHandler(this, 10, accountId))

        // Offset 0 and limit 1, so only the first matching account is asked for.
        val bv = repository.accountsUrl(0, 1, p)

        VirtualCardResponseHandler(this, 0)?.let { it ->
            api.fetchRawBody(
                bv,
                it,
                VirtualCardResultHandler(this, 3)
            )
        }
    }

    fun updateCardStatus(actionType: String, cardId: String?) {
        postSuccess("VirtualCardViewModel.updateStatusOfVirtualCard")
        // Same URL shape as fetchCardDetailsNumber; the request body is an empty JSON object.
        val p = repository.apiV2Url() + "/virtual-card/" + actionType + "/" + (clientInfo.clientId
            ?: "")
        val requestUrl = "$p/id/$cardId"

        val jSONObject = JSONObject()
        val vL = VirtualCardResponseHandler(this, 2)
        val vR = VirtualCardResultHandler(this, 2)

        var api= this.api

        // An exception while building or queueing the request is printed and swallowed, so the
        // caller gets no error from this method.
        try {
            val jSONRequest = JsonRequest2(2, requestUrl, jSONObject, vL, vR)
            jSONRequest?.let { RequestManager.addToQueue(api.requestQueue, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
