/*
 * Shows whether biometric sign-in is on and offers the matching toggle. On view creation, the
 * fragment works out the state from the stored FIDO credential and the database login credential.
 * It writes the matching message and button text into the view model's LiveData and binds the info
 * line to that message. While the fragment is resumed it posts false to the dashboard's
 * readyLiveData, and it posts true again on pause.
 */
package com.renlavex.ui.dashboard.more.settings.biometricsettings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.backbutton.BackButtonManager
import biometric.ActionClickListener
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.biometric.BiometricScreenViewModel
import com.evravex.renlavex.databinding.ActivityBiometricSetUpBinding
import app.dispatch3.MultiCaseLambda
import app.phone.PreferenceKey
import app.phone.PreferenceUtils

class BiometricSettingFragmentNew :
    BaseViewModelFragment<BiometricScreenViewModel, ActivityBiometricSetUpBinding>() {

    override fun onResume() {
        super.onResume()
        // postValue delivers the value asynchronously. It pairs with the true posted in onPause,
        // so the flag stays false only while this screen is in front.
        DashboardActivity_New.readyLiveData.postValue(false)
    }

    override fun onPause() {
        super.onPause()
        DashboardActivity_New.readyLiveData.postValue(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FirebaseLogEvents.Feature.Misc.Biometrics.invoke("Screen")
        val viewModel = getViewModel()
        // On while a biometric credential is stored (a missing one, null, was counted as on)
        viewModel.isBiometricEnabled = !(PreferenceUtils.getPreference(
            viewModel.activityReference.get(),
            PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL
        ) as String?).isNullOrEmpty() && viewModel.databaseService.getLoginCredential() != null
        // If the activity reference has been cleared, resources is null and no message is written.
        // The info line observer then gets nothing to show.
        val resources = viewModel.activityReference.get()?.resources
        if (resources != null) {
            // For example, a non-empty stored credential plus a database login credential gives
            // isBiometricEnabled true, which shows the unlocked string. If either one is missing,
            // the locked string is shown.
            viewModel.errorMessage.value = if (viewModel.isBiometricEnabled) {
                resources.getString(R.string.biometric_authentication_unlocked)
            } else {
                resources.getString(R.string.biometric_authentication_locked)
            }
        }
        with(getViewBinding()) {
            tvNotnow.visibility = View.GONE
            topBar.ivTopButtonLeft.visibility = View.GONE
        }
        BackButtonManager.addBackButton(
            DashboardActivity_New.backActionStack,
            MultiCaseLambda(11, this))

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and is
        // not stacked up when the view is recreated.
        getViewModel().statusMessage.observe(
            viewLifecycleOwner, Observer(ActionClickListener(this))
        )
        // The saved state shows on the page's info line, and the button offers to turn it off or on
        // (its tap runs BiometricResultHandler: the credential's removal, or the FIDO registration).
        viewModel.errorMessage.observe(viewLifecycleOwner) { getViewBinding().tvInfo.text = it }
        // Uses the same isBiometricEnabled value as the message above, so the button text and the
        // info line always agree.
        viewModel.nextBtbText.value = getString(if (viewModel.isBiometricEnabled) R.string.biometric_turn_off_title else R.string.enable_biometrics)
    }
}
