/*
 * Shows a timed confirmation screen for a pending web login request and sends the user into device
 * authentication. onCreate reads the stored request id and closes at once when there is none;
 * otherwise it resets any running timer, subtracts the time already passed since the notification
 * from the countdown, and starts MfaCountdownTimer. The two buttons get WebLoginButtonListener
 * with modes 0 and 1. authenticate picks the FIDO assertion path or the PIN screen. onPause clears
 * the stored request id, so a later onCreate without a newly stored id finishes right away.
 */
package com.evravex.renlavex

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import app.callbacks.MultiCallback
import app.cards.ui.ObserverFunctionAdapter
import app.callbacks3.MfaCountdownTimer
import app.callbacks3.ResourceCache
import app.callbacks3.WebLoginButtonListener
import app.callbacks3.WebLoginDialogAction
import app.dashboard.callbacks.CreditLimitEvents
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import com.evravex.renlavex.data.enums.UafOperation
import com.evravex.renlavex.databinding.ActivityValidateUserForWebLoginBinding
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity
import dynamicloader.BiometricChecker
import text.StringUtils2
import java.util.concurrent.TimeUnit

class ValidateUserForWebLoginActivity : BaseActivity() {
    var elapsedSeconds: Int = 0
    /**
     * Read from preferences in onCreate and forwarded by both branches of authenticate.
     */
    var requestId: String? = null
    /**
     * Starts false and is passed unchanged to the FIDO call or the PIN screen.
     */
    var webLoginUserAction = false
    lateinit var webloginMfaScreenBinding: ActivityValidateUserForWebLoginBinding

    companion object {
        /**
         * Lives in the companion, so every instance reads and writes the same value; onCreate puts
         * it back to 120 when it cancels an old timer.
         */
        var countdownSeconds: Int = 120
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webloginMfaScreenBinding = ActivityValidateUserForWebLoginBinding.inflate(layoutInflater)
        setContentView(webloginMfaScreenBinding.root)
        // The staging URL is set only when the details string is not empty, before the action
        // button colour is read further down.
        if (databaseService.getFiservFiDetails().isNotEmpty()) {
            ResourceCache.setStagingUrl(databaseService.getFiservFiDetails())
        }
        app.util.DateViewHelpers.loadLogo(
            webloginMfaScreenBinding.dashboardTop.logoImage,
            sfUtils.getLogoUrl()
        )

        CreditLimitEvents.eventLiveData.observe(
            this,
            ObserverFunctionAdapter(WebLoginDialogAction(this, 1), 19)
        )
        endingRequest("WebLogin")
        webloginMfaScreenBinding.dashboardTop.menuButton.visibility = View.GONE
        webloginMfaScreenBinding.dashboardTop.backButton.visibility = View.GONE
        webloginMfaScreenBinding.titleText.text =
            getString(R.string.notificationMfaLoginTitle, getString(R.string.locale))
        // Both a null and an empty id end the screen, and the return keeps the timer from
        // starting.
        requestId =
            PreferenceUtils.getPreference(applicationContext, PreferenceKey.REQUEST_ID) as String?
        if (requestId.isNullOrEmpty()) {
            finish()
            return
        }
        // A timer still held from before is cancelled and the counters return to the full 120
        // seconds, so two timers never drive the same progress bar.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
            elapsedSeconds = 0
            countdownSeconds = 120
            webloginMfaScreenBinding.progressSecond.progress = countdownSeconds
        }
        // Only a launch with extras subtracts the time already passed; a launch without extras
        // starts from the full countdown.
        if (intent.extras != null) {
            // Time already spent since the notification arrived counts against the countdown
            val receivedTime = (PreferenceUtils.getPreference(this, PreferenceKey.NOTIFICATION_RECEIVED_TIME) as Long?)?.takeIf { it != 0L } ?: app.util.DateViewHelpers.currentTimeMillis()
            val currentTime: Long = app.util.DateViewHelpers.currentTimeMillis()
            // abs keeps the difference non-negative whichever value is larger. Example: a
            // difference of 30000 ms gives elapsedSeconds 30 and progress 120 - 30 = 90. A missing
            // receive time (the preference's default, 0) falls back to the current time.
            val difference: Long = kotlin.math.abs(currentTime - receivedTime)
            elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(difference).toInt()
            webloginMfaScreenBinding.progressSecond.progress = (countdownSeconds - elapsedSeconds)
        }
        countDownTimer = MfaCountdownTimer(this)
        countDownTimer!!.start()
        webloginMfaScreenBinding.primaryButton.setOnClickListener(WebLoginButtonListener(this, 0))
        webloginMfaScreenBinding.secondaryButton.setOnClickListener(
            WebLoginButtonListener(
                this,
                1
            )
        )
        val color = ColorStateList.valueOf(ResourceCache.getActionButtonColor())
        webloginMfaScreenBinding.secondaryButton.apply {
            strokeColor = color
            setTextColor(ResourceCache.getActionButtonColor())
        }
        webloginMfaScreenBinding.progressSecond.progressTintList =
            ColorStateList.valueOf(ResourceCache.getActionButtonColor())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled here so the timer stops ticking after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }


    override fun onPause() {
        super.onPause()
        // Cleared on every pause, not only when the screen closes.
        PreferenceUtils.putPreference(
            this,
            PreferenceKey.REQUEST_ID, ""
        )
        // Close the screen once another process is in front of the app
        val ctx: Context = applicationContext
        val activityManager = ctx.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val mpi = activityManager.runningAppProcesses
        if (mpi.isNotEmpty()) {
            // The first entry of the running process list is taken as the one in front.
            val topActivity = mpi[0]
            if (topActivity.processName != ctx.packageName) {
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                }
                finish()
            }
        }
    }

    fun authenticate() {
        // Only a status of 0, together with a stored FIDO biometric credential that is not empty,
        // takes the FIDO path; every other case goes to the PIN screen.
        val statusCode: Int = BiometricChecker.checkBiometricStatus(this, null, 7)
        if (statusCode == 0 && !StringUtils2.textEquals(
                PreferenceUtils.getPreference(
                    this,
                    PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL
                ) as String?,
                "",
                false
            )
        ) {
            startingRequest("ValidateUserForWebAtvy.authDevice")
            // The result of the assertion request arrives through MultiCallback(27, this).
            getFidoLoginAssertionsOptions(
                null,
                null,
                false,
                null,
                false,
                requestId,
                webLoginUserAction,
                null,
                null,
                MultiCallback(27, this)
            )
        } else {
            val intent = Intent(this, PinAuthenticationActivity::class.java)
            intent.putExtra("FLOW_TYPE", UafOperation.Login)
            intent.putExtra("BIOMETRIC_FAILED", true)
            // The web login extras are added only when a request id is present; BIOMETRIC_FAILED
            // is always sent as true.
            if (requestId != null) {
                intent.putExtra("IS_WEBLOGIN_REQUEST", requestId)
                intent.putExtra("WEBLOGIN_USER_ACTION", webLoginUserAction)
            }
            startActivity(intent)
            // Finishing means back navigation from the PIN screen does not come back here.
            finish()
        }

    }

}
