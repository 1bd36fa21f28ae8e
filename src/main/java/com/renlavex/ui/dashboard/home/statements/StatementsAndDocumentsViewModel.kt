/*
 * Holds the host screen's bulk flag and billing account. Both are lateinit, so reading either
 * before it is assigned throws.
 */
package com.renlavex.ui.dashboard.home.statements

import androidx.lifecycle.MutableLiveData
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.BillingAccountData

class StatementsAndDocumentsViewModel : BindingViewModel() {
    lateinit var billingAccount: BillingAccountData
    lateinit var bulkEnabled: MutableLiveData<Boolean>
}
