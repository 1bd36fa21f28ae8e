package com.renlavex.ui.dashboard.home.statements

import androidx.lifecycle.MutableLiveData
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext
import app.data.ApiService
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.fido2.JsonResponseCallback
import app.statements.PdfResponseHandler

class StatementsViewModel
    (
    val repository: ErrorHandler,
    val sfUtils: ApiUrls,
    val sessionContext: SessionContext,
    val networkService: ApiService
) : BindingViewModel() {

    val statements = MutableLiveData<Any?>()
    val documents = MutableLiveData<Any?>()
    val errorState = MutableLiveData<Any?>()
    val tabPosition = MutableLiveData(0)
    /** The latest e-statement generation answer, with the row it was asked for. */
    val generatedStatement = MutableLiveData<Any?>()

    var useClientFilter:Boolean = false
    var accountId:String = ""
    var userId:String = ""
    // This uses the single-account URL only when both ids are non-empty and not "-1". Otherwise it
    // uses the client-filtered bulk URL if enabled, else the company URL. Example: accountId "-1"
    // with useClientFilter true gives base/estatement?filter=data.clientId_EQ_<client id>. With no
    // selected client, the id text is "null".
    fun fetchStatements(onError: () -> Unit) {
        val url = if (userId.isNotEmpty() && accountId.isNotEmpty() && userId != "-1" && accountId != "-1") {
            // Statements of a single account
            val clientId = sessionContext.currentSelectedClient.value?.client?.id.toString()
            "${sfUtils.getBaseUrl()}/$clientId/accounts/$accountId/estatement"
        } else if (useClientFilter) {
            // Bulk statements filtered by client
            val clientId = sessionContext.currentSelectedClient.value?.client?.id.toString()
            "${sfUtils.getBaseUrl()}/estatement?filter=data.clientId_EQ_$clientId"
        } else {
            // Company statements, the client id doubles as company id
            val clientId = sessionContext.currentSelectedClient.value?.client?.id.toString()
            "${sfUtils.getBaseUrl()}/$clientId/companies/$clientId/estatement"
        }
        // Success posts the raw response to statements. Failure sets errorState to true and then
        // calls onError.
        // The answer's eStatements list (ResponseCallbackRouter 2) reaches statements through
        // JsonResponseCallback 2 (fetch handed on the raw JSONObject, which the list cannot take).
        networkService.fetchWithAuthorization(
            url,
            JsonResponseCallback(2, this),
            PdfResponseHandler(1, this) {
                errorState.postValue(true)
                onError()
            }
        )

    }

}
