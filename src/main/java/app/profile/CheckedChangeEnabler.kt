/*
 * Enables the binding's button whenever a radio button's checked state changes; both callback
 * kinds do the same, so any change in the channel choice makes the button usable.
 */
package app.profile

import android.widget.CompoundButton
import com.evravex.renlavex.databinding.FragmentUserNotificationsOtpSettingsBinding

class CheckedChangeEnabler(
    val binding: FragmentUserNotificationsOtpSettingsBinding,
    val callbackKind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (callbackKind) {
            0 -> {
                binding.button.setEnabled(true)
            }
            else -> {
                binding.button.setEnabled(true)
            }
        }
    }
}
