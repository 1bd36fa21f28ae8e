/*
 * Shows an account's notification switches and saves the user's changes: SMS on switchOne, e-mail
 * on switchTwo, push on switchThree, the transaction alert channels, and the online purchase MFA
 * switch. onViewCreated picks the account and user from the arguments or the session, wires the
 * switch listeners, and observes the view model's LiveData, whose values set the switches and
 * shared fields such as fraudAlertsOn. loadFraudAlertSettings then queues GET requests whose
 * answers the view model turns into those LiveData updates, so the observers have to be registered
 * before it runs. Saving takes one of two paths, chosen by fraudAlertsOn: the fraud alert
 * preference, or a POST of the three channel flags.
 */
package com.renlavex.ui.dashboard.more.profileandpreference

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.model.FraudAlertSettingResponse
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.base.BindingViewModel.Companion.postSuccess
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import com.evravex.renlavex.data.NotifySettings
import com.evravex.renlavex.databinding.FragmentProfilePreferenceNotificationsFragmentBinding
import app.errors.RequestManager as RequestQueueHelper
import org.json.JSONObject
import app.profile.FraudAlertNotificationsSettingsFragment
import app.profile.NavigationResultHandler
import app.profile.NotificationCheckedListener
import app.profile.ProfileNotificationsLambda
import app.ui.ViewToggler
import requests.GetRequest as AlertSettingsRequest
import requests.GetRequest
import app.network2.JsonRequest2
import app.phone.PolicyFeature
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import com.evravex.renlavex.data.Channel as UpdateProfileItemRow

class ProfilePreferenceNotificationsFragment :
    BaseViewModelFragment<ProfileAndPreferenceViewModel, FragmentProfilePreferenceNotificationsFragmentBinding>() {
    /**
     * The sheet last opened from this page, or null. The fraud alert sheet clears it on dismissal,
     * and the OTP sheet's onDismiss closes whatever it holds at that moment.
     */
    var bottomSheet: ContentBottomSheet? = null

    /** Set while a switch is checked by code, so that its listener does not treat it as the user's. */
    var isProgrammaticCheckChange = false

    /**
     * Nullable so an unknown SMS state stays distinct from off: the smsChannelState observer
     * stores the raw value, but checks switchOne only on true.
     */
    var smsEnabled: Boolean? = null
    var pushEnabled = true
    var fraudAlertsOn = false
    var fraudAlertSetting: FraudAlertSettingResponse? = null
    var userRoles: ArrayList<NotifySettings>? = null
    /**
     * Handed to the OTP sheet unchanged, and may be null there.
     */
    var notificationId: Int? = null
    /**
     * Passed to the OTP sheet as "phone", with null sent as false.
     */
    var phoneEnabled: Boolean? = null
    var emailEnabled = true
    var inAppEnabled = true
    var isUpdating = false
    /** isUpdating under the names the account answer and the card binding use. */
    var isUpdatingCheckboxes: Boolean
        get() = isUpdating
        set(value) { isUpdating = value }
    val updating get() = isUpdating
    var account: AccountResponse? = null
    /**
     * Replaced by a new empty list in clearItems and resetList, after which notificationList's
     * adapter is told to redraw.
     */
    var items = ArrayList<UpdateProfileItemRow>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The account and user come from the arguments only when "Accounts" is present; otherwise
        // the session's selected account and logged-in user are used.
        if (arguments?.containsKey("Accounts") == true) {
            account = arguments?.getSerializable("Accounts") as AccountResponse?
            viewModel.user = arguments?.getSerializable("UserToBeUsed") as User?
        } else {
            account = sessionContext.currentSelectedAccount
            viewModel.user = sessionContext.loggedInUser
        }
        sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.FRAUD_ALERTS_SETTINGS)
        sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.SHOW_EBA)

        withViewBinding {
            // A click fires after the switch has already toggled, so the check sees the new state.
            // For example, turning switchOne off while switchThree is off fails the check: the
            // contact method sheet opens and nothing is saved.
            switchOne.setOnClickListener {
                if (validateSelectionOrShowWarning()) updateNotificationSettings(switchOne)
            }
            switchThree.setOnClickListener {
                if (validateSelectionOrShowWarning()) updateNotificationSettings(switchThree)
            }
            // The e-mail switch never saves directly; every click opens the OTP disclosure sheet
            // as a fraud alert.
            switchTwo.setOnClickListener { showOtpDisclosure(true) }
            // The transaction alerts' e-mail (switchFour) and push (switchFive) channels are saved as the account's alert setting.
            switchFive.setOnCheckedChangeListener(NotificationCheckedListener(this@ProfilePreferenceNotificationsFragment, this, 3))
            switchFour.setOnCheckedChangeListener(NotificationCheckedListener(this@ProfilePreferenceNotificationsFragment, this, 4))
        }
        viewModel.successMessage.observe(viewLifecycleOwner) { message: String? ->
            showErrorSuccessBottomSheet(message, false, null, childFragmentManager)
        }
        viewModel.ebaSettingsLoading.observe(viewLifecycleOwner) { value: Boolean? ->
            setLoading(value)
        }
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
        ) { errorMessage ->
            showErrorSuccessBottomSheet(
                errorMessage,
                true,
                { view1: View? -> viewModel.clearErrors() },
                childFragmentManager,
            )
        }
        val model = viewModel
        model.clientState.observe(
            viewLifecycleOwner,
        ) { setting: Any? ->
            fraudAlertSetting = setting as FraudAlertSettingResponse?
            // Any non-null setting marks fraud alerts as on. updateNotificationSettings then
            // saves the switches as the fraud alert preference instead of posting the channel flags.
            fraudAlertsOn = setting != null
            // The fraud alert section shows and its saved preference is fetched (the switches follow it).
            ProfileNotificationsLambda(this, 1).invoke(setting)
        }
        model.accountState.observe(
            viewLifecycleOwner,
        ) { roles: Any? -> userRoles = roles as ArrayList<NotifySettings>? }
        model.emailChannelState.observe(
            viewLifecycleOwner,
        ) { enabled: Boolean? ->
            emailEnabled = enabled == true
            // A null e-mail state counts as off.
            viewBinding.switchTwo.isChecked = emailEnabled
        }
        model.smsChannelState.observe(
            viewLifecycleOwner,
        ) { enabled: Boolean? ->
            smsEnabled = enabled
            viewBinding.switchOne.isChecked = enabled == true
        }
        model.pushChannelState.observe(
            viewLifecycleOwner,
        ) { enabled: Boolean? ->
            pushEnabled = enabled == true
            viewBinding.switchThree.isChecked = pushEnabled
        }
        // The account's transaction alert setting, loaded, shows on its switches.
        model.isSaving.observe(viewLifecycleOwner) { loaded: Boolean -> ProfileNotificationsLambda(this, 3).invoke(loaded) }
        model.otpSmsState.observe(viewLifecycleOwner) { sms: Boolean? -> withViewBinding(ViewToggler(2, sms == true)) }
        model.preferenceSaved.observe(
            viewLifecycleOwner,
        ) { }
        viewBinding.radioButtonOne.isSelected = true
        // A result left on this back stack entry under "Selected_account" replaces the view
        // model's account and reloads the settings, with loading shown first. Null results are
        // ignored.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<AccountResponse>("Selected_account")
            ?.observe(
                viewLifecycleOwner,
            ) { response: AccountResponse? ->
                if (response != null) {
                    setLoading(true)
                    viewModel.account = response
                    loadFraudAlertSettings()
                }
            }
        // The settings load here only while the view model has no account, so when the view model
        // already holds one, this call does not load anything.
        if (viewModel.account == null) {
            viewModel.account = account
            loadFraudAlertSettings()
        }

        // When the MFA opt-in policy allows it, every checked change of requireForMfaSwitch is
        // sent to the server, whether the user or code made it. Otherwise the online purchase
        // row's three views are hidden.
        if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.MFA_OPT_IN_OUT)) {
            withViewBinding {
                requireForMfaSwitch.setOnCheckedChangeListener { _, isChecked ->
                    updateOnlinePurchaseStatus(isChecked)
                }
            }
        } else {
            withViewBinding {
                dividerBelowOnlinePurchase.visibility = View.GONE
                rightSide.visibility = View.GONE
                onlinePurchaseLabel.visibility = View.GONE
            }
        }
        // Each true emission rereads account and user. This test is only that arguments exist, so
        // a bundle without "Accounts" sets account to null. Only the fragment's field changes;
        // viewModel.account is untouched and nothing reloads.
        DashboardActivity_New.readyLiveData.observe(
            viewLifecycleOwner,
        ) { aBoolean: Boolean ->
            if (aBoolean) {
                if (arguments != null) {
                    account = arguments!!
                        .getSerializable(
                            "Accounts",
                        ) as AccountResponse?
                    viewModel.user =
                        arguments!!.getSerializable(
                            "UserToBeUsed",
                        ) as User?
                } else {
                    account = sessionContext.currentSelectedAccount
                    viewModel.user = sessionContext.loggedInUser
                }
            }
        }
        viewBinding.imageView.setOnClickListener { v: View? -> findNavController().popBackStack() }
    }

    /**
     * The policy decides which path runs. With FRAUD_ALERT_NOTIFICATION_SETTING, the OTP
     * preference and the company's fraud alert settings are fetched. Otherwise, with SHOW_EBA and
     * at least one logged-in account, the notification settings and the account's transaction
     * alert setting are fetched. If neither applies, nothing is requested and no progress is
     * shown.
     */
    fun loadFraudAlertSettings() {
        if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.FRAUD_ALERT_NOTIFICATION_SETTING)) {
            withViewBinding { switchProgress.visibility = View.VISIBLE }
            viewModel.fetchNotificationPreference("OTP")
            val model = viewModel
            // Client id 42 gives ".../fraud-alert-settings/company/42". A missing client becomes
            // the text "null" through Kotlin's nullable toString.
            val companyId = model.sessionContext.currentSelectedClient.value?.client?.id.toString()
            val fraudAlertSettingsUrl =
                "${model.sfUtils.alertsBaseUrl()}/fraud-alert-settings/company/$companyId"
            val onSuccess = { response: JSONObject -> model.onFraudAlertSettingsLoaded(response) }
            val onError = { error: Exception? -> model.onRequestFailed(error) }
            val service = model.networkService
            // The success handler is wrapped so that an exception while parsing the answer reaches
            // the same onRequestFailed as a network error.
            val request = GetRequest(
                fraudAlertSettingsUrl,
                { response: JSONObject ->
                    try {
                        onSuccess(response)
                    } catch (e: Exception) {
                        onError(e)
                    }
                },
                onError,
            )
            RequestQueueHelper.enqueue(service.requestQueue, request)
        } else if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.SHOW_EBA) &&
            !(sessionContext.loggedInUsersAccounts.isEmpty())
        ) {
            val model = viewModel
            val clientId = model.sessionContext.currentSelectedClient.value?.client?.id
            val userId = model.user?.id
            // Any failure of this fetch is ignored by the empty error callback.
            model.networkService.fetchNotificationSettings(
                null,
                clientId,
                userId,
                { response: JSONObject -> model.onNotificationSettingsLoaded(response) },
                { },
            )
            withViewBinding { switchProgress.visibility = View.VISIBLE }
            val ebaModel = viewModel
            BindingViewModel.startingRequest("TxnAlertSettingVM.getEbaAlert")
            val accountId = ebaModel.account?.id.toString()
            // Account id 7 gives the filter "accountId_EQ_7_AND_category_EQ_Transaction", which
            // limits the result to that account's Transaction category.
            val ebaAlertUrl =
                "${ebaModel.sfUtils.alertsBaseUrl()}/financial-alert/settings?filter=accountId_EQ_${accountId}_AND_category_EQ_Transaction"
            val onEbaLoaded = { response: JSONObject -> ebaModel.onEbaSettingsLoaded(response) }
            val onEbaError = { error: Exception? -> ebaModel.onRequestFailed(error) }
            val ebaService = ebaModel.networkService
            val ebaRequest = AlertSettingsRequest(
                ebaAlertUrl,
                { response: JSONObject ->
                    try {
                        onEbaLoaded(response)
                    } catch (e: Exception) {
                        onEbaError(e)
                    }
                },
                onEbaError,
            )
            RequestQueueHelper.enqueue(ebaService.requestQueue, ebaRequest)
        }
    }

    /**
     * Runs when the OTP sheet is dismissed.
     */
    fun clearItems() {
        items = ArrayList()
        withViewBinding {
            notificationList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Only the SMS and push switches count. The e-mail switch is left out, so e-mail alone does
     * not pass validation.
     */
    fun isAnyChannelChecked(): Boolean =
        (viewBinding.switchOne.isChecked || viewBinding.switchThree.isChecked)

    /**
     * Returns true when a channel is checked. Otherwise it shows the contact method sheet, at most
     * once at a time because of the "FraudAlertSetting" key check, and returns false. The sheet
     * closes itself once a non-empty method is picked. Both observers use the activity as owner,
     * so they outlive this fragment's view.
     */
    fun validateSelectionOrShowWarning(): Boolean {
        if (!isAnyChannelChecked()) {
            val sheetKey = "FraudAlertSetting"
            if (!ContentBottomSheet.isShowing(requireContext(), sheetKey)) {
                val fragment = FraudAlertNotificationsSettingsFragment()

                val sheet = ContentBottomSheet(1) { (_, controller) ->
                    controller.attachToFragment(fragment)
                }
                sheet.showFromFragmentActivity(requireActivity(), sheetKey)

                fragment.selectedContactMethod.observe(requireActivity()) { isSaved ->
                    if (!isSaved.isNullOrEmpty()) {
                        sheet.dismiss()
                    }
                }

                sheet.dismissState.observe(requireActivity()) {
                    bottomSheet = null
                }
                bottomSheet = sheet
            }
            return false
        }
        return true
    }

    /**
     * The contact method picked in the fraud alert sheet ("sms" or "email", NavigationResultHandler
     * kind 0) goes to the view model's channel state, whose observers above check its switch.
     */
    fun notificationSelectionVMObserverLambda(method: String) {
        when (method) {
            "sms" -> viewModel.smsChannelState.value = true
            "email" -> viewModel.emailChannelState.value = true
        }
    }

    /**
     * The "OtpDisclosure" key check stops a second copy from opening. isAlert is set only when the
     * view model knows the notification type, and is true just for "ALERT". A true otpVerified
     * closes the sheet and reloads the settings, so the switches show the saved state.
     */
    fun showOtpDisclosure(isFraudAlert: Boolean) {
        if (!ContentBottomSheet.isShowing(requireContext(), "OtpDisclosure")) {
            val fragment = UserNotificationsOtpSettingsFragment()
            fragment.arguments = bundleOf(
                "notificationId" to notificationId,
                "type" to null,
                "phone" to (phoneEnabled ?: false),
                "isFraudAlert" to isFraudAlert,
            )
            if (viewModel.notificationType != null) {
                fragment.isAlert = viewModel.notificationType == "ALERT"
            }
            val sheet = ContentBottomSheet(1) { (_, controller) ->
                controller.attachToFragment(fragment)
            }
            sheet.showFromFragmentActivity(requireActivity(), "OtpDisclosure")
            fragment.otpVerified.observe(requireActivity()) { verified ->
                if (verified) {
                    sheet.dismiss()
                    loadFraudAlertSettings()
                }
            }
            // The channel confirmed on the sheet is checked on the page's OTP radios and saved as the OTP preference.
            fragment.onOtpOptionSelected = { sms ->
                withViewBinding(ViewToggler(2, sms))
                resetList()
                withViewBinding(ProfileNotificationsLambda(this, 19))
            }
            // A legal link tapped on the sheet ("terms" or "privacy") opens its page.
            fragment.resultLiveData.observe(requireActivity()) { NavigationResultHandler(this, sheet, 1).invoke(it) }
            // Closes bottomSheet, which is this sheet from the assignment below until another
            // sheet replaces it.
            fragment.onDismiss = { bottomSheet?.dismiss() }
            sheet.dismissState.observe(requireActivity()) {
                clearItems()
            }
            bottomSheet = sheet
        }
    }

    /**
     * With fraud alerts on, the list is reset and the switches are saved as the fraud alert
     * preference; buttonView plays no further part. Otherwise the three switches are posted, for
     * example {"pushEnabled":true,"emailEnabled":false,"smsEnabled":true}.
     */
    fun updateNotificationSettings(buttonView: SwitchCompat) {
        if (fraudAlertsOn) {
            buttonView.tag
            resetList()
            withViewBinding(ProfileNotificationsLambda(this, 18))
        } else {
            // Throws if the session has no client id.
            val clientId = sessionContext.clientId!!
            val userId = sessionContext.userId
            val updateNotificationSettingsUrl =
                "${sfUtils.apiV1Url()}/$clientId/users/$userId/notificationsettings"

            val req = JSONObject()
            try {
                withViewBinding {
                    req.put("pushEnabled", switchThree.isChecked)
                    req.put("emailEnabled", switchTwo.isChecked)
                    req.put("smsEnabled", switchOne.isChecked)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            withViewBinding { switchProgress.visibility = View.VISIBLE }
            val service = networkService
            try {
                val request = JsonRequest2(
                    1,
                    updateNotificationSettingsUrl,
                    req,
                    { _ ->
                        withViewBinding { switchProgress.visibility = View.GONE }
                        showErrorSuccessBottomSheet(
                            "Data updated successfully",
                            false,
                            null,
                            childFragmentManager,
                        )
                    },
                    { _ ->
                        withViewBinding { switchProgress.visibility = View.GONE }
                        setLoading(false)
                    },
                )
                RequestQueueHelper.enqueue(service.requestQueue, request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With a biometric success and a non-blank stored FIDO credential, the local database is
     * cleared before the request goes out. Both answers end the request tracked under
     * "OnlinePurchaseSettingFrag.updateStatus".
     */
    fun updateOnlinePurchaseStatus(value: Boolean) {
        val preferencesUrl = sfUtils.preferencesUrl(sessionContext.userId)
        if (dashBoardActivity.biometricSuccess()) {
            val credential = PreferenceUtils.getPreference(
                requireContext(),
                PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL,
            ) as CharSequence?
            if (!credential.isNullOrBlank()) {
                databaseService.clearAll()
            }
        }
        startingRequest("OnlinePurchaseSettingFrag.updateStatus")
        networkService.updateAuthSettings(
            value,
            preferencesUrl,
            { response ->
                postSuccess("OnlinePurchaseSettingFrag.updateStatus")
                // A success sheet appears only when the answer has a "success" key; its callback
                // sets the switch to the sent value. The cast throws if the answer is not a
                // JSONObject.
                if ((response as JSONObject).has("success")) {
                    showErrorSuccessBottomSheet(
                        "Data updated successfully",
                        true,
                        { _: View? -> viewBinding.requireForMfaSwitch.isChecked = value },
                        childFragmentManager,
                    )
                }
            },
            { _ ->
                postSuccess("OnlinePurchaseSettingFrag.updateStatus")
                // On failure the sheet's callback sets the switch back to the opposite of the sent
                // value, which in turn fires the checked listener.
                showErrorSuccessBottomSheet(
                    getString(R.string.cannot_update_user_detail),
                    true,
                    { _: View? -> viewBinding.requireForMfaSwitch.isChecked = !value },
                    childFragmentManager,
                )
            },
        )
    }

    /**
     * Called before the switches are saved as the fraud alert preference or the OTP choice, so the
     * list starts empty.
     */
    fun resetList() {
        items = ArrayList()
        withViewBinding {
            notificationList.adapter?.notifyDataSetChanged()
        }
    }
}
