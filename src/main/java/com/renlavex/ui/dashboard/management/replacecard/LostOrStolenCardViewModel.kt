/*
 * Holds the lost-or-stolen screen's state, filled in by the activity from its intent: the card
 * flag, the prepared message, and the account and user passed in.
 */
package com.renlavex.ui.dashboard.management.replacecard

import androidx.lifecycle.MutableLiveData
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LostOrStolenCardViewModel @Inject constructor() : BindingViewModel() {
    var message: String? = null
    var lostOrStolenCard = MutableLiveData<Boolean>()
    var account: AccountResponse? = null
    var user: User? = null
}
