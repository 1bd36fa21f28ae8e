/*
 * Holds the expired-link screen's state: the repository the activity fetches through, a LiveData
 * the activity observes for locked-account data, and an account identifier, starting empty, that
 * contactDetails returns unchanged.
 */
package com.evravex.renlavex.forgotpassword

import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import com.renlavex.ui.base.BindingViewModel
import app.errors.RequestManager
import app.data.ApiService

class ForgotPasswordExpiredLinkViewModel(
    apiUrls: ApiUrls,
    val repository: ApiService,
    errorHandler: ErrorHandler,
    networkUtils: RequestManager
) : BindingViewModel() {

    val accountLockedState : MutableLiveData<Any> = MutableLiveData()
    var accountIdentifier: String = ""
    /** The bank's customer-care contact, as the locked-account message reads it. */
    val contactDetails get() = accountIdentifier
}
