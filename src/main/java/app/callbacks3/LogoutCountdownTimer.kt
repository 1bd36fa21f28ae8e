/*
 * Countdown shown inside the session-expiry dialog, ticking each second. Each tick writes the
 * remaining seconds into the text view. When the time runs out or the dialog is no longer showing,
 * onFinish reports LOGOUT to the listener.
 */
package app.callbacks3

import android.app.Dialog
import android.os.CountDownTimer

import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.data.enums.ResponseResults
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.R

class LogoutCountdownTimer(
    val dialog: Dialog,
    val textHolder: RenlaVexTextView?,
    val activity: BaseActivity,
    val logoutCallback: StatusResultListener,
    milliseconds: Long,
) : CountDownTimer(milliseconds, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 29500 ms shows as 29.
        val secondsLeft = millisUntilFinished / 1000
        when {
            dialog.isShowing -> {
                val text = textHolder
                text?.text = activity.getString(R.string.session_expiring, secondsLeft)
            }

            else -> {
                // A dialog closed early ends the countdown through the activity's stored timer
                // rather than this object.
                activity.countDownTimer?.onFinish()
            }
        }
    }

    override fun onFinish() {
        activity.countDownTimer?.cancel()
        // Dismissing on a destroyed activity is skipped, but the LOGOUT result is sent either way.
        if (activity.isDestroyed.not())
            dialog.dismiss()
        logoutCallback.onResult(ResponseResults.LOGOUT)
    }
}
