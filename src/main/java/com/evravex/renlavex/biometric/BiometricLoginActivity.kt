/*
 * Runs the biometric login screen. onCreate subscribes to CreditLimitEvents and puts the logo in
 * the top bar. It finishes at once if the view model already has a login running. Otherwise it
 * copies any app-to-app query from the intent, shows a stored user name and asks the host
 * BaseActivity for FIDO login assertion options. The view model's loginInProgress flag is set
 * before that request and cleared in onStop, so a second onCreate before onStop finishes instead
 * of sending another request.
 */
package com.evravex.renlavex.biometric

import android.os.Bundle
import android.view.View
import app.cards.ui.ObserverFunctionAdapter
import app.dashboard.callbacks.CreditLimitEvents
import app.dashboard.callbacks.DispatchingHandler
import pointer.OnToggleCallback
import app.util.DateViewHelpers
import com.renlavex.ui.base.BaseViewModelActivity
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityBiometricLoginBinding
import androidx.core.content.ContextCompat

class BiometricLoginActivity :
    BaseViewModelActivity<BiometricLoginViewModel, ActivityBiometricLoginBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CreditLimitEvents.events.observe(
            this,
            ObserverFunctionAdapter(OnToggleCallback(3, this), 22)
        )

        val topBar = this.viewBinding.include13
        DateViewHelpers.loadLogo(
            topBar.logotop, this.sfUtils.getLogo()
        )
        topBar.card.visibility = View.GONE
        topBar.rightIcon.visibility = View.GONE
        topBar.divider.visibility = View.INVISIBLE

        // a login is already in progress
        if (viewModel.loginInProgress) {
            // finish() does not return, so onCreate returns right after it to skip the rest,
            // including the login options request.
            finish()
            return
        }

        // The extra is read only when present, so a missing extra never overwrites a query the
        // view model already holds.
        if (intent.getStringExtra("APP_TO_APP_QUERY") != null) {
            viewModel.appToAppQuery = intent.getStringExtra("APP_TO_APP_QUERY")
        }

        val loginViewModel = viewModel
        val view: View = viewBinding.include13.layoutTopBar
        val localDataStore = loginViewModel.databaseService
        // The user name is read from a private preferences file, mode 0. A missing or empty value
        // leaves username unset and keeps the default top bar background.
        val userName = localDataStore.context.getSharedPreferences("spendlabs_uname", 0)
            .getString("spendlabs_uname", null)
        if (!userName.isNullOrEmpty()) {
            // postValue hands the value to the main thread later, so observers of username see it
            // after onCreate returns, not on the next line.
            loginViewModel.username.postValue(
                localDataStore.context.getSharedPreferences("spendlabs_uname", 0)
                    .getString("spendlabs_uname", null)
            )
            // The darker background is applied only when a saved user name was found.
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.bio_background_dark
                )
            )
        }

        // request the FIDO login options
        val viewModel1 = viewModel
        viewModel1.loginInProgress = true
        BindingViewModel.postSuccess("BiometricLoginVM.getFidoLoginOptions")
        // When the referenced activity is gone, no options request is sent and loginInProgress
        // stays true until onStop resets it.
        val activityRef = viewModel1.activityReference.get()
        if (activityRef != null) {
            // The cast requires the referenced activity to be a BaseActivity; any other type
            // throws ClassCastException here.
            val mainActivity = activityRef as BaseActivity
            mainActivity.getFidoLoginAssertionsOptions(
                null,
                viewModel1.appToAppQuery,
                false,
                null,
                false,
                null,
                false,
                null,
                null,
                DispatchingHandler(viewModel1, 13, mainActivity)
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the flag here lets the next onCreate send a fresh options request instead of
        // finishing.
        viewModel.loginInProgress = false
    }
}
