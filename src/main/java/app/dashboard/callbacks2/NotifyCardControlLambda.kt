/*
 * Prepares the notification settings screen in one of two ways, picked by the mode given at
 * construction. Mode 0 takes the screen's view binding. For each of its ten switches, it first
 * calls DateViewHelpers.keepFromRestoringState and then installs the fragment's settingsCallback
 * as the checked-change listener. Any other mode takes a BackAction_Dashboard and sets the bar's
 * title and icons. The argument is cast without a check, so the wrong type or null for the mode
 * throws ClassCastException.
 */
package app.dashboard.callbacks2

import com.renlavex.clearspendviews.RenlaVexSwitch
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.more.NotifyCardControlSettingFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentNotifyCardControlSettingBinding

class NotifyCardControlLambda(
    private val fragment: NotifyCardControlSettingFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(
        arg: Any?,
    ) {
        when (mode) {
            0 -> {

                val binding = arg as FragmentNotifyCardControlSettingBinding
                val thirdSwitch: RenlaVexSwitch = binding.thirdSwitch
                // Each switch gets this call before any listener is attached below. A switch added
                // to the layout needs both this call and a listener line to be handled like the
                // others.
                app.util.DateViewHelpers.keepFromRestoringState(thirdSwitch)
                val fourthSwitch: RenlaVexSwitch = binding.fourthSwitch
                app.util.DateViewHelpers.keepFromRestoringState(fourthSwitch)
                val ninthSwitch: RenlaVexSwitch = binding.ninthSwitch
                app.util.DateViewHelpers.keepFromRestoringState(ninthSwitch)
                val tenthSwitch: RenlaVexSwitch = binding.tenthSwitch
                app.util.DateViewHelpers.keepFromRestoringState(tenthSwitch)
                val seventhSwitch: RenlaVexSwitch = binding.seventhSwitch
                app.util.DateViewHelpers.keepFromRestoringState(seventhSwitch)
                val eighthSwitch: RenlaVexSwitch = binding.eighthSwitch
                app.util.DateViewHelpers.keepFromRestoringState(eighthSwitch)
                val firstSwitch: RenlaVexSwitch = binding.firstSwitch
                app.util.DateViewHelpers.keepFromRestoringState(firstSwitch)
                val secondSwitch: RenlaVexSwitch = binding.secondSwitch
                app.util.DateViewHelpers.keepFromRestoringState(secondSwitch)
                val fifthSwitch: RenlaVexSwitch = binding.fifthSwitch
                app.util.DateViewHelpers.keepFromRestoringState(fifthSwitch)
                val sixthSwitch: RenlaVexSwitch = binding.sixthSwitch
                app.util.DateViewHelpers.keepFromRestoringState(sixthSwitch)

                // All ten switches share one listener object. It receives the changed switch as
                // its first argument, so it must tell switches apart from that view rather than
                // from which listener fired.
                binding.thirdSwitch.setOnCheckedChangeListener(
                    fragment.settingsCallback,
                )
                binding.fourthSwitch.setOnCheckedChangeListener(
                    fragment.settingsCallback,
                )
                binding.ninthSwitch.setOnCheckedChangeListener(
                    fragment.settingsCallback,
                )
                binding.tenthSwitch.setOnCheckedChangeListener(
                    fragment.settingsCallback,
                )
                binding.seventhSwitch.setOnCheckedChangeListener(
                    fragment.settingsCallback,
                )
                binding.eighthSwitch.setOnCheckedChangeListener(
                    fragment.settingsCallback,
                )
                binding.firstSwitch.setOnCheckedChangeListener(
                    fragment.settingsCallback,
                )
                binding.secondSwitch.setOnCheckedChangeListener(
                    fragment.settingsCallback,
                )
                binding.fifthSwitch.setOnCheckedChangeListener(
                    fragment.settingsCallback,
                )
                binding.sixthSwitch.setOnCheckedChangeListener(
                    fragment.settingsCallback,
                )
            }
            else -> {
                // The title comes from R.string.notification_settings. The help/FAQ icon is turned
                // on while the user and download icons are off, the reverse of the Help/FAQ
                // screen's user and help icon settings.
                val backAction = arg as BackAction_Dashboard
                backAction.setTitle(fragment.getString(R.string.notification_settings))
                backAction.setUserIcon(false)
                backAction.setHelpFaqIcon(true)
                backAction.setDownloadIcon(false)
            }
        }
    }
}
