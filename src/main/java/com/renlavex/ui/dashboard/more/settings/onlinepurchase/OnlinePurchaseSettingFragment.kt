/*
 * Settings page for the online-purchase switch. onCreate reads the initial state from the
 * ONLINE_PURCHASE_STATUS argument, and onCreateView inflates the layout and sets the switch from
 * it. Taps on the link and on the switch go to ActionClickListener cases 0 and 1.
 * updateOnlinePurchaseStatus sends the requested state with the session's user id to
 * networkService.onlinePurchaseSettings, and ResponseHandler receives the same enabled value to
 * handle the reply.
 */
package com.renlavex.ui.dashboard.more.settings.onlinepurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.backbutton.BackButtonManager
import com.renlavex.ui.dashboard.BaseFragment
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentOnlinePurchaseSettingBinding
import app.dispatch3.MultiCaseLambda
import app.profile.ResponseHandler
import app.network.callbacks.ResultCallback as ErrorListener
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import purchase.ActionClickListener

class OnlinePurchaseSettingFragment : BaseFragment() {
    lateinit var fragmentOnlinePurchaseSettingBinding: FragmentOnlinePurchaseSettingBinding

    /**
     * Stays false when the fragment has no arguments. Bundle.getBoolean also returns false when
     * the key is absent.
     */
    var onlinePurchaseEnabled = false

    fun getFragmentBinding() = fragmentOnlinePurchaseSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            onlinePurchaseEnabled = it.getBoolean(ONLINE_PURCHASE_STATUS)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentOnlinePurchaseSettingBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_online_purchase_setting, container, false
        )
        // Runs on each onCreateView, adding an entry with case 14 for this fragment to
        // DashboardActivity_New.backActionStack.
        BackButtonManager.addBackButton(
            DashboardActivity_New.backActionStack,
            MultiCaseLambda(14, this))

        with(fragmentOnlinePurchaseSettingBinding) {
            scEnableOnlinepurchase.isChecked = onlinePurchaseEnabled
            // The notification permission is requested only when the setting is already on. Its
            // callback is empty, so the result does not change this page.
            if (onlinePurchaseEnabled) {
                PreferenceUtils.requestNotificationPermission(
                    requireContext(),
                    databaseService,
                    sfUtils
                ) { }
            }
            tvInfo1.text = getString(R.string.online_purchase_info, getString(R.string.app_name))

            tvLinkMore.setOnClickListener(ActionClickListener(this@OnlinePurchaseSettingFragment, 0))

            scEnableOnlinepurchase.setOnClickListener(ActionClickListener(this@OnlinePurchaseSettingFragment, 1))

            app.util.DateViewHelpers.keepFromRestoringState(scEnableOnlinepurchase)

        }
        return fragmentOnlinePurchaseSettingBinding.root
    }

    fun updateOnlinePurchaseStatus(enabled: Boolean) {
        val sfId = sessionContext.userId
        // The database credential is read only after a successful biometric check and only when
        // the stored credential is non-blank.
        if (dashBoardActivity.biometricSuccess()) {
            val fidoCredential = PreferenceUtils.getPreference(
                requireContext(),
                PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL
            )
            if (fidoCredential != null && !(fidoCredential as CharSequence).isBlank()) {
                // The returned credential is not used here
                databaseService.getLoginCredential()
            }
        }


        // The loading state starts before the call. A reply goes to ResponseHandler case 1 with
        // the requested value, and a failure goes to ErrorListener case 10.
        startingRequest("OnlinePurchaseSettingFrag.updateStatus")

        networkService.onlinePurchaseSettings(
            enabled,
            sfId,
            ResponseHandler(this, enabled, 1),
            ErrorListener(10, this)
        )


    }

    companion object {
        private const val ONLINE_PURCHASE_STATUS = "ONLINE_PURCHASE_STATUS"
        const val DEFAULT_VALUE = 0
    }
}
