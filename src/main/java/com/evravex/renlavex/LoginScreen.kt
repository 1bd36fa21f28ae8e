/*
 * Drives the login activity. It prefills the email from the first stored user and, when the
 * open-banking-without-REST flag is "false", fetches login policies and an issuer config over
 * Volley. It then checks the form and hands the login to the view model. Deep links and app-to-app
 * launches go through handleIntent, which posts a password-reset token, forwards to biometric or
 * PIN login, or keeps the caller's query for after a manual login. The view model reports back
 * through LiveData observed here, and its loginResult decides which screen opens next.
 */
package com.evravex.renlavex

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.getValue
import androidx.lifecycle.sendValue
import auth.LoginScreenContract
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import app.network2.StringRequest
import com.renlavex.ui.base.BaseViewModelActivity
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.biometric.BiometricLoginActivity
import com.evravex.renlavex.data.enums.UafOperation
import com.evravex.renlavex.databinding.LoginScreenBinding
import com.evravex.renlavex.login.LoginScreenViewModel
import com.evravex.renlavex.otp.OtpAuthenticationActivity
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity
import org.json.JSONObject
import app.phone.PreferenceKey
import app.phone.PreferenceUtils.getPreference
import app.errors.RequestManager as RequestQueueHelper
import app.callbacks3.ResourceCache
import app.dashboard.callbacks.AppStateHolder
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.regex.Pattern

class LoginScreen : BaseViewModelActivity<LoginScreenViewModel, LoginScreenBinding>(),
    LoginScreenContract {

    override fun onRestart() {
        super.onRestart()
        // Clears the typed password whenever the activity comes back from being stopped, so a
        // returning user must type it again.
        viewBinding.password.setText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        databaseService.notificationState = true

        // When the caller marks a different user, the stored user is ignored and both the session
        // email and the shown text start blank.
        val isDifferentUser = intent.getBooleanExtra("IS_DIFFERENT_USER", false)
        val users = viewModel.userDao.getAll() ?: emptyList()
        if (users.isNotEmpty() && !isDifferentUser) {
            viewModel.sessionContext.emailEnteredInLoginField = users[0].username
            // Only the first four characters of the stored username are shown
            viewModel.usernameInput.text.sendValue = users[0].username.substring(0, 4) + "***********"
        } else {
            viewModel.sessionContext.emailEnteredInLoginField = ""
            viewModel.usernameInput.text.sendValue = ""
        }

        withViewBinding {
            login.setOnClickListener {
                validateLoginForm()
            }
        }

        AppStateHolder.messageEvent.observe(this, Observer<String> { showLoginError(it) })

        // The flag is a string resource compared to "false", so any other value, including "true",
        // skips the policy fetch.
        if (getString(R.string.isProjectOpenbankingWithoutRestAppEnabled) == "false") {
            val orgId = getString(R.string.org_realm) + "/" + getString(R.string.org_name)
            val orgName = getString(R.string.org_name)
            val onPoliciesLoaded = { setupBinding() }
            BindingViewModel.trace("LoginScreenVM.getPoliciesBeforeLogin")
            // The filter is URL-encoded as one query value: with realm "r" and name "n" it encodes
            // "orgId__=r/n|member_class__=anonymous", so the "/" and "|" stay inside the filter
            // parameter.
            val filter = URLEncoder.encode(
                "orgId__=" + orgId + "|member_class__=anonymous",
                StandardCharsets.UTF_8.toString()
            )
            val policiesUrl =
                viewModel.endpointConfig.baseUrl() + "/es/policy?filter=" + filter + "&fields=uiRules&flatten=true"
            // On success the view model gets the org name and the onPoliciesLoaded lambda, which
            // runs setupBinding to clear the password error.
            viewModel.apiService.fetch(
                policiesUrl,
                { response -> viewModel.onPoliciesLoaded(response, orgName, onPoliciesLoaded) },
                { error -> viewModel.onPoliciesError(error) }
            )
        }

        viewModel.dialogEvent.observe(this, Observer { showDialog(it) })
        // Keeps only a weak reference to this activity's lifecycle in the companion, so other code
        // can check it without keeping the activity alive.
        lifecycleRef = WeakReference(lifecycle)
        withViewBinding {
            model = this@LoginScreen.viewModel
        }
        viewModel.loginError.observe(this, Observer<String>(::showLoginError))
        viewModel.loading.observe(this, Observer { setLoader(it) })
        // The navigation and biometric events carry intents, which are cast here and started
        // directly.
        viewModel.navigationEvent.observe(this, Observer { startActivity(it as Intent) })
        viewModel.biometricEvent.observe(this, Observer { startActivity(it as Intent) })
        // Runs after the observers and binding model are set, since handleIntent may start other
        // screens or fill the saved username that login reads later.
        handleIntent(intent)

        if (getString(R.string.isProjectOpenbankingWithoutRestAppEnabled) == "false") {
            BindingViewModel.trace("LoginScreenVM.ConfigJsonData")
            val configUrl = viewModel.endpointConfig.assetServerUrl() +
                    "/asset-server/dynamic-assets/issuer-custom-config.json"
            // The config URL is registered with the request tracker before its request is queued.
            viewModel.requestTracker.track(configUrl)
            val onConfigError = Response.ErrorListener { error -> viewModel.onConfigError(error) }
            val configRequest = StringRequest(
                Request.Method.GET,
                configUrl,
                Response.Listener<String> { response -> viewModel.onConfigLoaded(response) },
                onConfigError
            )
            RequestQueueHelper.add(viewModel.apiService.requestQueue, configRequest)
        }else{
            // Without the config fetch, the disclaimer is set to an empty string.
            databaseService.disclaimer = ""
        }


        // Each handled login result maps to one screen or dialog; any other result is ignored.
        viewModel.loginResult.observe( this, Observer<LoginResult>{ result ->
            when (result) {
                is LoginResult.StartActivity -> {
                    startActivity(result.intent)
                }
                is LoginResult.StartOTPActivity -> {
                    openOtpScreen(result.requestId, result.isError)
                }
                is LoginResult.StartActivateAccountFailureActivity -> {
                    openActivateAccountFailure(result.status, result.message)
                }

                is LoginResult.ShowErrorDialog -> showErrorDialog(this,result.error)

                else -> {}
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A link sent to a running instance goes through the same handling as the first launch.
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        // lastPath is never null: it is the link path when that path contains "txn-auth", and ""
        // otherwise, including when there is no link.
        val lastPath = if (intent.data?.path?.contains("txn-auth") == true) {
            intent.data?.path
        } else {
            ""
        }
        val sharedText = intent.getStringExtra(Intent.EXTRA_TEXT)
        // For a link without "txn-auth", the saved username comes from the link's query, or from
        // shared text when there is no query.
        if (lastPath != null && !lastPath.contains("txn-auth")) {
            viewModel.savedUsername = intent.data?.query ?: sharedText
        }
        // A "txn-auth" path is kept both in the view model's savedPassword and in
        // AppStateHolder.pendingPath.
        if (!lastPath.isNullOrEmpty()) {
            viewModel.savedPassword = lastPath
            AppStateHolder.pendingPath = lastPath
        }

        // Only fresh link launches are routed here; a relaunch from recent apps carries
        // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY and falls through to the branches below.
        if (intent.data != null && (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            // A link with neither a query nor a "txn-auth" path is treated as a password-reset
            // link; the base URL is first stored in shared preferences under
            // "generic_url_details".
            if (viewModel.savedUsername.isNullOrEmpty() && viewModel.savedPassword.isNullOrEmpty()) {
                databaseService.context.getSharedPreferences("generic_url_details", Context.MODE_PRIVATE).edit()
                    .putString("generic_url_details", getString(R.string.base_url)).commit()

                if (getString(R.string.isProjectOpenbankingWithoutRestAppEnabled) == "false" ) {
                    val orgCode =
                        if (getString(R.string.isProjectOpenbank) == "true") intent.data?.pathSegments?.get(
                            0
                        ) else ""
                    // The link's authority keeps a port that it carries: the host alone would point at another server.
                    val distinctUrl =
                        if (orgCode.isNullOrEmpty()) intent.data?.scheme + "://" + intent.data?.authority else intent.data?.scheme + "://" + intent.data?.authority + "/" + orgCode
                    ResourceCache.stagingUrl = distinctUrl
                    databaseService.financialInstitutionUrl = distinctUrl
                } else {
                    // In this mode the first path segment is always added to the institution URL.
                    val resetUrl =
                        intent.data?.scheme + "://" + intent.data?.authority + "/" + intent.data?.pathSegments?.get(
                            0
                        )
                    ResourceCache.stagingUrl = resetUrl
                    databaseService.financialInstitutionUrl = resetUrl
                }
                // The last path segment is the reset token, "abc" in the example above, and it is
                // posted with no body; the return skips the login routing below.
                val token = intent.data?.lastPathSegment ?: ""
                val url = viewModel.endpointConfig.baseUrl() + "/userAuth/resetPassword/" + token
                val request = JsonObjectRequest(
                    Request.Method.POST,
                    url,
                    null,
                    Response.Listener<JSONObject> { response -> viewModel.onResetPasswordSuccess(response) },
                    Response.ErrorListener { error -> viewModel.onResetPasswordError(error) }
                )
                RequestQueueHelper.add(viewModel.apiService.requestQueue, request)
                return
            }
            // Biometric login is chosen only when biometricSuccess() is true, a FIDO biometric
            // credential is stored and a user email is known; the query is passed on and this
            // screen finishes.
            if (biometricSuccess() && "" != getPreference(
                    this@LoginScreen,
                    PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL
                ) && databaseService.userEmail != null
            ) {
                val intent = Intent(this, BiometricLoginActivity::class.java)
                    .putExtra("APP_TO_APP_QUERY", viewModel.savedUsername)

                startActivity(intent)
                finish()
            } else if ("" != getPreference(this, PreferenceKey.LOGIN_PIN_SIGNATURE)) {
                val intent = Intent(this@LoginScreen, PinAuthenticationActivity::class.java)
                    .putExtra("APP_TO_APP_QUERY", viewModel.savedUsername)
                    .putExtra("FLOW_TYPE", UafOperation.Login)
                startActivity(intent)
                finish()
            } else {
                // With neither, the query is parked in AppStateHolder so a later pass through this
                // method can pick it up.
                AppStateHolder.pendingAppToAppQuery = viewModel.savedUsername
            }
        } else if (intent.hasExtra("APP_TO_APP_QUERY") && intent.hasExtra("OPEN_BANKING_DO_MANUAL_LOGIN")) {
            // An open-banking manual-login request passes its query as an extra.
            viewModel.savedUsername = intent.getStringExtra("APP_TO_APP_QUERY")
        } else if (AppStateHolder.pendingAppToAppQuery != null) {
            viewModel.savedUsername = AppStateHolder.pendingAppToAppQuery
            // The parked query is used once and then cleared, so it does not carry over to a later
            // login.
            AppStateHolder.pendingAppToAppQuery = null
        }
    }

    public override fun setupBinding() {
        withViewBinding {
            // Clears any error shown on the password field.
            password.error = null
        }
    }

    fun validateLoginForm() {
        // Old errors and loading state are cleared before the form is checked again.
        viewModel.loginError.value = ""
        viewModel.loading.value = ""
        setupBinding()
        val startLogin: () -> Unit = { viewModel.login() }

        fun showApiError(message: String) {
            // Validation messages are posted to the loading LiveData, which the observer in
            // onCreate passes to setLoader.
            viewModel.loading.sendValue = message
        }
        val username = viewModel.resolveUsername().trim().toString()
        if (username.isNullOrBlank()) showApiError("Email address is required")
        else if (!Pattern.compile("^(?!.*\\.{2})([a-zA-Z0-9!#$%&'*+\\/=?^_`{|}~-]+([\\.][a-zA-Z0-9!#$%&'*+\\/=?^_`{|}~-]+)*)@((([\\-]?[a-zA-Z0-9]){1,}[\\.])*(([a-zA-Z0-9][\\-]?))+).(([\\.]([a-zA-Z0-9][\\-]?){1,}([a-zA-Z0-9])*)+)$")
                .matcher(viewModel.resolveUsername().trim().toString()).matches()
        ) showApiError(
            "Please enter a valid email address"
        )
        else {
            // The password falls back to "" when the field has no value, which then counts as
            // blank.
            val password: String = getValue(viewModel.passwordInput.text, "")
            if (password.isBlank()) {
                showApiError("Password is required")
            } else {
                startLogin()
            }
        }
    }

    fun openActivateAccountFailure(status: Int, message: String) {
        // The fourth argument is passed as 0, and the email comes from resolveUsername.
        startActivity(
            ActivateAccountFailureActivity.createIntent(
                this,
                message,
                status,
                0,
                viewModel.resolveUsername()
            )
        )
        // Finishing removes the login screen from the back stack.
        finish()
    }

    override fun openOtpScreen(requestID: String, isError: Boolean) {
        var intent = Intent(applicationContext, OtpAuthenticationActivity::class.java)
        // Without an error, the OTP screen opens as a login step with the lowercased session email
        // and the saved query; with an error, it opens for the forgot-password flow with the
        // lowercased resolved username.
        if (!isError) {
            intent.putExtra("IS_FROM_LOGIN", true)
            intent.putExtra("EMAIL_ID", sessionContext.emailEnteredInLoginField?.lowercase(Locale.getDefault()))
            intent.putExtra("APP_TO_APP_QUERY", viewModel.savedUsername)
        } else {
            intent.putExtra("GENERATEOTP_FORGOTPASSWORD", "Forget password flow")
            intent.putExtra("EMAIL_ID", viewModel.resolveUsername().lowercase(Locale.getDefault()))
        }
        // The request ID is added in both cases.
        intent.putExtra("REQUEST_ID", requestID)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, the home screen is started in a new task, so the user
        // lands on the launcher.
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(startMain)
    }

    companion object {

        /**
         * Static for Java callers, and weak so it does not keep a finished activity's lifecycle
         * alive.
         */
        @JvmStatic
        @SuppressLint("StaticFieldLeak")
        var lifecycleRef: WeakReference<Lifecycle?> = WeakReference(null)
    }
}
