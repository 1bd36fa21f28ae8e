/*
 * Drives the reset-PIN screen. After the ResetPinCallback setup, each edit to either PIN field
 * revalidates both fields in the view model, and pinMatchResult switches the confirm button on or
 * off.
 */
package com.renlavex.ui.dashboard.management.resetpin

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import app.resetpin.ui.ResetPinCallback
import com.evravex.renlavex.databinding.ActivityResetPinBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPinActivity : Hilt_ResetPinActivity<ResetPinViewModel, ActivityResetPinBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withViewBinding(ResetPinCallback(this, 1))
        withViewBinding {
            // Both listeners pass both fields, so validation always sees the current pair,
            // whichever field changed.
            textInputEditTextNewPin.doAfterTextChanged {
                viewModel.validatePin(
                    textInputEditTextNewPin.text.toString(),
                    textInputEditTextconformPin.text.toString()
                )
            }
            textInputEditTextconformPin.doAfterTextChanged {
                viewModel.validatePin(
                    textInputEditTextNewPin.text.toString(),
                    textInputEditTextconformPin.text.toString()
                )
            }
            // enable(result == true) keeps the button off while the value is still null before any
            // edit. For example, new "1234" with confirm "12" gives false and leaves it disabled.
            viewModel.pinMatchResult.observe(this@ResetPinActivity) { result ->
                actionButtonConfirmButton.enable(result == true)
            }
        }
    }
}
