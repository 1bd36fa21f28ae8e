/*
 * Holds the reporting screen's state: whether the card ships automatically, set from the launching
 * intent, plus the user and account passed in. @JvmField makes both LiveData holders plain public
 * fields without getters.
 */
package com.renlavex.ui.dashboard.management.replacecard

import androidx.lifecycle.MutableLiveData
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LostOrStolenCardReportingViewModel @Inject constructor() : BindingViewModel() {

     @JvmField
     var message = MutableLiveData<String>()
     @JvmField
     var cardAutomaticallyShipped = MutableLiveData<Boolean>()

    var user: User? = null
    var account: AccountResponse? = null

}
