/*
 * Handles clicks on two preference controls, with the constructor chosen setting the mode. Mode 0
 * guards the online purchase switch (switchSix): turning it off needs confirmation in a dialog,
 * while turning it on is saved at once through the fragment. Mode 1 clears the fragment's
 * inAppEnabled flag and sets radioButtonTwo's checked state from its selected flag.
 */
package app.profile

import android.app.Dialog
import com.renlavex.data.enums.ResponseResults
import android.view.View
import app.keys.AppUtils
import com.renlavex.ui.dashboard.more.profileandpreference.ProfilePreferenceNotificationsFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentProfilePreferenceNotificationsFragmentBinding

class ToggleClickListener : View.OnClickListener {
    // 0: online purchase switch, 1: in-app radio button
    private val mode: Int
    private val binding: FragmentProfilePreferenceNotificationsFragmentBinding
    private val fragment: ProfilePreferenceNotificationsFragment

    /**
     * Only the parameter order separates the two constructors. (fragment, binding) selects mode 1.
     */
    constructor(fragment: ProfilePreferenceNotificationsFragment, binding: FragmentProfilePreferenceNotificationsFragmentBinding) {
        this.mode = 1
        this.fragment = fragment
        this.binding = binding
    }

    /**
     * (binding, fragment) selects mode 0.
     */
    constructor(binding: FragmentProfilePreferenceNotificationsFragmentBinding, fragment: ProfilePreferenceNotificationsFragment) {
        this.mode = 0
        this.binding = binding
        this.fragment = fragment
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The click handler runs after a compound button has toggled itself, so an
                // unchecked switch here means the user just turned it off.
                if (!binding.switchSix.isChecked) {
                        fragment.context?.let {
                            AppUtils.showConfirmCancelDialogWithDefaults(
                                it,
                                message = R.string.online_purchase_warning_msg,
                                confirmText = R.string.confirm,
                                onConfirm = { _: Dialog, result: ResponseResults -> if (result == ResponseResults.OK) {
                                    // The switch is set off and saved only when the dialog reports
                                    // ResponseResults.OK.
                                    binding.switchSix.isChecked = false
                                    fragment.updateOnlinePurchaseStatus(false)
                                } })
                        }
                } else {
                    binding.switchSix.isChecked = true
                    fragment.updateOnlinePurchaseStatus(true)
                }

            }

            else -> {
                fragment.inAppEnabled = false
                // isSelected serves as the stored toggle state, so a selected radio button becomes
                // unchecked and an unselected one becomes checked.
                binding.radioButtonTwo.isChecked = !binding.radioButtonTwo.isSelected
            }

        }
    }

}
