/*
 * Holds card activation state: the account and user the activity copies in from its intent, the
 * injected services, and activationResult, which the activity observes and this class never sets.
 */
package com.renlavex.ui.dashboard.management.cardActivation

import androidx.lifecycle.MutableLiveData
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.User
import app.data.ApiService
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler

class ActivateCardViewModel(
    val errorUtils: ErrorHandler,
    val apiUrl: ApiUrls,
    val sessionContext: SessionContext,
    val networkService: ApiService,
) : BindingViewModel() {
    var selectedAccount: AccountResponse? = null
    var selectedUser: User? = null

    val activationResult: MutableLiveData<Any> = MutableLiveData<Any>()
}
