/*
 * Holds the add-payer screen's LiveData state, which the activity observes and changes. It starts
 * no requests of its own.
 */
package com.renlavex.ui.dashboard.home.payment.paymenthistory.addPayer

import androidx.lifecycle.MutableLiveData
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext
import app.data.ApiService
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler

class AddPayerViewModel(
  private val repository: ErrorHandler,
  val sfUtils: ApiUrls,
  val sessionContext: SessionContext,
  val networkService: ApiService,
  ) : BindingViewModel() {

  val errorMessage = MutableLiveData<String?>()
  val successMessage = MutableLiveData<Any?>()
  val payers = MutableLiveData<Any?>()
  val submitState = MutableLiveData<Any?>()
  /**
   * The activity reads this query on each payers update and sets it to null when an error message
   * arrives.
   */
  var query: String? = null
    }
