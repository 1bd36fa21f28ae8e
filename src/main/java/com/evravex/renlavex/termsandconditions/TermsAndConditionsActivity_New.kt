/*
 * Shows a terms screen. onCreate reads the optional TNC_TYPE extra and builds the terms URL from
 * the card program id or the bank name. It then queues a JSON request whose success and error
 * callbacks report to the view model. The result reaches the screen through
 * viewModel.termsLiveData, which onStart observes, and back navigation returns the view model's
 * domain to the caller.
 */
package com.evravex.renlavex.termsandconditions

import android.content.Intent
import android.os.Bundle
import app.dashboard.callbacks.CreditLimitEvents
import com.evravex.renlavex.databinding.TermsConditionNewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.network2.JsonRequest2
import app.errors.RequestManager
import app.data.GsonResponseCallback
import app.terms.TermsNewActionHandler
import app.terms.TermsNewCallback
import app.terms.TermsNewErrorCallback

@AndroidEntryPoint
class TermsAndConditionsActivity_New :
    Hilt_TermsAndConditionsActivity_New<TermsConditionViewModel_New, TermsConditionNewBinding>() {
    /**
     * Stays empty unless the launching intent has a TNC_TYPE extra, and is passed as is to tncUrl.
     */
    var tncType = ""


    override fun onBackPressed() {
        // Back always reports RESULT_OK, and the domain extra is still null if nothing has set
        // viewModel.domain.
        setResult(RESULT_OK, Intent().putExtra("domainToSend",viewModel.domain))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withViewBinding(TermsNewActionHandler(this, 0))
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("TNC_TYPE")) {
                val bundle = intent.extras
                tncType = bundle!!.getString("TNC_TYPE") as String
            }
        }

        // Card program id, falling back to the selected client's bank name
        val sessionContext = viewModel.sessionContext
        var cardId = sessionContext.cardProgramObject?.getJSONObject(0)?.optString("id")
        if (cardId.isNullOrEmpty()) {
            // With no card program id the bank name fills the id slot, so tncUrl gets the bank
            // name twice, as (type, bankName, bankName).
            cardId = sessionContext.currentSelectedClient.value?.client?.bank?.dsBankName ?: ""
        }
        val bankName = sessionContext.currentSelectedClient.value?.client?.bank?.dsBankName ?: ""
        val url = viewModel.termsRepository.tncUrl(tncType, cardId, bankName)
        val onSuccess = TermsNewCallback(viewModel, 0)
        val onError = TermsNewErrorCallback(viewModel, 0)
        val networkService = viewModel.networkService
        val request = JsonRequest2(
            0,
            url,
            null,
            GsonResponseCallback(networkService, onSuccess, onError, 8),
            onError
        )
        RequestManager.addToQueue(networkService.requestQueue, request)

        CreditLimitEvents.creditLimitLiveData.observe(this, TermsNewActionHandler(this, 1))
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so old observers are dropped first to
        // keep a single handler.
        viewModel.termsLiveData.removeObservers(this)
        viewModel.termsLiveData.observe(this, TermsNewActionHandler(this, 2))
    }
}
