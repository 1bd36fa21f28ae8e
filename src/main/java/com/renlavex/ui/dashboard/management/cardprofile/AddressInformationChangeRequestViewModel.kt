package com.renlavex.ui.dashboard.management.cardprofile

import androidx.lifecycle.MutableLiveData
import app.data.ApiService
import app.dashboard.callbacks.ApiUrls as EndpointConfig
import app.dashboard.callbacks.ErrorHandler
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.User

/**
 * ViewModel holding the state of an address information change request.
 *
 * @property urlBuilder Builds the URLs of the API endpoints.
 * @property currentClientInfo Provider for the currently authenticated client's identification data.
 * @property sessionContext Accessor for the active client session state.
 * @property apiService Callback-based API client.
 */
class AddressInformationChangeRequestViewModel(
    dataRepository: ErrorHandler,
    val urlBuilder: EndpointConfig,
    val currentClientInfo: CurrentClientInfo,
    val sessionContext: SessionContext,
    val apiService: ApiService,
) : BindingViewModel() {

    /** Currently selected account for the request. */
    var selectedAccount: AccountResponse? = null

    /** Currently selected user for the request. */
    var selectedUser: User? = null

    /**
     * Its element type is non-null, unlike errorState and successState.
     */
    @JvmField
    val loadingState: MutableLiveData<Any> = MutableLiveData()

    @JvmField
    val errorState: MutableLiveData<Any?> = MutableLiveData()

    val successState: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Starts as false.
     */
    val isSubmitting: MutableLiveData<Boolean?> = MutableLiveData(java.lang.Boolean.FALSE)

    /**
     * Starts empty.
     */
    val pendingRequests: MutableList<Any?> = ArrayList()

    /**
     * Starts empty and can be replaced as a whole, since it is a var.
     */
    var alternateAddresses: MutableList<Any?> = ArrayList()

    /** The country and state choices of the address form. */
    @JvmField
    val countryListData: MutableLiveData<Any?> = MutableLiveData()
    @JvmField
    val stateListData: MutableLiveData<Any?> = MutableLiveData()

    /** Whether the user may change the address directly rather than send a request. */
    val canApproveChanges: MutableLiveData<Boolean> = MutableLiveData()

    /** The accounts whose address the request is for. */
    val accountResponses = ArrayList<AccountResponse>()

    // The names the address screen uses for the state above
    /** The request's outcome, as AddressInfoRequestCallback posts it (isSubmitting: true once sent). */
    val updateResult get() = isSubmitting
    val clientConfig get() = currentClientInfo
    val urlProvider get() = urlBuilder

}
