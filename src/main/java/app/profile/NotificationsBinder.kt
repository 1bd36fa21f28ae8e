/*
 * Single-argument function object whose mode picks its action. Mode 0 stores card profile data in
 * the view model's session context, and the profile fragment observes userProfileState with it.
 * Modes 1 to 5 each copy one notification state from the view model onto one switch or radio
 * button in the notifications binding.
 */
package app.profile

import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
import com.evravex.renlavex.data.CardProfileResponse
import com.evravex.renlavex.databinding.FragmentProfilePreferenceNotificationsFragmentBinding
import kotlin.jvm.internal.Lambda

class NotificationsBinder(val viewModel: ProfileAndPreferenceViewModel, val mode: Int) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
            when (mode) {
                0 -> {
                    p1 as CardProfileResponse?
                    viewModel.sessionContext.setCardProfileMetadata(p1) // Caching card profile metadata in the session context
                }

                1 -> {
                    p1 as FragmentProfilePreferenceNotificationsFragmentBinding
                    // The !! throws if emailChannelState has no value yet, unlike the SMS and push
                    // modes, which fall back to false.
                    p1.switchSix.isChecked = viewModel.emailChannelState.value!! as Boolean
                }

                2 -> {
                    p1 as FragmentProfilePreferenceNotificationsFragmentBinding
                    p1.radioButtonTwo.apply {
                        // Checked and selected both follow isOptedIn, and each read throws if it
                        // has no value.
                        isChecked = viewModel.isOptedIn.value!! as Boolean
                        isSelected = viewModel.isOptedIn.value!! as Boolean
                    }
                }

                3 -> {
                    p1 as FragmentProfilePreferenceNotificationsFragmentBinding
                    // A null or unset value leaves the switch unchecked.
                    p1.switchTwo.isChecked =
                        (viewModel.smsChannelState.value as Boolean?) ?: false
                }

                4 -> {
                    p1 as FragmentProfilePreferenceNotificationsFragmentBinding
                    p1.switchFour.isChecked =
                        (viewModel.pushChannelState.value as Boolean?) ?: false
                }

                else -> {     p1 as FragmentProfilePreferenceNotificationsFragmentBinding
                    // This reads selectedChannels itself rather than a LiveData value, and a null
                    // there unchecks the switch.
                    p1.switchThree.isChecked =
                        (viewModel.selectedChannels as Boolean?) ?: false}
            }
        
        return Unit
    }
}
