/*
 * Holds the account, user and editable flag for the credit limit sub page; the fragment fills all
 * three from its arguments and the session roles.
 */
package com.renlavex.ui.dashboard.management.limits.creditlimit

import androidx.lifecycle.MutableLiveData
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.User
import javax.inject.Inject
import app.dashboard.callbacks.UiUtils

class CreditLimitViewModel @Inject constructor(
    val sessionContext: SessionContext,
    val creditLimitService: UiUtils
) :
    BindingViewModel() {

    var account: AccountResponse? = null
    var user: User? = null
    val editable = MutableLiveData<Boolean?>()
}
