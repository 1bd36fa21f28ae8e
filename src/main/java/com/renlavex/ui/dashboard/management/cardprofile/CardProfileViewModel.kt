/*
 * Holds the card profile screen's shared state and loads the profile of the selected account. The
 * fragment sets selectedAccount and selectedUser, then calls loadCardProfileDetails. The response
 * lands in cardProfileForAccount for the fragment's observers. canEdit, accountResponses and
 * otherCards are written and read by the fragment.
 */
package com.renlavex.ui.dashboard.management.cardprofile

import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService
import app.errors.RequestManager
import app.network2.JsonRequest2
import androidx.lifecycle.MutableLiveData
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.google.gson.Gson
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardProfileForAccountResponse
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.User
import java.util.ArrayList

class CardProfileViewModel(
    dataUrl: ErrorHandler,
    urlBuilder: ApiUrls,
    getUrl: CurrentClientInfo,
    urlSearchParams: SessionContext,
    method: ApiService,
) : BindingViewModel() {
    val repository: ApiService

    val config: ApiUrls
    val sessionContext: SessionContext
    val dataSource: ErrorHandler
    var selectedAccount: AccountResponse? = null
    var selectedUser: User? = null
    val cardProfileForAccount = MutableLiveData<CardProfileForAccountResponse>()
    var accountResponses: ArrayList<AccountResponse>? = null
    var otherCards: Boolean = false
    val canEdit = MutableLiveData<Boolean>()

    fun loadCardProfileDetails() {
        val context = this
        val configWithoutVersion = context.selectedAccount?.id.toString()
        val currentClientId = sessionContext.currentSelectedClient.value?.id.toString()
        // The URL uses apiV2Url, the current client's id and the selected account's id. A missing
        // id appears as the text "null", so selectedAccount must be set before this is called.
        var configFromURL  = "${config.apiV2Url()}/$currentClientId/accounts/$configWithoutVersion"
        postSuccess("CardProfileViewModel.getCardProfileDetails")
        // Method 0 with a null body. On success the parsed response replaces
        // cardProfileForAccount. A failure is ignored and the previous value stays.
        val request = JsonRequest2(
            0,
            configFromURL,
            null,
            { response ->
                context.cardProfileForAccount.value =
                    Gson().fromJson(response.toString(), CardProfileForAccountResponse::class.java)
            },
            { }
        )
        RequestManager.addToQueue(repository.requestQueue, request)
    }

    init {
        // Each constructor argument is kept in the field of its type: SessionContext, ApiService,
        // ApiUrls and ErrorHandler.
        sessionContext = urlSearchParams
        repository = method
        config = urlBuilder
        dataSource = dataUrl
    }


}
