/*
 * Holds the PIN screen's state as plain fields and LiveData. PinAuthenticationActivity fills them
 * from its launch extras, and its handlers read them. The constructor parameters are not kept as
 * properties, so this class keeps no reference to any of the services passed in.
 */
package com.evravex.renlavex.pinsetup

import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler as SettingsStore
import app.data.ApiService
import app.data.LocalDataStore
import app.fido.FidoCredentialManager
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.data.AuthTxnResponse
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.enums.UafOperation
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding

class PinAuthScreenViewModel(
    context: Context,
    repository: ApiUrls,
    apiService: ApiService,
    sessionContext: SessionContext,
    fidoActions: FidoCredentialManager,
    settingsStore: SettingsStore,
    databaseService: LocalDataStore
) : BindingViewModel() {
    val toastMessage = MutableLiveData<String?>()
    val lockedLiveData = MutableLiveData<Any>()
    val navigationLiveData = MutableLiveData<String>()
    /**
     * Defaults to Registration. It becomes null if a FLOW_TYPE extra holds null.
     */
    var flowType: UafOperation? = UafOperation.Registration
    var isRegistered = false
    val isNewPin: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var pinResetRequired = false
    var appToAppQuery: String? = null
    var txnDetails: AuthTxnResponse? = null
    var webLoginRequest:String? =null
    var webLoginUserAction:Boolean=false

    // The screen state that its actions and handlers read, under their names.
    val uafOperation get() = flowType
    @JvmField val isLoginFlow = MutableLiveData<Boolean>()
    /**
     * Returns the same LiveData object as isLoginFlow, so a value posted through either name is
     * seen through both.
     */
    val isAuthenticationMode get() = isLoginFlow
    @JvmField val pinSetUpSubHeading = MutableLiveData<String>()
    val description get() = pinSetUpSubHeading
    @JvmField val errorMessage = MutableLiveData<String>()
    var isReauthentication = false
    var isInfoPanelVisible = false
    /**
     * These getters read their backing field on every access, so they follow later writes such as
     * those from onNewIntent.
     */
    val userId get() = txnDetails
    val issuerId get() = appToAppQuery
    val registrationId get() = webLoginRequest
    val registrationFlag get() = webLoginUserAction


    init {
        BindingViewModel.postError("PinAuthScreenVM.init")
    }
}
