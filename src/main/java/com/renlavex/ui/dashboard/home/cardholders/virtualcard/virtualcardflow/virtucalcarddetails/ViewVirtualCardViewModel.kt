/*
 * Loads one virtual card's details for a chosen action. loadCardDetails turns loading on, records
 * the screen type and builds a URL from the API v2 base, the action type, the client id and the
 * card's id. It then queues a string request. Success goes through a CallbackDispatcher and
 * failure through a VirtualCardCallback, and both receive this view model, so results come back
 * into the Compose states declared here. The copy toggles also hand this view model to
 * CopyCardDetailsAction.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.virtualcard.flow.CopyCardDetailsAction
import kotlinx.coroutines.CoroutineScope

import app.dashboard.callbacks.CallbackDispatcher
import app.data.GsonResponseCallback
import app.network2.StringRequest
import app.data.ApiService
import app.errors.RequestManager
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.lorrirel.VirtualCardCallback

import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetailsActionType
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.data.VirtualAccount

class ViewVirtualCardViewModel(
    val appDataStore: ErrorHandler,
    val apiClient: ApiUrls,
    val currentClientInfo: CurrentClientInfo,
    sessionContext: SessionContext,
    val networkManager: ApiService,
) : BindingViewModel() {

    /**
     * Starts as an empty VirtualAccount rather than null; its data.id is the last URL segment in
     * loadCardDetails, and a null account or id leaves that segment empty.
     */
    var virtualAccount : VirtualAccount? = VirtualAccount()
    var userProfile: UserProfileData = UserProfileData()
    var accountResponse: AccountResponse = AccountResponse()
    val cardNumberLive = mutableStateOf("")
    val expiryDateLive = mutableStateOf("")
    val cvvLive = mutableStateOf("")
    val cardholderNameLive = mutableStateOf("")
    val virtualAccountLive = mutableStateOf(VirtualAccount())
    /**
     * Defaults to CARD_NUMBER and is replaced on each loadCardDetails call before the request is
     * queued.
     */
    var currentScreenType : ViewCardDetailsActionType? = ViewCardDetailsActionType.CARD_NUMBER
    val loadingLive = mutableStateOf(false)

    /* The card, its account and user, the action and the revealed values under the names the
     * details screens read and write. */
    var cardNumberDetails by ::virtualAccount
    var preSelectedAccounts by ::accountResponse
    var selectedUserData: UserProfileData? = null
    val cardSummary get() = accountResponse
    /**
     * Falls back to CARD_NUMBER when currentScreenType has been set to null, so readers never see
     * a null action.
     */
    val selectedActionType get() = currentScreenType ?: ViewCardDetailsActionType.CARD_NUMBER
    val detailsAction get() = selectedActionType
    val cardNumber get() = cvvLive
    val cvv get() = cardholderNameLive
    val cardState get() = loadingLive

    /** The copy marks of the card number and the CVV (CopyCardDetailsAction 0 and 1). */
    fun toggleCardNumber(scope: CoroutineScope, copied: MutableState<Boolean>) = CopyCardDetailsAction(this, scope, copied, 0)()
    fun toggleCvv(scope: CoroutineScope, copied: MutableState<Boolean>) = CopyCardDetailsAction(this, scope, copied, 1)()

    /**
     * With an API v2 base B, actionType "x", client id "c1" and card id "42", the URL is
     * B/virtual-card/x/c1/id/42; a missing client id gives ".../virtual-card/x//id/42".
     */
    fun loadCardDetails(actionType: String, screenType: ViewCardDetailsActionType) {
        // Loading is switched on here; this method does not switch it off again.
        loadingLive.value = true
        currentScreenType = screenType

        val clientId = currentClientInfo.clientId ?: ""
        val id = virtualAccount?.data?.id ?: ""
        val url = apiClient.apiV2Url() + "/virtual-card/" + actionType + "/" + clientId + "/id/" + id

        // The screen type passed in is given to the success dispatcher along with this view model.
        val success = CallbackDispatcher(this, 9, screenType)

        // The same error callback instance goes both into GsonResponseCallback and into the
        // StringRequest as its error listener.
        val errorResponse = VirtualCardCallback(this, 0)
        RequestManager.addToQueue(
            networkManager.requestQueue,
            StringRequest(url, GsonResponseCallback(networkManager, success, errorResponse, 11), errorResponse)
        )
    }
}
