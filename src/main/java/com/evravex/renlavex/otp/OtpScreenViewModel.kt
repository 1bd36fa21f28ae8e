/*
 * Holds the passcode screen's state as LiveData, plus fields that OtpAuthenticationActivity sets
 * before it asks for a code. generateOtp sends requestId to /auth/generateOTP, and the answer goes
 * to OtpResponseCallback or OtpFailureCallback. handleErrorResponse turns a Volley failure into an
 * ErrorResponse and branches on its code: an expired-link action event, a duplicate-retry message,
 * a mapped error message, a switch to ActivateAccountFailureActivity, or the shared ErrorHandler
 * for every other code.
 */
package com.evravex.renlavex.otp

import com.android.volley.VolleyError
import android.content.Context
import androidx.lifecycle.MutableLiveData
import appstate.ActionEvent
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.AppStateHolder
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.ActivateAccountFailureActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ErrorResponse
import com.evravex.renlavex.data.SessionContext
import app.fido.FidoCredentialManager
import app.data.ApiService
import app.data.LocalDataStore
import app.phone.AppUtils
import otp.ExpiredLinkAction
import otp.OtpFailureCallback
import otp.OtpResponseCallback
import verification.OtpView
import java.nio.charset.Charset

class OtpScreenViewModel(
    @JvmField val context: Context,
    private val apiUrls: ApiUrls,
    val apiService: ApiService,
    val sessionContext: SessionContext,
    val fidoActions: FidoCredentialManager,
    val errorHandler: ErrorHandler,
    val databaseService: LocalDataStore,
) : BindingViewModel() {

    val loadingState = MutableLiveData(false)
    val otpState = MutableLiveData<Any>()
    val otpText = MutableLiveData<Any>()

    val navigationEvent = MutableLiveData<Any>()
    val errorMessage = MutableLiveData<String>()
    val resendEvent = MutableLiveData<Any>()
    val dialogEvent = MutableLiveData<Any>()
    /**
     * email starts empty but becomes null when the activity's intent has no EMAIL_ID extra; the
     * 709 branch below falls back to an empty string.
     */
    var otpRequested = false
    var token: String? = null
    var isForgotPasswordFlow = false
    var email: String? = ""
    var requestId: String = ""

    // The state that the layout and the callbacks read, under their names.
    @JvmField val otpReceivedMsg = MutableLiveData<String>()
    val otpError get() = otpReceivedMsg
    @JvmField val isOTpViaSmSSupported = MutableLiveData<Boolean>()
    val validationError get() = isOTpViaSmSSupported
    @JvmField var resendRequested = false
    val unused get() = resendRequested
    val authService get() = fidoActions
    @JvmField val dialogHelper = apiService

    fun requestOtp() = generateOtp()

    /**
     * requestId must be set first; apart from the URL built from apiUrls, it is the only value
     * sent.
     */
    fun generateOtp() {
        postSuccess("OtpScreenVM.generateOtp")
        val url = apiUrls.apiV1Url() + "/auth/generateOTP"
        val id = requestId
        apiService.submitRequestId(url, id, OtpResponseCallback(this, 1), OtpFailureCallback(this, 1))
    }

    fun handleErrorResponse(result: VolleyError) {
        // A missing response or body gives an empty string, which Gson parses to null; malformed
        // JSON throws and is caught as null. Both cases end in a default ErrorResponse below.
        val response = result.networkResponse
        val data = response?.data
        val bytes = data ?: ByteArray(0)
        val s = String(bytes, Charset.defaultCharset())
        val error: ErrorResponse?
        val gson = Gson()
        error = try {
            gson.fromJson<ErrorResponse>(s, object : TypeToken<ErrorResponse?>() {
            }.type)
        } catch (ignored: java.lang.Exception) {
            null
        }
        val errorResponse = error ?: ErrorResponse()
        val code = errorResponse.code
        val message = errorResponse.message ?: ""
        // For example, a body with code 218 shows the duplicate-passcode retry text, while a code
        // not listed here, such as 500, goes to errorHandler.
        if (code == 205 || code == 204) {
            AppStateHolder.actionEvents.setValue(ActionEvent(true, ExpiredLinkAction(this, 0)))
        } else if (code == 218) {
            errorMessage.setValue(getStringOrThrow(R.string.duplicate_otp_retry))
        } else if (code == 212) {
            errorMessage.setValue(
                AppUtils.getErrorMessage(
                    code, activityRef.get() as Context?, message
                )
            )
        } else if (code == 709) {
            // Credentials are cleared even when no OtpView is attached; only the redirect below
            // needs the screen.
            fidoActions.clearCredentials(context)
            val otpScreen = activity as? OtpView
            if (otpScreen != null) {
                val failureMessage = getStringOrThrow(R.string.e709)
                // The redirect carries the failure text, the code and the email from the screen's
                // own view model, and then the screen closes.
                val screen = otpScreen as OtpAuthenticationActivity
                val screenEmail = screen.viewModel.email ?: ""
                screen.startActivity(
                    ActivateAccountFailureActivity.newIntent(screen, failureMessage, code, null, screenEmail)
                )
                screen.finish()
            }
        } else {
            errorHandler.handle(result, ScreenActionLambda.LAMBDA_3)
        }
    }
}
