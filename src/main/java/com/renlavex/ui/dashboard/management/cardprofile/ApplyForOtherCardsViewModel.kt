/*
 * Holds the state of the apply-for-other-cards flow. Of its constructor arguments, only
 * sessionContext is kept as a property. The one observable it declares, successState, is assigned
 * in the init block.
 */
package com.renlavex.ui.dashboard.management.cardprofile

import androidx.lifecycle.MutableLiveData
import app.data.ApiService
import app.dashboard.callbacks.ApiUrls as EndpointConfig
import app.dashboard.callbacks.ErrorHandler
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext

/**
 * ViewModel for the "Apply For Other Cards" flow.
 */
class ApplyForOtherCardsViewModel(
    dataRepository: ErrorHandler,
    urlBuilder: EndpointConfig,
    currentClientInfo: CurrentClientInfo,
    val sessionContext: SessionContext,
    apiService: ApiService,
) : BindingViewModel() {

    /**
     * This property has no initializer, so Kotlin requires the init block to assign it exactly
     * once before construction ends.
     */
    val successState: MutableLiveData<Any?>

    init {
        successState = MutableLiveData()
        MutableLiveData<Any?>()
        ArrayList<Any?>()
    }
}
