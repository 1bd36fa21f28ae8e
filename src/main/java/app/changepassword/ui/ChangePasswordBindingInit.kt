/*
 * Sets up the change-password screen from a single callable whose constructor mode selects the
 * work done on each invoke. Setup registers two lifecycle-bound observers that both feed
 * ChangePasswordBindingObserver and attaches a text watcher to each of the three password fields.
 * It then passes a fresh mode 0 instance to screen.withViewBinding to attach the button listeners.
 * The save-button check publishes its result only through the view model's isNextBtnEnabled
 * LiveData and never touches the button directly.
 */
package app.changepassword.ui

import android.app.Dialog
import android.content.Intent
import app.cardtransaction.DispatchLambda
import app.dashboard.callbacks.AppStateHolder
import app.dashboard.handlers.FunctionObserver
import com.evravex.renlavex.R
import com.evravex.renlavex.changepassword.ChangePassword
import com.evravex.renlavex.changepassword.ChangePasswordViewModel
import com.evravex.renlavex.databinding.ChangepasswordBinding

// mode 0: button listeners, 1: screen setup, 2: save button state, otherwise: OK dialog action
class ChangePasswordBindingInit(val screen: ChangePassword, val mode: Int): (Any?) -> Unit {
    /**
     * The argument is cast to the type each mode expects, so passing anything else throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> onLifecycleEvent(arg as ChangepasswordBinding)
            1 -> initViews(arg as ChangepasswordBinding)
            2 -> updateSaveButtonState(arg as ChangepasswordBinding)
            else -> onDialogConfirmed(arg as Dialog)
        }
    }

    private fun initViews(binding: ChangepasswordBinding) {
        observeAppStateHolder(binding)
        screen.setUpToolbar(
            binding.topBar,
            screen.getString(R.string.changePassword),
            DispatchLambda(18, screen)
        )
        (this.initIntentData(screen.intent))
        // A view keeps only one click listener, so when the mode 0 instance below runs, it
        // replaces this cancel listener with ChangePasswordClickListener mode 1.
        binding.btnCancel.setOnClickListener(ChangePasswordClickListener(screen, 2))
        (screen.viewModel as ChangePasswordViewModel).progressState.observe(
            screen,
            FunctionObserver(21, ChangePasswordBindingObserver(binding, 1))

        )
        binding.etCurrent.addTextChangedListener(
            TempLimitTextWatcher(
                screen
                , 0
            )
        )
        binding.etNewpwd.addTextChangedListener(TempLimitTextWatcher(screen, 1))
        binding.etCfmpwd.addTextChangedListener(TempLimitTextWatcher(screen, 2))
        screen.withViewBinding(ChangePasswordBindingInit(screen, 0))

    }

    private fun onLifecycleEvent(binding: ChangepasswordBinding) {
        binding.btnSavechangepwd.setOnClickListener(ChangePasswordClickListener(screen, 0))
        binding.btnCancel.setOnClickListener(ChangePasswordClickListener(screen, 1))
    }

    private fun initIntentData(intent: Intent) {
        // With no extras, savedEmail is left as it was. With extras but no EMAIL key, it becomes
        // null, and ChangePasswordClickListener then looks for another address.
        intent.extras?.let {
            screen.savedEmail = it.getString("EMAIL")

        }
    }

    private fun observeAppStateHolder(binding: ChangepasswordBinding) {
            AppStateHolder.isAppInBackground.observe(
                screen,
                FunctionObserver(21, ChangePasswordBindingObserver(binding, 0))
            )
    }

    /**
     * postValue delivers on the main thread later, so observers see the new state only after this
     * returns. For example, a 7-character current password posts false even when both other fields
     * are filled.
     */
    private fun updateSaveButtonState(binding: ChangepasswordBinding) {
        // every field needs at least 8 characters before saving is allowed
        if (!binding.etCurrent.text.isNullOrEmpty() && binding.etCurrent.text.length >= 8
            && !binding.etNewpwd.text.isNullOrEmpty() && binding.etNewpwd.text.length >= 8
            && !binding.etCfmpwd.text.isNullOrEmpty() && binding.etCfmpwd.text.length >= 8) {
            (screen.viewModel as ChangePasswordViewModel).isNextBtnEnabled.postValue(true)
        } else {
            (screen.viewModel as ChangePasswordViewModel).isNextBtnEnabled.postValue(false)
        }
    }

    private fun onDialogConfirmed(dialog: Dialog) {
        screen.onScreenClosed()
    }
}
