package com.renlavex.ui.dashboard.more.profileandpreference

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.bottomsheet.ContentBottomSheetListener
import app.profile.NotificationsOtpBindingAction
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentUserNotificationsOtpSettingsBinding
import com.evravex.renlavex.databinding.ContentbottomsheetLayoutBinding as ContentBottomSheetBinding

class UserNotificationsOtpSettingsFragment :
    BaseViewModelFragment<ProfileAndPreferenceViewModel, FragmentUserNotificationsOtpSettingsBinding>(),
    ContentBottomSheetListener {
    companion object

    /** The legal page picked on this sheet ("terms" or "privacy"). */
    val resultLiveData = MutableLiveData<String>()
    /** True once the OTP was verified (the settings screen then closes this sheet and reloads). */
    val otpVerified = MutableLiveData<Boolean>()
    /** Whether the settings are those of an alert notification. */
    var isAlert = false
    var isBottomSheetShown = false
    /** Told the contact method picked on this sheet when it is confirmed (true = SMS); nothing by default. */
    var onOtpOptionSelected: (Boolean) -> Any? = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // requireArguments throws when the fragment has no arguments. Missing keys fall back to 0,
        // "" and false.
        val notificationId = requireArguments().getInt("notificationId", 0)
        val type = requireArguments().getString("type") ?: ""
        val phone = requireArguments().getBoolean("phone")

        withViewBinding {

        }
        // The sheet's radios, button, legal links and footer (NotificationsOtpBindingAction's set-up kind).
        withViewBinding(NotificationsOtpBindingAction(this, 2))
    }

    var bottomSheet: ContentBottomSheet? = null

    var onDismiss: (() -> Unit) = {}

    private val defaultSheetState: (ContentBottomSheetBinding) -> Unit = {}


    /**
     * Holds the latest sheet handed over by the listener, replacing any earlier one.
     */
    override fun onContentBottomSheet(sheet: ContentBottomSheet) {
        bottomSheet = sheet
    }
}
