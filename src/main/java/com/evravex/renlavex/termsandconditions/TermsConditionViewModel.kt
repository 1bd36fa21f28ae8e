/*
 * Holds the state behind the older terms screens and fetches the registration terms. loadTerms
 * builds the URL, queues a JSON request and leaves the response to the success and error
 * callbacks, which receive this view model. Several fields are aliases of the same LiveData or
 * dependency objects, under the names the layout and base classes read. A post to loadingState or
 * errorState therefore also shows through isTnCBtnEnabled or consentStatus.
 */
package com.evravex.renlavex.termsandconditions

import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext
import app.network2.JsonRequest2
import app.errors.RequestManager
import app.data.ApiService
import app.data.GsonResponseCallback
import app.terms.TermsErrorCallback
import app.terms.TermsTncCallback

class TermsConditionViewModel constructor(
    val resourceProvider: ErrorHandler,
    val termsRepository: ApiUrls,
    val sessionContext: SessionContext,
    val networkService: ApiService
) : BindingViewModel() {
    var termsBytes: ByteArray? = null
    @JvmField var domain: String? = null
    var selectedIndex = 0


    fun getSelectedBankName(): String {
        return sessionContext.currentSelectedClient.value?.client?.bank?.dsBankName ?: ""
    }

    val termsLiveData: MutableLiveData<Any> = MutableLiveData()

    /**
     * Stores info for loading status of a request
     */
    val loadingState = MutableLiveData<Boolean>()

    /**
     * Stores info for error status of a request
     */
    val errorState = MutableLiveData<Any?>()

    // What the layout's agree button reads and calls, under its names.
    @JvmField val isTnCBtnEnabled = loadingState
    @JvmField val urlProvider = UrlProvider(termsRepository)
    @JvmField val userSession = sessionContext
    @JvmField val apiClient = networkService
    // What BaseActivity reads: the consent status (the status response sets errorState), the URLs
    // and the domain of the terms.
    @JvmField val consentStatus = errorState
    val sfUtils get() = termsRepository
    fun getDomain() = domain

    /** The URL that the consent is posted to. */
    class UrlProvider(private val urls: ApiUrls) {
        fun getUrl() = urls.consentUrl()
    }

    init {
        // The loading state is set as soon as the view model is created, before loadTerms is
        // called.
        loadingState.postValue(true)
    }

    fun loadTerms() {
        postSuccess("TocVM.getTnc")
        // Always asks for the Registration terms, unlike the newer activity, which reads the type
        // from its intent.
        val tncType: String = "Registration"

        val cardId: String? = sessionContext.cardProgramObject?.getJSONObject(0)?.optString("id")

        // Without a card program id the bank name also fills the id slot, so for a client whose
        // bank is X, tncUrl gets (Registration, X, X).
        val url = if (cardId.isNullOrEmpty()) {
            termsRepository.tncUrl(
                tncType,
                sessionContext.currentSelectedClient.value?.client?.bank?.dsBankName ?: "",
                getSelectedBankName()
            )
        } else {
            // The id is read from the card program again, and toString cannot yield null here
            // because this branch needs a non-empty id.
            termsRepository.tncUrl(
                tncType, sessionContext.cardProgramObject?.getJSONObject(0)?.optString("id").toString(),
                getSelectedBankName()
            )
        }
        val onSuccess = TermsTncCallback(this, 0)
        val onError = TermsErrorCallback(this, 0)
        val request = JsonRequest2(
            0,
            url,
            null,
            GsonResponseCallback(
                networkService,
                onSuccess,
                onError,
                8
            ),
            onError
        )

        RequestManager.addToQueue(networkService.requestQueue, request)
    }

}
