/*
 * Holds the create password screen's state: error and navigation LiveData, the submit flag, the
 * email, tokens and forgot-password flag copied from the intent, and the URL source, request
 * service and session used to send the request.
 */
package com.evravex.renlavex.createpassword

import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext

class CreatePasswordScreenViewModel(
    authHelper: ErrorHandler?,
    apiUrls: ApiUrls?,
    sessionContext: SessionContext,
    apiService: ApiService?
) : BindingViewModel() {

    val errorMessage = MutableLiveData<String?>()
    val navigationEvent = MutableLiveData<Any?>()
    val apiUrls: ApiUrls?
    val apiService: ApiService?
    val sessionContext: SessionContext
    val authHelper: ErrorHandler?
    var email: String? = null
    val canSubmit = MutableLiveData<Boolean>()
    /**
     * isCreatePasswordBtnEnabled is the same LiveData object as canSubmit, so posts made by
     * validateFields reach observers of either name.
     */
    @JvmField val isCreatePasswordBtnEnabled = canSubmit
    var jwtToken: String? = null
    /**
     * Reading token before a value is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var token: String
    var isForgotPasswordFlow: Boolean = false

    init {
        this.apiUrls = apiUrls
        this.apiService = apiService
        this.sessionContext = sessionContext
        this.authHelper = authHelper
        // The initial false is posted rather than set, so it reaches the main thread after
        // construction, and submit stays off until validateFields posts true.
        canSubmit.postValue(false)
    }
}
