package com.renlavex.ui.dashboard.management.resetpin

import androidx.lifecycle.MutableLiveData
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import app.dashboard.callbacks.ApiUrls as AccountRepository
import app.dashboard.callbacks.ErrorHandler as KernelRepository
import javax.inject.Inject
import app.data.ApiService as ClientRepository

class ResetPinViewModel @Inject constructor(
    val clientRepository: ClientRepository,
    private val accountRepository: AccountRepository,
    val clientInfo: CurrentClientInfo,
    private val kernelRepository: KernelRepository
) :
    BindingViewModel() {
    /** The URLs, under the name the reset request reads them by. */
    val cardRepository get() = accountRepository
    /** The error handler, under the name the reset request's error path reads it by. */
    val errorUtils get() = kernelRepository
    val newPinResult = MutableLiveData<Boolean>()

    var account: AccountResponse? = null
    var user: User? = null
    /**
     * This is null until validatePin first runs.
     */
    val pinMatchResult = MutableLiveData<Boolean>()


    /**
     * For example, "0123" passes because toIntOrNull gives 123 and the length is 4, while "12a4"
     * and "123" both fail.
     */
    fun validatePin(newPin: String, confirmPin: String) {
        // Both entries have to parse as a number and be exactly four characters long
        pinMatchResult.value = newPin.toIntOrNull() != null && newPin.length == 4 &&
            confirmPin.toIntOrNull() != null && confirmPin.length == 4
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
