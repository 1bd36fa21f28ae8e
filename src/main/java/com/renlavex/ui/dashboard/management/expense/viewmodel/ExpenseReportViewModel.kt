package com.renlavex.ui.dashboard.management.expense.viewmodel

import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.UiUtils
import app.data.ApiService
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext

class ExpenseReportViewModel(
        val requestFactory: ErrorHandler,
        val apiConfig: ApiUrls,
        val reportFilter: UiUtils,
        val sessionContext: SessionContext,
        val networkClient: ApiService
) : BindingViewModel() {
    /**
     * These start at zero so observers receive a value as soon as they subscribe.
     */
    val itemCount = MutableLiveData(0)
    val totalPercent: MutableLiveData<Double> = MutableLiveData(0.0)
    val totalAmount: MutableLiveData<Double> = MutableLiveData(0.0)

    /**
     * These have no initial value, so observers see nothing until one is set.
     */
    val reportsLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    private var selectedIndex: Int = 0
}
