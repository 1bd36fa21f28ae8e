package com.evravex.renlavex.biometric

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.ApiService
import app.data.LocalDataStore
import app.dashboard.callbacks.ApiUrls
import app.fido2.FidoRepository
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext

/**
 * context, apiUrls and fidoRequestService are accepted but not stored; only the last three
 * arguments are kept.
 */
class BiometricScreenViewModel(
    context: Context?,
    apiUrls: ApiUrls?,
    fidoRequestService: ApiService?,
    sessionContext: SessionContext,
    databaseService: LocalDataStore,
    biometricHelpers: FidoRepository
) : BindingViewModel() {

    private val statusMessage = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<String?>()
    /**
     * Starts true, so observers see a loading state until it is changed.
     */
    val loading = MutableLiveData(true)
    val resultEvent = MutableLiveData<Any?>()
    val sessionContext: SessionContext
    val databaseService: LocalDataStore

    val biometricHelpers: FidoRepository
    /**
     * Starts false; nothing in this class sets it.
     */
    var biometricReady = false

    // The state that the layout and the result handler read, under their names.
    @JvmField val nextBtnState = MutableLiveData(true)
    @JvmField val nextBtbText = MutableLiveData<String>()
    val fidoRepository get() = biometricHelpers

    init {
        this.sessionContext = sessionContext
        this.databaseService = databaseService
        this.biometricHelpers = biometricHelpers
    }
}
