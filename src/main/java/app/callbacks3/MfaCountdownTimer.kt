/*
 * Two-minute countdown for the web-login MFA screen, with one tick per second. Each tick counts up
 * the activity's elapsedSeconds and redraws the progress bar and the time-left text from
 * countdownSeconds. Once time runs out, an OK dialog sends the user back to the login screen.
 */
package app.callbacks3

import android.content.Intent
import android.os.CountDownTimer

import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.R
import com.evravex.renlavex.ValidateUserForWebLoginActivity

import dialogs.showOkDialog

class MfaCountdownTimer(val activity: ValidateUserForWebLoginActivity) :
    CountDownTimer(120000L, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // The elapsed count lives on the activity, so it carries across timer objects and must be
        // reset there before a new countdown starts.
        activity.elapsedSeconds++
        val max = maxOf(0, ValidateUserForWebLoginActivity.countdownSeconds - activity.elapsedSeconds)
        activity.webloginMfaScreenBinding.progressSecond.progress = max
        // Remaining time shown as minutes:seconds
        val time = "0" + (max / 60) % 60 + ":" + String.format("%02d", max % 60)
        activity.webloginMfaScreenBinding.messageText.text = time + " " + activity.getString(R.string.mfa_time_left)
        // Because the displayed value is clamped at 0, the screen shows 00:00 before this check
        // ends the countdown one tick later.
        if (ValidateUserForWebLoginActivity.countdownSeconds - activity.elapsedSeconds < 0) {
            onFinish()
        }
    }

    override fun onFinish() {
        activity.countDownTimer?.cancel()
        showOkDialog(
            activity,
            activity.getString(R.string.token_expired),
            activity.getString(R.string.timeout_action),
        ) {
            // The OK action closes the dialog, opens the login screen and finishes the MFA screen.
            dismiss()
            activity.startActivity(Intent(activity, LoginScreen::class.java))
            activity.finish()
        }
    }
}
