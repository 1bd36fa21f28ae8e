package com.evravex.renlavex.changepassword

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.Utils
import app.data.ApiService
import app.data.LocalDataStore
import app.fido.FidoCredentialManager
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext

/**
 * context is kept as a public property. apiUrls, sessionContext and databaseService are accepted
 * but not stored.
 */
class ChangePasswordViewModel(
    val context: Context?,
    apiUrls: ApiUrls?,
    requestService: ApiService?,
    sessionContext: SessionContext,
    databaseService: LocalDataStore,
    fidoActions: FidoCredentialManager,
    passwordApi: Utils?,
    authHelper: ErrorHandler?
) : BindingViewModel() {

    val requestService: ApiService?
    val fidoActions: FidoCredentialManager
    val passwordApi: Utils?
    val authHelper: ErrorHandler?

    val progressState = MutableLiveData<Any?>()
    /**
     * Both states hold untyped values (Any?), so observers must cast what is posted.
     */
    val successState = MutableLiveData<Any?>()
    @JvmField val errorMessage = MutableLiveData<String?>()
    @JvmField val isNextBtnEnabled = MutableLiveData<Boolean>()
    val repository get() = requestService!!

    init {
        this.requestService = requestService
        this.fidoActions = fidoActions
        this.passwordApi = passwordApi
        this.authHelper = authHelper
    }
}
