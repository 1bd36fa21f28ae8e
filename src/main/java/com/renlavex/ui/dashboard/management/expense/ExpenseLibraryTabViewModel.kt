package com.renlavex.ui.dashboard.management.expense

import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.ApiUrls
import app.data.ApiService
import com.android.volley.VolleyError
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.SessionContext
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel

/**
 * The view model of the receipt library tab: the expense a receipt was opened from, or the error
 * that loading it gave.
 */
class ExpenseLibraryTabViewModel(
    val apiService: ApiService,
    val expenseRepository: ExpenseReceiptManager,
    val urlProvider: ApiUrls,
    val sessionContext: SessionContext,
    val currentClientInfo: CurrentClientInfo
) : BindingViewModel() {
    val libraryItems = MutableLiveData<Expenses?>()
    val libraryStatus = MutableLiveData<VolleyError?>()
}
