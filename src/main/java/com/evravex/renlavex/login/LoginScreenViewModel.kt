package com.evravex.renlavex.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.callbacks3.LoginAction
import app.login.LoginDataHandler
import app.login.LoginResultHandler
import com.android.volley.VolleyError
import com.evravex.renlavex.LoginResult
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.data.PolicyResponse
import com.google.gson.Gson
import org.json.JSONObject
import androidx.lifecycle.getValue
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import com.renlavex.data.ViewData
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.User
import app.errors.RequestManager
import app.data.ApiService
import app.data.LocalDataStore

/**
 * Login screen state, exposed as observable fields. The remember-me default comes from a string
 * resource rather than from stored data.
 */
class LoginScreenViewModel(
    val context: Context,
    val apiUrls: ApiUrls,
    val apiService: ApiService,
    val sessionContext: SessionContext,
    val databaseService: LocalDataStore,
    val errorHandler: ErrorHandler,
    val networkUtils: RequestManager,
) : BindingViewModel() {

    val usernameInput = ViewData()
    val passwordInput = ViewData()
    val loginEvent = MutableLiveData<Any>()
    val errorMessage = MutableLiveData<String>()
    val isRememberMeEnabled = MutableLiveData<Any>()
    val loadingState = MutableLiveData<Any>()
    val navigationEvent = MutableLiveData<Any>()
    val dialogEvent = MutableLiveData<Any>()
    val fidoEvent = MutableLiveData<Any>()
    var loginEmail: String? = null
    var loginPassword: String? = null
    var loginRequestId: String? = null

    init {
        val rememberMe = context.resources.getString(R.string.is_remember_me_enabled)
        // contentEquals is case-sensitive, so only the exact text "true" turns remember-me on;
        // "TRUE" or an empty value leave it off.
        if (rememberMe.contentEquals("true")) isRememberMeEnabled.postValue(true)
        else isRememberMeEnabled.postValue(false)
    }

    /**
     * Returns "" when the input is empty. If the input contains "***" and users are stored, the
     * first stored user's name is used instead.
     */
    fun resolveUsername(): String {
        val users = databaseService.getUsers()
        val text = getValue(usernameInput.text, "")
        // A masked username ("***") stands for the first stored user
        return if (text.contains("***") && users != null && users.isNotEmpty()) {
            (users.first() as User).username
        } else {
            // Single quotes are stripped, so "a'b" becomes "ab".
            getValue(usernameInput.text, "").replace("'", "")
        }
    }

    /* The members above under the names that the screen and its callbacks use. */
    val endpointConfig: ApiUrls get() = apiUrls
    val apiUrl: ApiUrls get() = apiUrls
    val config: ApiUrls get() = apiUrls
    val fidoActions: ApiUrls get() = apiUrls
    val authService: ApiService get() = apiService
    val appContext: Context get() = context
    val analyticsService: ErrorHandler get() = errorHandler
    val userDao: LocalDataStore get() = databaseService
    val requestTracker: RequestManager get() = networkUtils
    val passwordData: ViewData get() = passwordInput
    val loading: MutableLiveData<Any> get() = loadingState
    /** The form's failed check, which LoginScreenUpdater shows under its field: the one that validateLoginForm sets. */
    val error: MutableLiveData<Any> get() = loadingState
    /** The form's error text: the forgot-password check posts its message here. */
    val emailError: MutableLiveData<String> get() = errorMessage
    /** Shows the login screen's bottom header; hidden until it holds true. */
    val isBottomHeaderVisible = MutableLiveData<Boolean>()
    val biometricEvent: MutableLiveData<Any> get() = fidoEvent
    var savedUsername: String? by ::loginEmail
    var savedPassword: String? by ::loginPassword
    var savedOtp: String? by ::loginRequestId
    val requestId: String? get() = loginRequestId
    /** The app-to-app query that the sign-in request carries, if the screen was opened with one. */
    val clientReference: String? get() = loginEmail
    val loginError = MutableLiveData<String>()
    val loginResult = MutableLiveData<LoginResult>()

    fun username(): String = resolveUsername()

    /** Sends the entered email to /auth/initiate; the password step and the passcode screen follow. */
    fun login() = LoginAction(activity as LoginScreen, 0).invoke()

    /** The anonymous policies of the organisation [orgName]: its ui rules hold until sign-in. */
    fun onPoliciesLoaded(response: Any?, orgName: String, then: () -> Unit) {
        BindingViewModel.postError("LoginScreenVM.getPoliciesBeforeLogin")
        val policies = Gson().fromJson(response.toString(), PolicyResponse::class.java)?.policies
        sessionContext.setUiRulesBeforeLogin(policies?.get(orgName)?.firstOrNull()?.get("uiRules") ?: listOf())
        then()
    }

    fun onPoliciesError(error: VolleyError) = LoginResultHandler(this, 4).onErrorResponse(error)

    /** The issuer's custom configuration: whether a compliance disclosure is shown. */
    fun onConfigLoaded(response: String) = LoginDataHandler(this, 4).onResponse(JSONObject(response))

    fun onConfigError(error: VolleyError) = LoginResultHandler(this, 1).onErrorResponse(error)

    /** A password reset link's answer: its request id and next step. */
    fun onResetPasswordSuccess(response: JSONObject) = LoginDataHandler(this, 3).onResponse(response)

    fun onResetPasswordError(error: VolleyError) = LoginResultHandler(this, 2).onErrorResponse(error)
}
