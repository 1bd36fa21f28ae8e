/*
 * Verifies a user by one-time passcode, reached in one of three ways chosen in onCreate from the
 * intent: a forgot-password launch, a link whose token is posted to /auth/token, or a plain launch
 * with a request id. The forgot-password and plain launches fill the view model's email and
 * requestId and then call generateOtp, while the link path only stores and sends the token. An SMS
 * retriever client is started on create, and the matching broadcast receiver is registered in
 * onStart and unregistered in onStop. Screen updates come from view model LiveData observed
 * through OtpViewUpdater, and openCreatePassword hands the email, token and session auth token on
 * to CreatePassword.
 */
package com.evravex.renlavex.otp

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import apiclient.ConsentType
import app.network2.JsonRequest2 as JsonObjectApiRequest
import app.dashboard.callbacks.AppStateHolder
import calls.RequestBuilder
import clientoptions.ClientOptionsDefaults
import com.renlavex.ui.base.BaseViewModelActivity
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.createpassword.CreatePassword
import com.evravex.renlavex.databinding.ActivityOtpAuthenticationBinding
import app.annotations.SwitchLambda
import app.callbacks3.MultiTaskListener
import app.errors.RequestManager
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import org.json.JSONObject
import platform.BuildVersion
import receivers.ReceiverCompatLegacy
import receivers.ReceiverCompatT
import remotecalls.ReasonSelectAction
import smsclient.SmsApi
import smsclient.SmsClient
import tasks.TaskExecutorHolder
import otp.OtpFailureCallback
import otp.OtpResponseCallback
import verification.OtpView
import otp.OtpViewUpdater
import otp.SmsRetrieverReceiver as SmsCodeReceiver

class OtpAuthenticationActivity : BaseViewModelActivity<OtpScreenViewModel, ActivityOtpAuthenticationBinding>(), OtpView {

    /**
     * Lazy, so onStart and onStop register and unregister the very same instance; unregistering an
     * object that was never registered would throw IllegalArgumentException.
     */
    private val smsReceiver: SmsCodeReceiver by lazy { SwitchLambda(6, this)() as SmsCodeReceiver }
    /**
     * Extra keys under which openCreatePassword passes its values to CreatePassword.
     */
    private val EMAIL_ID_EXTRA = "EMAIL_ID"
    private val TOKEN_EXTRA = "TOKEN"
    private val JWT_TOKEN_EXTRA = "JWT_TOKEN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppStateHolder.globalEvents.observe(this, LiveDataObserver(1, OtpViewUpdater(this, 0)))
        withViewBinding(OtpViewUpdater(this, 1))
        getFidoActions().clearCredentials(this)
        // Starts listening for the OTP SMS
        val consentType = ConsentType.defaultSettings
        val clientOptions = ClientOptionsDefaults.retrieverApi
        val otpSmsClient = SmsClient(this, this, clientOptions, null, consentType)
        val requestBuilder = RequestBuilder.builder()
        requestBuilder.remoteCall = ReasonSelectAction(otpSmsClient)
        requestBuilder.features = arrayOf(SmsApi.feature)
        // Only failures of this task get a listener, MultiTaskListener on the shared executor; the
        // message itself arrives through the receiver registered in onStart.
        val task = otpSmsClient.doCall(1, requestBuilder.build())
        val listener = MultiTaskListener(6)
        task.addOnFailureListener(TaskExecutorHolder.sharedExecutor, listener)
        // Forgot-password flow: the flag set here later makes openCreatePassword add
        // IS_FORGOT_PASSWORD_FLOW, and the back button is hidden for this flow.
        if (intent.hasExtra("GENERATEOTP_FORGOTPASSWORD")) {
            FirebaseLogEvents.Feature.Misc.ForgotPassword.invoke("Screen")
            getViewModel().isForgotPasswordFlow = true
            getViewBinding().topBar.backButton.visibility = View.GONE
            getViewModel().email = intent.getStringExtra("EMAIL_ID")
            getViewModel().requestId = intent.getStringExtra("REQUEST_ID").toString()
            getViewModel().generateOtp()
        } else {
            val data = intent.data
            if (data != null) {
                withViewBinding(OtpViewUpdater(this, 10))
                val parts = String.format(
                    "%s://%s", data.scheme, data.encodedSchemeSpecificPart
                ).split("=").toTypedArray()
                getFidoActions().clearCredentials(this)
                // With no '=' in the link there is no token to send, so the user goes back to
                // LoginScreen and this screen closes.
                if (parts.size < 2) {
                    startActivity(Intent(this, LoginScreen::class.java))
                    finish()
                } else {
                    getViewModel().token = parts[1].substringBefore("&")
                    // Validates the token taken from the link
                    val viewModel = getViewModel()
                    val url = getSfUtils().apiV1Url() + "/auth/token"
                    BindingViewModel.postSuccess("OtpScreenVM.validateToken")
                    val token = viewModel.token
                    val onResponse = OtpResponseCallback(viewModel, 2)
                    val onError = OtpFailureCallback(viewModel, 2)
                    val apiService = viewModel.apiService
                    val body = JSONObject()
                    try {
                        body.put("token", token)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val request = JsonObjectApiRequest(1, url, body, onResponse, onError)
                    // The request goes on the view model's apiService queue through
                    // RequestManager, so the answer is handled later by the two callbacks built
                    // above.
                    RequestManager.addToQueue(apiService.requestQueue, request)
                }
            } else {
                intent.getStringExtra("APP_TO_APP_QUERY")
                // Same setup as the forgot-password branch without its flag and UI changes;
                // generateOtp needs requestId set first.
                getViewModel().requestId = intent.getStringExtra("REQUEST_ID").toString()
                getViewModel().email = intent.getStringExtra("EMAIL_ID")
                getViewModel().generateOtp()
            }
        }
        // LiveData hands its latest value to a newly added observer, so state posted before these
        // lines still reaches the updaters.
        getViewModel().loadingState.observe(this, LiveDataObserver(1, OtpViewUpdater(this, 2)))
        getViewModel().resendEvent.observe(this, LiveDataObserver(1, OtpViewUpdater(this, 4)))
        getViewModel().errorMessage.observe(this, LiveDataObserver(1, OtpViewUpdater(this, 5)))
        getViewModel().dialogEvent.observe(this, LiveDataObserver(1, OtpViewUpdater(this, 7)))
    }

    override fun onStart() {
        super.onStart()
        // The SMS Retriever broadcast action from Google Play services, which the receiver waits
        // for while the screen is started.
        val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        val receiver = smsReceiver
        // Devices at Android 13 (T) or later register through ReceiverCompatT, older ones through
        // ReceiverCompatLegacy, with the same filter and arguments.
        if (BuildVersion.isAtLeastT()) {
            ReceiverCompatT.register(this, receiver, filter, null, null, 4)
        } else {
            ReceiverCompatLegacy.register(this, receiver, filter, null, null, 4)
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with the registration in onStart, so each started period registers once and
        // unregisters once.
        unregisterReceiver(smsReceiver)
    }

    /**
     * After the default back handling, back always opens a fresh LoginScreen in a new task and
     * closes this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, LoginScreen::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }
    /**
     * Passes the view model's email and token and the session's auth token to CreatePassword, then
     * closes this screen; the forgot-password extra is added only when that flag is true.
     */
    fun openCreatePassword() {
        val intent = Intent(this, CreatePassword::class.java)
        intent.putExtra("$EMAIL_ID_EXTRA", getViewModel().email)
        intent.putExtra("$TOKEN_EXTRA", getViewModel().token)
        intent.putExtra("$JWT_TOKEN_EXTRA", getSessionContext().authToken)
        if (getViewModel().isForgotPasswordFlow)
            intent.putExtra("IS_FORGOT_PASSWORD_FLOW", true)
        startActivity(intent)
        finish()
    }

}

// The screen's accessors in the form that its body calls them.
private fun OtpAuthenticationActivity.getViewModel() = viewModel
private fun OtpAuthenticationActivity.getViewBinding() = viewBinding
private fun OtpAuthenticationActivity.getFidoActions() = fidoActions
private fun OtpAuthenticationActivity.getSfUtils() = sfUtils
private fun OtpAuthenticationActivity.getSessionContext() = sessionContext
