/*
 * Holds the card-management screen's state as LiveData and loads it over Volley: the user's
 * accounts, the card's virtual cards, wallet enrollments and configurations, plus closing the card
 * and provisioning it to Google Pay. The selected account and user are read once from
 * SessionContext at construction, and most URLs and request bodies are built from them, so the
 * session should hold them before the view model is made. Most methods pass a tag to postSuccess
 * and then queue a request. That request's listeners either write LiveData directly or hand off to
 * ManageCardResultCallback and ManageCardFailureCallback, with a numeric kind. Many properties are
 * getter aliases for other LiveData, so one object can be observed under two names.
 */
package com.renlavex.ui.dashboard.management.managecard

import com.android.volley.VolleyError
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.UiUtils
import app.data.ApiService
import app.data.LocalDataStore
import app.errors.RequestManager
import app.network2.JsonRequest2
import app.phone.AppUtils
import app.phone.PhoneNumberFormatter
import com.android.volley.Request
import com.android.volley.Response
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.google.gson.Gson
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.VirtualCardResponse
import com.evravex.renlavex.data.CardWalletProvisionDetails
import com.evravex.renlavex.data.PushWalletProvisionResponse
import com.evravex.renlavex.data.WalletIdResponse
import com.evravex.renlavex.data.WalletProvisionConfig
import com.evravex.renlavex.data.WalletProvisionDetails
import app.creditlimit.update.ManageCardFailureCallback
import app.creditlimit.update.ManageCardResultCallback
import app.data.ResponseRouter
import com.evravex.renlavex.data.MobilePhoneNumber
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.User
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONObject
import filters.FilterBuilder

/**
 * Only context and phoneUtils are private, and both are exposed again below through the appContext
 * and phoneNumberHelper getters; the other collaborators are public so callbacks can reach them.
 */
class ManageCardViewModel(
        @param:ApplicationContext private val context: Context,
        @JvmField
        val sessionContext: SessionContext,
        val environmentConfig: ApiUrls,
        val appConfig: UiUtils,
        val networkService: ApiService,
        val resourceStore: ErrorHandler,
        val currentClientInfo:CurrentClientInfo,
        databaseService: LocalDataStore,
        private val phoneUtils: PhoneNumberFormatter
) : BindingViewModel() {
    /**
     * Set from the session's selected account in init and read by most URLs and request bodies;
     * reassigning it changes later requests, and selectedAccount follows it.
     */
    @JvmField
    var account: AccountResponse?

    var searchFilter: String = ""

    /**
     * The logged-in user as captured in init; closeCard and addCardToWallet read its id, bank and
     * tenant, while the wallet loads read the session's user afresh.
     */
    @JvmField
    var user: User?

    val cardLockedState = MutableLiveData(false)

    val virtualCardCountState: MutableLiveData<Int?> = MutableLiveData()
    var isCardControlEditAllowed: Boolean = false
    val walletEnrollmentState = MutableLiveData<Boolean>(false)
    val provisionState = MutableLiveData<String?>()
    val cardActionsEnabled = MutableLiveData(false)
    private val walletButtonVisible = MutableLiveData(false)


    val accountLiveData = MutableLiveData<Any?>()
    val controlAccessState = MutableLiveData(false)
    val virtualCardCount = MutableLiveData<Int?>()
    val closeCardState = MutableLiveData<Boolean?>()
    /**
     * A getter, so it returns cardTypeLiveData when read rather than at construction, which is why
     * it can sit above that property's declaration.
     */
    val walletStatus get() = cardTypeLiveData
    val cardFrozenState = MutableLiveData<Boolean?>()
    val accountsErrorState = MutableLiveData<String?>()
    val virtualCardCountErrorState = MutableLiveData<String?>()
    val walletEnrollmentErrorState = MutableLiveData<String?>()
    val closeCardErrorState = MutableLiveData<String?>()
    val phoneNumber = MobilePhoneNumber()

    // The names the card screen and its callbacks use for the states above and for the wallet flow
    val cardTypeLiveData = MutableLiveData<WalletProvisionDetails>()
    val walletConfigState = MutableLiveData<WalletProvisionConfig?>()
    val loadingState = MutableLiveData<WalletIdResponse>()
    val walletIdState get() = loadingState
    val toastMessage = MutableLiveData<PushWalletProvisionResponse>()
    val provisionResult get() = toastMessage
    val walletError = MutableLiveData<Any?>()
    /**
     * Reads searchFilter on each access, so it is the empty string until searchFilter is assigned.
     */
    val walletId get() = searchFilter
    val isManagerView = MutableLiveData<Boolean>()
    val lockResult = MutableLiveData<Boolean>()
    val balanceText get() = provisionState
    val closeCardResult get() = virtualCardCount
    val paperlessResult = MutableLiveData<List<AccountResponse>?>()
    /** The user's accounts and the selected one, under the names the lock observer reads. */
    val accounts get() = paperlessResult
    /**
     * A getter over the var, so it follows any reassignment of account instead of keeping the
     * value from init.
     */
    val selectedAccount get() = account
    val accountUpdate get() = isLoading
    val hasTempCreditLimit = MutableLiveData<Boolean>()
    val tempCreditLimitEndDate = MutableLiveData<String>()
    val lostStolen = MutableLiveData<Boolean?>()
    var showLockDialogOnResume = false
    val commonMapper = Gson()
    val phoneNumberHelper get() = phoneUtils
    val requestClient get() = networkService
    val appContext get() = context
    val currencyFormatter get() = appConfig
    var isRequestPending = false
    var isClosing = false
    var isFetchingAccount = false

    /**
     * Index 0 holds a placeholder, so the two reasons, spelled like CloseCardReason's names, start
     * at index 1.
     */
    private val cardReasons = ArrayList<String>()
    val isLoading = MutableLiveData<String?>()

    init {
        cardReasons.addAll(listOf("Select reason", "Voluntary", "Terminated"))
        account = sessionContext.currentSelectedAccount
        user = sessionContext.loggedInUser


        // Decided once here; a null user passes a null id, and later changes to user do not update
        // it.
        isCardControlEditAllowed = this.sessionContext.isCardControlEditAllowed(user?.id)
    }

    //CardHVM.AccountObject
    fun loadAccountDetails() {
        postSuccess("CardHVM.AccountObject")
        // The untyped result is cast to a nullable list. Session accounts are replaced only when
        // that list is non-empty, so a null or empty answer keeps the previous list, and a failure
        // is only logged.
        networkService.fetchAccounts(null, sessionContext.currentSelectedClient.value?.client?.id, account?.userId, { result -> val fetchAccounts = result as List<AccountResponse>?
            if (!fetchAccounts.isNullOrEmpty()) {
                sessionContext.accounts.clear()
                sessionContext.accounts.addAll(fetchAccounts)
            }
        }, { errorObject ->
            Log.i("fetchAccounts FAIL ", errorObject?.message.toString())
        })
    }

    //ManageCardViewModel.getVirtualCardCount
    fun loadVirtualCardCount(cardNo: String?) {
        postSuccess("ManageCardViewModel.getVirtualCardCount")
        var filter = ""
        if (!cardNo.isNullOrEmpty()) {
            // Only a non-empty card number adds a clause; for null or empty the filter stays
            // empty.
            filter = FilterBuilder.build {
                listOf(Pair("encryptedCardNumber", cardNo)).forEach { (field, value) -> it.addClause(value, field) }
            }
        }
        // Sorting is always appended, so with no card number the query reads
        // "?filter=&orderBy=data.balance.amount&sorting=desc".
        filter = "$filter&orderBy=data.balance.amount&sorting=desc"
        // A missing client id gives an empty path segment, as in ".../virtual-card/?filter=...".
        val cid = currentClientInfo.clientId ?: ""
        val virtualCardApi =
            environmentConfig.apiV2Url() + "/virtual-card/" + cid + "?filter=" + filter + "&pageFrom=0" + "&pageSize=1"

        networkService.fetchJsonList(virtualCardApi, { result ->
            // The server's page of the card's virtual cards (fetchJsonList parses a VirtualCardResponse).
            val it = (result as VirtualCardResponse?)?.virtualCard
            // Both LiveData get the size of the returned list; nothing is posted for a null or
            // empty list, so observers keep the previous count.
            if (it != null) {
                if(it.size > 0) {
                    virtualCardCount.postValue(it.size)
                    virtualCardCountState.postValue(it.size)
                }
            }
        }, {
            // Only logged; neither count state changes on failure.
            Log.e("fetchGlobalVirtualCard", "Error while fetching Wallet details")
        })
    }

    //getWalletEnrollmentConfigurationforCard
    fun loadWalletEnrollments() {
        postSuccess("getWalletEnrollmentConfigurationforCard")
        // String templates turn a missing user, bank or tenant into the text "null", whereas the
        // card number is passed as is and may be null.
        val params = arrayOf(
            Pair("fiSymbol", "${sessionContext.getLoggedInUser()?.bank?.dsBankName}"),
            Pair("tenantSymbol", "${sessionContext.getLoggedInUser()?.tenantSymbol}"),
            Pair("encryptedCardNumber", account?.encryptedCardNumber )
        )
        var filter = FilterBuilder.build {
            params.forEach { (field, value) -> it.addClause(value, field) }
        }
        // The status condition is appended as raw text after the built clauses.
        filter += "_AND_status_IN_Complete"
        val webServiceFullUrl = environmentConfig.apiV2Url() + "/mobile/wallet/enrollments/getWalletEnrollments"
        val reqbody: JSONObject = JSONObject()
        reqbody.put("filter", filter)
        reqbody.put("pageToken", "1")
        reqbody.put("pageSize", 10)
        val jsonRequest2 = JsonRequest2(
            Request.Method.POST,
            webServiceFullUrl, reqbody,
            Response.Listener<JSONObject> { response: JSONObject? ->

                if (response != null && response.length()>0) {
                    // Any non-empty JSON object counts, whatever its keys hold: {"data":[]} has
                    // one key and sets false, while null or {} sets true. Uses setValue, so the
                    // listener must run on the main thread.
                    walletEnrollmentState.value = false
                }
                else {
                    walletEnrollmentState.value = true
                }

            }
            , Response.ErrorListener { error ->
                Log.e("getWalletEnrollmentConfigurationforBank", "Error while fetching Wallet details" )
            }
        )

        RequestManager.addToQueue(networkService.requestQueue, jsonRequest2)
    }

    /** The bank's wallet configurations (walletConfigState, through ManageCardResultCallback kind 0). */
    fun loadWalletConfigurations() {
        postSuccess("getWalletEnrollmentConfigurationforCard")
        // Unlike loadWalletEnrollments, the filter has no card number or status clause, and
        // missing values reach addClause as null rather than "null". The postSuccess tag is the
        // same as there.
        val filter = FilterBuilder.build { query ->
            query.addClause(sessionContext.loggedInUser?.bank?.dsBankName, "fiSymbol")
            query.addClause(sessionContext.loggedInUser?.tenantSymbol, "tenantSymbol")
        }
        val body = JSONObject().put("filter", filter).put("pageToken", "1").put("pageSize", 10)
        val url = environmentConfig.apiV2Url() + "/mobile/wallet/enrollments/getWalletEnrollments"
        // Success goes through ResponseRouter with kind 0 and failure through
        // ManageCardFailureCallback kind 5; this method writes no LiveData itself.
        RequestManager.addToQueue(networkService.requestQueue, JsonRequest2(Request.Method.POST, url, body,
            ResponseRouter(0, ManageCardResultCallback(this, 0)), ManageCardFailureCallback(this, 5)))
    }

    /** The user's accounts, handed to the screen through paperlessResult. */
    fun loadCardDetails() {
        postSuccess("CardHVM.getAccountDetails")
        // The untyped result is cast and posted with postValue, which LiveData accepts from any
        // thread, so a null result posts null; failures go to ManageCardFailureCallback kind 7.
        networkService.fetchAccounts(null, sessionContext.currentSelectedClient.value?.client?.id, account?.userId,
            { result -> paperlessResult.postValue(result as List<AccountResponse>?) }, ManageCardFailureCallback(this, 7))
    }

    // True when the selected account is a control account billed with type "C".
    fun isControlAccount(): Boolean {
        // Both checks are case-sensitive and null-safe: a null account yields false, and
        // accountType "controlaccount" with billing "C" also yields false.
        return account?.accountType.equals("ControlAccount", ignoreCase = false) &&
            account?.billingType.equals("C", ignoreCase = false)
    }

    //CardHVM.CloseCard
    fun closeCard(closeCardReason: String) {
        postSuccess("CardHVM.CloseCard")
        // Nullable ids are stringified, so missing ones put "null" in the path; client 7, user 3
        // and account 9 give ".../7/users/3/accounts/9/close_card".
        val url = environmentConfig.apiV1Url() + "/" + sessionContext.currentSelectedClient
            .value?.client?.id
            .toString() + "/users/" + user?.id.toString() + "/accounts/" + account?.id.toString() + "/close_card"

        val addResponseListener = Response.Listener { response: JSONObject? ->
            val statusCode = response?.optString("statusCode")
            val respMessage = response?.optString("responseMessage")
            Log.i("RespMessage", "$respMessage => $statusCode" )
            closeCardState.value = true
            // The close's result handler (its loader's end, the close logged, the accounts reloaded).
            response?.let { ManageCardResultCallback(this, 4).onResponse(it) }
        }
        val errorListener =  Response.ErrorListener { error ->
            Log.v("ErrorListener", "Error => $error")
            // The error text is posted before the shared failure handler runs, falling back to
            // toString when the message is null.
            closeCardErrorState.postValue(error?.message ?: error.toString())
            // The close's failure handler (its loader's end, the error shown).
            ManageCardFailureCallback(this, 4).onErrorResponse(error)
        }
        var reqbody: JSONObject? = null
        try {
            reqbody = JSONObject()
            reqbody.put("reasonCode", closeCardReason)
        } catch (e: Exception) {
            e.printStackTrace()
            errorListener.onErrorResponse(VolleyError(e.message))
        }
        // The request is still sent when building the body failed.
        val request = JsonRequest2(
            Request.Method.PATCH, url, reqbody, addResponseListener, errorListener
        )
        RequestManager.addToQueue(networkService.requestQueue, request)
    }

    //walletProvisions
    fun addCardToWallet(encCardNumber: String?) {
        // The path uses the encCardNumber argument while the body uses the selected account's
        // encryptedCardNumber, so the two can differ; no postSuccess tag is sent here.
        val url = environmentConfig.apiV2Url() + "/mobile/wallet/provisions/" + encCardNumber
        val requestBody = CardWalletProvisionDetails()
        requestBody.encryptedCardNumber = account?.encryptedCardNumber
        // toString turns missing values into the text "null". userId comes from the session's
        // current user, and bank and tenant come from the user captured in init.
        requestBody.userId = sessionContext.getLoggedInUser()?.id.toString()
        requestBody.companyId = sessionContext.currentSelectedClient.value?.client?.id.toString()
        requestBody.fiSymbol = user?.bank?.dsBankName.toString()
        requestBody.tenantSymbol = user?.tenantSymbol.toString()
        requestBody.deviceType = "ANDROID"
        requestBody.deviceId = AppUtils.getUniqueId(context)
        // The OS version is the API level as text, for example "33".
        requestBody.osVersion = android.os.Build.VERSION.SDK_INT.toString()
        requestBody.walletPayType = "GooglePay"
        requestBody.status = "Complete"
        // Gson writes the body as a string, which is parsed again into a JSONObject for the
        // request.
        val json = Gson().toJson(requestBody)
        JSONObject(json).toString()
        // Success is not reported to the UI; a failure is posted to walletError.
        val postUsersRequest = JsonRequest2(
                Request.Method.PATCH,
                url,
                JSONObject(json),
                Response.Listener<JSONObject> { },
                Response.ErrorListener { error -> walletError.postValue(error) }
        )
        RequestManager.addToQueue(networkService.requestQueue, postUsersRequest)
    }
}
