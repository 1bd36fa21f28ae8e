package com.renlavex.ui.dashboard.home

import androidx.lifecycle.MutableLiveData
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.ApiUrls
import app.data.ApiService as ClearSpendRepository

/**
 * Holds the home screen's state for HomeFragment_New: the selected and pending accounts, text
 * LiveData that start empty, a loading flag that starts false, and untyped LiveData for cards,
 * notifications, accounts and status, which the fragment observes. The virtualCards list decides
 * whether the fragment fetches cards. The fragment builds its URLs from apiUrls and
 * currentClientInfo and queues them on repository.
 */
class HomeViewModel(
    val apiService: ErrorHandler,
    val apiUrls: ApiUrls,
    val currentClientInfo: CurrentClientInfo,
    val sessionContext: SessionContext,
    val repository: ClearSpendRepository
) : BindingViewModel() {

    var selectedAccount: AccountResponse? = null
    var pendingAccount: AccountResponse? = null
    val accountsLiveData = MutableLiveData<Any?>()

    val loadingLiveData = MutableLiveData(false)
    val titleLiveData = MutableLiveData("")
    val subtitleLiveData = MutableLiveData("")
    val balanceLiveData = MutableLiveData("")
    val availableLiveData = MutableLiveData("")
    val cardNumberLiveData = MutableLiveData("")
    val cardsLiveData = MutableLiveData<Any?>()
    val notificationsLiveData = MutableLiveData<Any?>()
    val statusLiveData = MutableLiveData<Any?>()

    val virtualCards: ArrayList<Any?> = ArrayList()

    // The names the Home's callbacks use for its services.
    val paymentService get() = apiUrls
    /**
     * paymentService and environment both return the same apiUrls instance, and requestManager
     * returns repository, so these names add no new objects.
     */
    val environment get() = apiUrls
    val requestManager get() = repository

}
