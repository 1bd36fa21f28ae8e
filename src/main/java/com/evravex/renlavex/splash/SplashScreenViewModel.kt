/*
 * Decides where the splash screen leads and starts its network and alert work for the Splashscreen
 * activity. checkSystemAndAppUpdate queues an unauthenticated config request whose callbacks
 * receive this view model, and showRootedDeviceAlert replaces that request when the root check
 * fails. routeNextScreen acts on the first match in an ordered when: a pending SSO URL, an
 * existing session, stored biometric credentials, a stored passcode signature, and otherwise email
 * login. Each UI branch goes through activity cast to Splashscreen, so it does nothing when no
 * SplashNavigator is attached.
 */
package com.evravex.renlavex.splash

import com.android.volley.toolbox.StringRequest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.callbacks3.ResourceCache
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.LoginMethod
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SessionContext
import app.dashboard.callbacks.ApiUrls
import dialogs.AlertDialogs
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.LiveDataSource
import app.network.callbacks.ResponseHandler as ConfigResponseCallback
import navigation.ErrorCallback
import app.network.callbacks.ResultCallback as RequestErrorCallback
import navigation.SplashNavigator
import app.network.callbacks.ssoRedirectStartCoroutine
import app.errors.RequestManager
import app.data.ApiService
import app.data.LocalDataStore
import app.data.ResponseHandler as ResponseListener
import app.phone.PreferenceKey
import app.phone.PreferenceUtils

/**
 * Lint is silenced because the view model keeps a Context in a constructor property.
 */
@SuppressLint("StaticFieldLeak")
class SplashScreenViewModel @Inject constructor(
    val endpointProvider: ApiUrls,
    val context: Context,
    val sessionContext: SessionContext,
    val databaseService: LocalDataStore,
    val requestService: ApiService
) : BindingViewModel() {

    /**
     * Splashscreen.onCreate copies this from the intent's SSO_URL extra, and routeNextScreen
     * checks it before any stored login.
     */
    var ssoUrl: String? = null

    init {
        LiveDataSource<SplashState>()
    }

    val splashState = LiveDataSource<SplashState>()

    fun checkSystemAndAppUpdate() {
        BindingViewModel.logEvent("SplashScreen.checkSystemAndAppUpdate")
        val url = endpointProvider.getBaseUrl() + "/mobile/noauth/app-config/android/configs" +
                "?filter=packageId_EQ_com.ulster.renlavex"
        val onSuccess = ConfigResponseCallback(0, this)
        val onError = RequestErrorCallback(0, this)
        // Volley method 0 is GET; ResponseListener gets both callbacks, and the error callback
        // also serves as Volley's error listener.
        val request = StringRequest(0, url, ResponseListener(onSuccess, 9, onError)::onResponse, onError)
        RequestManager.add(requestService.requestQueue, request)
    }

    /**
     * Splashscreen calls this instead of checkSystemAndAppUpdate when its root check fails, so no
     * config request is made.
     */
    fun showRootedDeviceAlert() {
        (activity as? SplashNavigator)?.let { navigator ->
            val appName = context.resources.getString(R.string.app_name)
            val message = "Your current device is not secured. We don't recommend using %s on this device as your data could be compromised. Please use a secure phone to access %s."
                .replace("%s", appName)
            val splashscreen = navigator as Splashscreen
            AlertDialogs.showAlert(splashscreen, R.string.cannotAccessFPS, message, ResultCallback(splashscreen, 5))
        }
    }

    fun routeNextScreen() {
        when {
            // Runs in viewModelScope, so it is cancelled when the view model is cleared; a URL
            // containing /sso? falls through to the later branches.
            this.ssoUrl != null && !this.ssoUrl!!.contains("/sso?") -> viewModelScope.launch { ssoRedirectStartCoroutine(ssoUrl!!, this@SplashScreenViewModel) }
            sessionContext.authToken != null && sessionContext.authSessionId != null -> (activity as? SplashNavigator)?.let { navigator ->
                val splashscreen = navigator as Splashscreen
                // As task root, the session is reset, token and id are nulled, and routing runs
                // again; on that pass this branch no longer matches, so a stored credential or
                // email login is chosen. Otherwise the splash just finishes.
                if (splashscreen.isTaskRoot) {
                    val session = splashscreen.sessionContext
                    session.reset()
                    session.authSessionId = null
                    session.authToken = null
                    splashscreen.viewModel.routeNextScreen()
                } else {
                    splashscreen.finish()
                }
            }
            (activityReference.get() as BaseActivity?)?.biometricSuccess() == true &&
                    PreferenceUtils.getPreference(context, PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL) != ""
                    && databaseService.getUserEmail() != null -> {

                // Reached when biometric success, a FIDO credential other than the empty string
                // and a stored email all hold; non-empty FI details replace the staging URL first.
                if (databaseService.getFiDetails().isNotEmpty()) {
                    ResourceCache.setStagingUrl(databaseService.getFiDetails())
                }
                (activity as? SplashNavigator)?.let { navigator ->
                    val splashscreen = navigator as Splashscreen
                    BaseActivity.lastLoggedInWith = LoginMethod.Biometrics
                    splashscreen.validateBrandingDetails()
                    val brandingUrls = listOf(
                        splashscreen.sfUtils.getPrimaryBrandingUrl(),
                        splashscreen.sfUtils.getSecondaryBrandingUrl()
                    )
                    // This branch and the passcode one differ only in LoginMethod and the integer
                    // given to both callbacks, 0 here and 1 there.
                    com.bumptech.glide.d.preloadImages(
                        brandingUrls, splashscreen.applicationContext,
                        ResultCallback(splashscreen, 0), ErrorCallback(splashscreen, 0)
                    )
                }
            }
            PreferenceUtils.getPreference(context, PreferenceKey.LOGIN_PIN_SIGNATURE) != "" -> {
                if (databaseService.getFiDetails().isNotEmpty()) {
                    ResourceCache.setStagingUrl(databaseService.getFiDetails())
                }
                (activity as? SplashNavigator)?.let { navigator ->
                    val splashscreen = navigator as Splashscreen
                    BaseActivity.lastLoggedInWith = LoginMethod.Passcode
                    splashscreen.validateBrandingDetails()
                    val brandingUrls = listOf(
                        splashscreen.sfUtils.getPrimaryBrandingUrl(),
                        splashscreen.sfUtils.getSecondaryBrandingUrl()
                    )
                    com.bumptech.glide.d.preloadImages(
                        brandingUrls, splashscreen.applicationContext,
                        ResultCallback(splashscreen, 1), ErrorCallback(splashscreen, 1)
                    )
                }
            }
            else -> (activity as? SplashNavigator)?.let { navigator ->
                val splashscreen = navigator as Splashscreen
                BaseActivity.lastLoggedInWith = LoginMethod.Email
                // With no SSO URL, session or stored credential, the user goes to LoginScreen and
                // the splash finishes.
                splashscreen.startActivity(Intent(splashscreen.applicationContext, LoginScreen::class.java))
                splashscreen.finish()
            }
        }
    }
}
