package com.evravex.renlavex.termsandconditions

import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext
import app.data.ApiService

/**
 * Holds state only. The activity builds the request from the termsRepository and networkService
 * exposed here.
 */
class TermsConditionViewModel_New constructor(
    val resourceProvider: ErrorHandler,
    val termsRepository: ApiUrls,
    val sessionContext: SessionContext,
    val networkService: ApiService
) : BindingViewModel() {

    var domain: String? = null


    var selectedIndex = 0


    val termsLiveData: MutableLiveData<Any> = MutableLiveData<Any>()

    /**
     * Stores info for loading status of a request
     */
    val loadingState = MutableLiveData<Boolean>()

    /**
     * Stores info for error status of a request
     */
    val errorState = MutableLiveData<Any?>()

    /** Whether the agree button may be pressed, as the layout reads it. */
    @JvmField val isTnCBtnEnabled = loadingState

    val dashboardState = MutableLiveData<Any?>()

    /**
     * Read once at construction, so it is null when no user is logged in then, and later changes
     * to loggedInUser are not reflected.
     */
    val userId = sessionContext.loggedInUser?.id

    init {
        loadingState.postValue(true)
    }


}
