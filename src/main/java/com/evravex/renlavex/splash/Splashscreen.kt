/*
 * Splash activity that passes any SSO URL to its view model and may finish early when brought to
 * the front. It then runs a root check that chooses between the config request and the
 * unsecured-device alert. After that it observes the splash state, both update-popup answers and
 * the shared app state. Any pause finishes it.
 */
package com.evravex.renlavex.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.evravex.renlavex.databinding.SplashscreenBinding
import app.dashboard.callbacks.AppStateHolder
import dagger.hilt.android.AndroidEntryPoint
import app.network.callbacks.FiftyDpProvider
import navigation.SplashNavigator
import app.phone.AppInitializer
import com.scottyab.rootbeer.RootBeer
import utils.AppUtils

/**
 * onCreate  -> check system and app update .
 * otherwise navigate user.
 */

@AndroidEntryPoint
class Splashscreen() : Hilt_Splashscreen<SplashScreenViewModel, SplashscreenBinding>(), SplashNavigator {
    companion object {
        /**
         * Both update-popup observers set this; it lives in the companion, so it outlives one
         * activity instance.
         */
        var updatePopupHandled = false

        fun openPlayStore(splashscreen: Splashscreen) {
            AppUtils.openUrl(splashscreen, "market://details?id=" + splashscreen.packageName, true)
        }
    }

    private val lazyValue by lazy(FiftyDpProvider)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.hasExtra("SSO_URL")) viewModel.ssoUrl = intent.getStringExtra("SSO_URL")

        // This is a bitmask test for the brought-to-front flag. In that case, a non-null action
        // lacking My_ACTION with no collapse_key closes the splash and skips the rest of onCreate.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT == Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) {
            val intentAction: String? = intent.action
            if (intentAction != null && !(intentAction.contains("My_ACTION")) && (!intent.hasExtra("collapse_key"))) {
                finish()
                return
            }
            if (intent.hasExtra("collapse_key")) AppInitializer.databaseReset = true
        }

        // A collapse_key extra flags a database reset whatever the intent flags.
        if (intent.hasExtra("collapse_key")) AppInitializer.databaseReset = true

        // check is device rooted?
        val rootCheck = RootBeer(viewModel.context)
        // Unsecured only when both checks report a hit. The second check omits busybox, so a
        // busybox-only hit still counts as secured.
        val isDeviceSecured: Boolean = !(rootCheck.isRootedWithBusyBoxCheck && rootCheck.isRooted)
        if (isDeviceSecured) {
            viewModel.checkSystemAndAppUpdate()
        } else {
            viewModel.showRootedDeviceAlert()
        }

        val splashStateCallback = ResultCallback(this, 2)
        viewModel.splashState.observe(this) { splashStateCallback(it) }

        val updateCancelledObserver = UpdateCancelledObserver(this)
        userCancelledUpdatePopup.observe(this) { updateCancelledObserver(it) }

        val updateAcceptedObserver = UpdateAcceptedObserver(this)
        userAcceptedUpdatePopup.observe(this) { updateAcceptedObserver(it) }

        val appStateCallback = ResultCallback(this, 3)
        AppStateHolder.currentState.observe(this) { appStateCallback(it) }
    }

    /**
     * Finishing on every pause, such as when LoginScreen or the Play Store opens, keeps the splash
     * out of the back stack.
     */
    override fun onPause() {
        super.onPause()
        finish()
    }
}
