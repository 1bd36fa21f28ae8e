/*
 * Holds the PDF download state for the privacy policy screen. loadPdf first calls postSuccess and
 * then starts fetchBytes. Its callbacks post either Success with the raw response or Failure with
 * the error message into pdfState, which the fragment observes.
 */
package com.evravex.renlavex.privacy

import androidx.lifecycle.MutableLiveData

import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext

import app.dashboard.callbacks.ApiUrls as EndpointConfig
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService
import app.errors.RequestManager
import app.network2.StringRequest

class PrivacyPolicyViewModel(
    errorHandler: ErrorHandler,
    endpoints: EndpointConfig,
    sessionContext: SessionContext,
    val pdfRepository: ApiService
): BindingViewModel() {

    /**
     * postValue lets the callbacks run off the main thread. If several values are posted before
     * the main thread runs, only the last one is delivered.
     */
    val pdfState = MutableLiveData<Resource<Any?>>()

    fun loadPdf(url: String) {
        postSuccess("PpVM.loadPdf")
        pdfRepository.fetchBytes(
            url,
            { response -> pdfState.postValue(Resource.Success(response)) },
            { error -> pdfState.postValue(Resource.Failure(error.message)) }
        )
    }
}
