/*
 * Keeps an error handler, URL config, session context and API service, exposes only
 * requestFactory, and adds no methods beyond BindingViewModel's.
 */
package com.renlavex.ui.dashboard.management.expense.viewmodel

import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext

class ChooseReportViewModel(
    val requestFactory: ErrorHandler,
    private val apiConfig: ApiUrls,
    private val sessionContext: SessionContext,
    private val networkClient: ApiService
) :
    BindingViewModel()
