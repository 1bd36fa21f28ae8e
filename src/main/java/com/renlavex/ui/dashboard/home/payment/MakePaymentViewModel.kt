/*
 * Holds the payment activity's state. It has four boolean LiveData flags that start false:
 * loading, success, refresh and cancel. Alongside them are autoPayLoadedLive, an amount, the
 * AutoPay visibility flags and the tab list that MakePaymentActivity fills from its intent and the
 * user type. The underscore getters return those same LiveData objects.
 */
package com.renlavex.ui.dashboard.home.payment

import androidx.lifecycle.MutableLiveData

import app.autopay.PaymentTab as CardDetailsObserverAdapter
import app.data.ApiService
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler

import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext

class MakePaymentViewModel(
    val appDataStore: ErrorHandler,
    val apiClient: ApiUrls,
    val sessionContext: SessionContext,
    val networkManager: ApiService
) : BindingViewModel() {

    val loadingLive = MutableLiveData(false)
    val successLive = MutableLiveData(false)
    val refreshLive = MutableLiveData(false)
    val cancelLive = MutableLiveData(false)
    val autoPayLoadedLive = MutableLiveData(false)
    val amountLive = MutableLiveData("")
    /**
     * Defaults to true, but MakePaymentActivity overwrites it from its intent with false when the
     * extra is missing.
     */
    var isAutoPayVisible = true
    var isOnlyAutoPayVisible = false
    /**
     * MakePaymentActivity publishes only the enabled tabs here, in insertion order.
     */
    val tabsEnabledLive = MutableLiveData<List<CardDetailsObserverAdapter>>()
    var switchToAutoPayTab : Boolean = false

    // The activity's state under the names the payment form observes.
    val _loadingLiveLiveData get() = loadingLive
    val _successLiveLiveData get() = successLive
    val _refreshLiveLiveData get() = refreshLive
    val _cancelLiveLiveData get() = cancelLive
}
