package com.evravex.renlavex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.util.DateViewHelpers
import com.evravex.renlavex.databinding.ActivityActivateAccountFailureBinding
import events.ActivityUtils
import app.callbacks3.ActivateFailureClickListener
import app.callbacks3.ActivateFailureHandler
import com.renlavex.data.enums.ResponseResults

class ActivateAccountFailureActivity : BaseActivity() {
    val binding by lazy { ActivityActivateAccountFailureBinding.inflate(layoutInflater) }

    private val eventLiveData = MutableLiveData<Any>()

    /** A message for the screen, which the request handlers set. */
    val errorMessage = MutableLiveData<String>()

    /** Goes on with the reset: the e-mail to reset the password is requested. */
    fun continueFlow() = ActivateFailureHandler(this, 0).onResult(ResponseResults.OK)

    companion object {
        /** The event that shows the locked account and leads back to sign-in. */
        const val SHOW_ACCOUNT_LOCKED = "SHOW_ACCOUNT_LOCKED"

        fun newIntent(context: Context?, errorMessage: String?, errorCode: Int?, timeLeftToUnlock: Int?, emailID: String) =
            createIntent(context, errorMessage, errorCode, timeLeftToUnlock, emailID)

        /**
         * These extra keys must match the ones read in onCreate. A null errorCode or time reads
         * back as 0, so the locked branch is skipped.
         */
        fun createIntent(context: Context?, errorMessage: String?, errorCode: Int?, timeLeftToUnlock: Int?, emailID: String) =
            Intent(context, ActivateAccountFailureActivity::class.java).apply {
                putExtra("com.evravex.renlavex.errorMessage", errorMessage)
                putExtra("com.evravex.renlavex.errorCode", errorCode)
                putExtra("timeLftToUnlockUser", timeLeftToUnlock)
                putExtra("EMAIL_ID", emailID)
            }
    }

    /**
     * Issuer details, token and session store are cleared first, so the login screen starts
     * without the old session.
     */
    fun navigateToLogin() {
        clearIssuerDetails()
        sessionContext.authToken = null
        networkUtils.sessionStore.reset()
        Intent(this, LoginScreen::class.java).apply {
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    // CLEAR_TASK with NEW_TASK drops the whole existing back stack, not just the
                    // activities above login.
                    Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }
        // Suppresses the exit transition to match FLAG_ACTIVITY_NO_ANIMATION.
        overridePendingTransition(0, 0)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupForEdgeToEdge(binding.root)
        if (intent.hasExtra("EMAIL_ID")) {
            // The template turns a null extra into the text "null", so emailId is never null once
            // the key exists.
            emailId = "${intent.getStringExtra("EMAIL_ID")}"
        }
        binding.button.setOnClickListener { navigateToLogin() }
        // Code 720 with time left shows the countdown. Otherwise a missing email shows the generic
        // message, and an email shows why (the message that the screen was opened with) and the
        // reset-password text, its button asking for the reset.
        if (intent.hasExtra("com.evravex.renlavex.errorCode")
            && intent.getIntExtra(
                "com.evravex.renlavex.errorCode",
                0
            ) == 720
            && intent.getIntExtra("timeLftToUnlockUser", 0) > 0
        ) {
            val time = intent.getIntExtra("timeLftToUnlockUser", 0)
            // Hours are counted as minutes. For example, time 125 gives minute 2 and seconds 5,
            // shown as " 2 minutes  5 seconds" because %2d pads with a space; 3725 gives "62
            // minutes  5 seconds".
            var minute = time / 60
            val seconds = time % 60
            var timeText =
                if (minute == 0) {
                    String.format("%2d seconds", seconds)
                } else if (seconds == 0) {
                    String.format("%2d minutes", minute)
                } else {
                    String.format("%2d minutes %2d seconds", minute, seconds)
                }
            binding.messageText.text = getString(R.string.activate_account_blocked_account, timeText)
            binding.button.text = getString(R.string.log_in_now)
        } else if(emailId.isNullOrEmpty()){
            binding.messageText.text = getString(R.string.acti_acc_other_issue)
            binding.button.text = getString(R.string.log_in_now)
        }else {
            val reason = intent.getStringExtra("com.evravex.renlavex.errorMessage")
            DateViewHelpers.setTextWithBoldParts(
                binding.messageText,
                listOfNotNull(reason?.takeIf { it.isNotBlank() }, getString(R.string.activate_account_old_password)).joinToString("\n"),
                listOf(getString(R.string.reset_password_dot))
            )
            binding.button.setOnClickListener(ActivateFailureClickListener(this, 0))
        }
        // The reset request's answer (ResponseHandler 28) tells what was sent.
        errorMessage.observe(this) { binding.messageText.text = it }
        // Both the shared ActivityUtils stream and the local eventLiveData are routed to
        // handleEvents.
        ActivityUtils.eventLiveData.observe(this, ::handleEvents)
        binding.dashboardTop.run {
            DateViewHelpers.loadLogo(logotop, sfUtils.getLogo())
            card.visibility = View.GONE
            rightIcon.visibility = View.GONE
            divider.visibility = View.VISIBLE
            leftIcon.visibility = View.VISIBLE
        }

        eventLiveData.observe(this, ::handleEvents)
        binding.dashboardTop.leftIcon.setOnClickListener { navigateToLogin() }
    }

    /**
     * Only SHOW_ACCOUNT_LOCKED triggers any action. All other events are ignored.
     */
    private fun handleEvents(event: Any?): Any = when (event) {
        SHOW_ACCOUNT_LOCKED -> {
            LoadingUtils.hide()
            ActivityLauncher.performPrimaryNavigationAction(this)
        }

        else -> {}
    }
}
