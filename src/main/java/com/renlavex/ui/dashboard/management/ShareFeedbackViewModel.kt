/*
 * Holds the share-feedback screen's dependencies and two LiveData of type Any, shareResult and
 * shareError, which start empty and are never set in this class.
 */
package com.renlavex.ui.dashboard.management

import androidx.lifecycle.MutableLiveData
import com.renlavex.ui.base.BindingViewModel
import app.data.ApiService
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler

class ShareFeedbackViewModel(
    val errorUtils: ErrorHandler,
    val sfUtils: ApiUrls,
    val networkService: ApiService,
) : BindingViewModel() {
    val shareResult: MutableLiveData<Any> = MutableLiveData<Any>()
    val shareError: MutableLiveData<Any> = MutableLiveData<Any>()
}
