/*
 * Holds the paperless screen's state for data binding and LiveData observers, and sends its server
 * calls. loadCompanyPaperless reads the account's settings with fetchSimple, while updatePaperless
 * and updateCompanyPaperless send PATCH requests. Each call passes callbacks built with this view
 * model and a mode number, so answers come back through those callbacks and not as return values.
 * finishWithResult then uses fromCompanySettings and isFromSetupFlow, which the activity sets from
 * its extras, to decide how the outcome leaves the screen.
 */
package com.evravex.renlavex.paperless

import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler as SettingsStore
import app.data.ApiService
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import paperless.AccountResponseCallback as PaperlessSettingsCallback
import paperless.PaperlessConsentCallback as PaperlessSettingsErrorCallback
import paperless.PaperlessSettingsCallback as PaperlessUpdateCallback
import paperless.PaperlessUpdateCallback as PaperlessUpdateErrorCallback

class PaperlessScreenViewModel(
    context: Context,
    val repository: ApiUrls,
    val apiService: ApiService,
    val sessionContext: SessionContext,
    val preferences: SettingsStore
) : BindingViewModel() {

    /**
     * init sets it to false with postValue, so the first value reaches observers later on the main
     * thread, not at construction.
     */
    val isLoading = MutableLiveData<Boolean>()
    var pendingCount = DEFAULT_FLAG
    var account: AccountResponse? = null
    var fromCompanySettings: Boolean = false

    val errorLiveData = MutableLiveData<Any>()
    val pendingLiveData = MutableLiveData<Any>()
    val resultLiveData = MutableLiveData<Any>()
    val successLiveData = MutableLiveData<Boolean>()
    val dialogLiveData = MutableLiveData<Dialog>()
    val toastLiveData = MutableLiveData<Boolean>()
    val progressLiveData = MutableLiveData<Boolean>()
    val settingsLiveData = MutableLiveData<Boolean>()


    var isFromSetupFlow: Boolean=false
    val paperlessResult = MutableLiveData<Boolean>()

    init {
        isLoading.postValue(false)
    }

    fun loadCompanyPaperless() {
        BindingViewModel.postSuccess("PaperlessScreenViewModel.getCompanyPaperless")
        // A missing selected client or logged-in user falls back to an empty string, and the
        // request is still sent with that empty id.
        val clientId = sessionContext.currentSelectedClient.value?.client?.id ?: ""
        val corpAccId = sessionContext.loggedInUser?.id ?: ""

        apiService.fetchSimple(
            repository.corpAccountUrl(
                clientId,
                corpAccId
            ),
            PaperlessSettingsCallback(this, 0), PaperlessSettingsErrorCallback(this, 0)
        )
    }

    fun updatePaperless(isFromSignUp: String,ccgAccountId: String,showProgressDialog: Boolean) {
        BindingViewModel.postSuccess("PaperlessScreenVM.updatePaperlessSettings")
        val clientId = sessionContext.currentSelectedClient.value?.client?.id ?: ""
        val corpAccId = sessionContext.loggedInUser?.id ?: ""

        // showProgressDialog goes to both the URL builder and the callbacks, which get mode 1.
        // updateCompanyPaperless uses mode 0 with the same callback types.
        val urlPatch = repository.paperlessUrl(clientId, corpAccId, ccgAccountId, showProgressDialog)
        val successConsumer = PaperlessUpdateCallback(this, showProgressDialog, 1)
        val failureConsumer = PaperlessUpdateErrorCallback(this, showProgressDialog, 1)

        apiService.patch(urlPatch, successConsumer, failureConsumer)
    }

    fun finishWithResult(isEnabled: Boolean) {
        // The checks run in order. Returning to company settings wins over the setup flow, and
        // paperlessResult is set only when neither applies. That last branch uses value, so this
        // must run on the main thread. If activityRef.get() is null or not a BaseActivity, the
        // first two branches do nothing.
        if (fromCompanySettings) {
            val resultIntent = Intent()
            resultIntent.putExtra("IS_PAPERLESS_ENABLE", isEnabled)
            (activityRef.get() as? BaseActivity)?.setResult(
                Activity.RESULT_OK,
                resultIntent
            )
            (activityRef.get() as? BaseActivity)?.finish()
        } else if (isFromSetupFlow) {
            (activityRef.get() as? BaseActivity)?.isFirstLogin()
        } else {
            paperlessResult.value = isEnabled
        }
    }

    fun updateCompanyPaperless(isFromSignUp: Boolean) {
        BindingViewModel.postSuccess("PaperlessScreenVM.updatePaperlessSettings")
        // Both ids go through toString, so a missing user id becomes the text "null" instead of
        // the empty string the other requests use.
        val clientId = sessionContext.clientId.toString()
        val corpAccId = sessionContext.loggedInUser?.id.toString()

        val urlPatch = repository.accountPaperlessUrl(clientId, corpAccId, isFromSignUp)
        // The event is logged before the request is sent, so it is recorded whether or not the
        // PATCH succeeds.
        FirebaseLogEvents.Feature.Company.Paperless.invoke(if (isFromSignUp) "Enabled" else "Disabled")
        val successConsumer = PaperlessUpdateCallback(this, isFromSignUp, 0)
        val failureConsumer = PaperlessUpdateErrorCallback(this, isFromSignUp, 0)

        apiService.patch(urlPatch, successConsumer, failureConsumer)
    }

    companion object {
        /**
         * [int] constant of Default Flag
         */
        const val DEFAULT_FLAG = 0
    }

    /**
     * Read once when the view model is built, after the fields above, so later changes to the
     * logged-in user are not reflected here.
     */
    val userId = sessionContext.loggedInUser?.id
}
