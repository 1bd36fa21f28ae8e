/*
 * Runs one of the reset-PIN screen's callbacks, chosen by kind. Kind 1 receives the view binding.
 * It loads the account and user from the intent extras into the view model and sets up the
 * toolbar. It then registers new instances of this class as observers: kind 0 for the loading
 * state, kind 2 for the pin match result and kind 4 for the new-PIN result. Kind 4 passes kind 3
 * to the close dialog. So kind 1 has to run before the kinds it creates.
 */
package app.resetpin.ui

import android.app.Dialog
import app.cards.ui.ClickListener
import app.compat.DispatchLambda
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.creditlimit.edit.VisibilitySetter
import app.dashboard.callbacks.AppStateHolder
import app.keys.AppUtils
import com.renlavex.ui.dashboard.management.resetpin.ResetPinActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.ActivityResetPinBinding

// kind selects which of the screen's callbacks this instance runs.
class ResetPinCallback(
    val activity: ResetPinActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val progress = p1 as Pair<*, *>
                activity.withViewBinding(VisibilitySetter(progress, 8))
            }
            1 -> {
                val it = (p1 as ActivityResetPinBinding)
                with(activity) {
                    // These casts throw if either extra is missing or has another type, so both
                    // extras have to be in the intent that starts the screen.
                    viewModel.account = intent.getSerializableExtra("AccountToBeUsed") as AccountResponse
                    viewModel.user = intent.getSerializableExtra("UserToBeUsed") as User
                    with(it) {
                        setUpToolbar(topBar, getString(R.string.reset_pin), DispatchLambda(20, activity))
                        AppStateHolder.isLoading.observe(activity, LiveDataObserver(12, ResetPinCallback(activity, 0)))

                        // The button stays disabled until the pin match observer (kind 2) reports
                        // true.
                        activity.viewBinding.submitButton.isEnabled = false
                        viewModel.pinMatchResult.observe(activity, LiveDataObserver(12, ResetPinCallback(activity, 2)))
                        viewModel.newPinResult.observe(activity, LiveDataObserver(12, ResetPinCallback(activity, 4)))

                        confirmPinInput.addTextChangedListener(ResetPinTextWatcher(activity, this, 0))
                        pinInput.addTextChangedListener(ResetPinTextWatcher(activity, this, 1))
                        submitButton.setOnClickListener(ClickListener(this, 4, activity))
                    }
                }
            }
            2 -> {
                val enabled = (p1 as Boolean)
                // The match result is copied straight onto the button's enabled state, so a later
                // false disables it again.
                when (enabled) {
                    true -> {
                        activity.viewBinding.submitButton.isEnabled = true
                    }
                    false -> {
                        activity.viewBinding.submitButton.isEnabled = false
                    }
                }
            }
            3 -> {
                // The cast only checks the argument's type; a non-Dialog value throws before
                // finish is reached.
                p1 as Dialog
                activity.finish()
            }
            else -> {
                // Reached by any kind other than 0 to 3, and used for newPinResult; a true value
                // opens a dialog whose callback (kind 3) finishes the activity.
                val isLoading = (p1 as Boolean)
                if (isLoading) {
                    AppUtils.showCloseDialog(activity, R.string.progress_title, R.string.reset_pin_message, ResetPinCallback(activity, 3))
                }
            }
        }
    }
}
