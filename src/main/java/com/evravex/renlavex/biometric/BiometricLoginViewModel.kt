package com.evravex.renlavex.biometric

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.ApiUrls
import app.data.ApiService
import app.data.LocalDataStore
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext

/**
 * Only databaseService is kept from the constructor arguments.
 */
class BiometricLoginViewModel(
    apiUrls: ApiUrls?,
    context: Context?,
    sessionContext: SessionContext,
    databaseService: LocalDataStore,
    apiService: ApiService?
) : BindingViewModel() {

    val databaseService: LocalDataStore = databaseService
    /**
     * BiometricLoginActivity sets this before requesting options and clears it in onStop.
     */
    var loginInProgress = false
    var appToAppQuery: String? = null
    @JvmField val username = MutableLiveData<String?>()
    val activityReference get() = activityRef

}
