/*
 * Reacts to checked-state changes on the notification preference controls, with the constructor's
 * type choosing which control's rules apply. It reads and writes state held on the fragment, such
 * as pushEnabled, phoneEnabled, inAppEnabled, emailEnabled and notificationId. Types 0 to 2 drive
 * the channel choice and can open the OTP disclosure. Types 3 and above save the push and email
 * alert pair through the view model.
 */
package app.profile

import android.widget.CompoundButton
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.ProfilePreferenceNotificationsFragment
import com.evravex.renlavex.databinding.FragmentProfilePreferenceNotificationsFragmentBinding

class NotificationCheckedListener(
    private val fragment: ProfilePreferenceNotificationsFragment,
    private val binding: FragmentProfilePreferenceNotificationsFragmentBinding,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton?, b: Boolean) {
        // Type 0 is the phone channel switch, type 1 the first radio button, type 2 the alert
        // switch, type 3 the push alert switch, and any other type the email alert switch.
        when (type) {

            (0) -> {
                fragment.run {
                    // pushEnabled works as a guard. While it is true, changes made in code return
                    // early here, so updates made by this listener do not trigger themselves
                    // again.
                    if (!pushEnabled) {
                        // A null tag gives id 0. A tag whose text is not an integer makes toInt
                        // throw.
                        notificationId = compoundButton?.tag?.toString()?.toInt() ?: 0
                        phoneEnabled = b
                        if (b) {
                            // The guard is raised around the unchecking of radioButtonOne so that
                            // its own listener ignores the change. It is then lowered so that
                            // later user changes are handled again.
                            pushEnabled = true
                            this@NotificationCheckedListener.binding.radioButtonOne.isChecked = false
                            pushEnabled = false
                            if (!inAppEnabled) {
                                val profileAndPreferenceViewModel = viewModel as ProfileAndPreferenceViewModel
                                // A pending channel already set is kept. "OTP"/"profile" is filled
                                // in only when none is pending.
                                if (profileAndPreferenceViewModel.pendingChannelName == null) {
                                    profileAndPreferenceViewModel.pendingChannelName = "OTP"
                                    profileAndPreferenceViewModel.pendingDomain = "profile"
                                }
                                showOtpDisclosure(false)
                            } else {
                                inAppEnabled = false
                                // When in-app was already on, turning this switch on clears in-app
                                // and resets the list instead of showing the disclosure.
                                resetList()
                            }
                        } else {
                            resetList()
                        }
                    }
                }
            }

            (1) -> {
                if (b) {
                    // Only a newly checked first radio button acts. It unchecks and deselects
                    // radioButtonTwo under the same guard, then resets the list.
                    if (!fragment.pushEnabled) {
                        fragment.pushEnabled = true
                        binding.radioButtonTwo.isChecked = false
                        binding.radioButtonTwo.isSelected = false
                        fragment.pushEnabled = false
                        fragment.resetList()
                    }
                }
            }

            (2) -> {
                fragment.run {
                    // The whole branch is skipped if the guard is up or the fragment's selection
                    // check fails.
                    if (!pushEnabled && validateSelectionOrShowWarning()) {
                        notificationId = compoundButton?.tag?.toString()?.toInt() ?: 0
                        // phoneEnabled comes from switchTwo's current state, not from this alert
                        // switch's new value b.
                        phoneEnabled = this@NotificationCheckedListener.binding.switchTwo.isChecked
                        if (b) {
                            // When emailEnabled is false, turning the alert on only clears items.
                            // The "ALERT"/"fraud" disclosure is shown only when emailEnabled is
                            // set, and the flag is cleared afterwards.
                            if (!fragment.emailEnabled) {
                                fragment.clearItems()

                            } else {
                                val profileAndPreferenceViewModel = viewModel as ProfileAndPreferenceViewModel
                                if (profileAndPreferenceViewModel.pendingChannelName == null) {
                                    profileAndPreferenceViewModel.pendingChannelName =
                                        "ALERT"
                                    profileAndPreferenceViewModel.pendingDomain = "fraud"
                                }
                                showOtpDisclosure(true)
                                fragment.emailEnabled = false
                            }
                        } else {
                            fragment.clearItems()
                        }
                    }
                }
            }

            (3) -> {
                // isPressed limits saving to user touches, so setting the switch in code does not
                // send a request.
                if (compoundButton?.isPressed == true) {
                    val profileAndPreferenceViewModel = fragment.viewModel as ProfileAndPreferenceViewModel
                    // A setting with a non-empty id is updated; otherwise a new one is created.
                    // key is the push switch (switchFive), and value is true when either the push
                    // or the email switch is on. For example, push on and email off gives key true
                    // and value true.
                    if (profileAndPreferenceViewModel.ebaAlertSetting != null && profileAndPreferenceViewModel.ebaAlertSetting?.id != "") {
                        profileAndPreferenceViewModel.updateEbaSetting(
                            domain = "push",
                            key = binding.switchFive.isChecked,
                            value = binding.switchFour.isChecked || binding.switchFive.isChecked
                        )
                    } else {
                        profileAndPreferenceViewModel.createEbaSetting(
                            domain = "push",
                            key = binding.switchFive.isChecked,
                            value = binding.switchFour.isChecked || binding.switchFive.isChecked
                        )
                    }
                }
            }

            else -> {
                // Mirrors the push branch for email: key is switchFour, and value is still true
                // when either switch is on.
                if (compoundButton?.isPressed == true) {
                    val profileAndPreferenceViewModel = fragment.viewModel as ProfileAndPreferenceViewModel
                    if (profileAndPreferenceViewModel.ebaAlertSetting != null && profileAndPreferenceViewModel.ebaAlertSetting?.id != "") {
                        profileAndPreferenceViewModel.updateEbaSetting(
                            domain = "email",
                            key = binding.switchFour.isChecked,
                            value = binding.switchFour.isChecked || binding.switchFive.isChecked
                        )
                    } else {
                        profileAndPreferenceViewModel.createEbaSetting(
                            domain = "email",
                            key = binding.switchFour.isChecked,
                            value = binding.switchFour.isChecked || binding.switchFive.isChecked
                        )
                    }
                }
            }

        }
    }

}
