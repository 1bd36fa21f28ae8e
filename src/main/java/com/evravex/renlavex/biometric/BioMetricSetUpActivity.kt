/*
 * Prepares the biometric setup screen: onCreate puts the logo in the top bar, sets a generic error
 * text in the view model, clears the shared failed-attempt count and starts observing
 * CreditLimitEvents, and onPause ends the pending request.
 */
package com.evravex.renlavex.biometric

import android.os.Bundle
import android.view.View
import app.cards.ui.ObserverFunctionAdapter
import app.dashboard.callbacks.CreditLimitEvents
import app.fido2.NavigationTarget
import pointer.OnToggleCallback
import app.util.DateViewHelpers
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityBiometricSetUpBinding
import dagger.hilt.android.AndroidEntryPoint
import io.soldedor.fidouafclient.asm.AsmActivity

@AndroidEntryPoint
class BioMetricSetUpActivity : Hilt_BioMetricSetUpActivity<BiometricScreenViewModel, ActivityBiometricSetUpBinding>(), NavigationTarget {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val topBar = this.viewBinding.topBar
        DateViewHelpers.loadLogo(
            topBar.logotop, this.sfUtils.getLogo()
        )
        topBar.card.visibility = View.GONE
        topBar.rightIcon.visibility = View.GONE
        topBar.divider.visibility = View.VISIBLE
        // The error text is filled in up front from a string resource, so it already holds a
        // message before any request runs.
        viewModel.errorMessage.setValue(this.getString(R.string.something_went_wrong_try_again))
        // The counter is a static field on AsmActivity, so every creation of this screen starts it
        // again from zero.
        AsmActivity.numberOfFailedAttempted = 0
        CreditLimitEvents.events.observe(
            this@BioMetricSetUpActivity,
            ObserverFunctionAdapter(OnToggleCallback(2, this), 21)
        )
    }

    override fun onPause() {
        super.onPause()
        this.endingRequest("BiometricSetupAtvy.onPause");
    }
}
