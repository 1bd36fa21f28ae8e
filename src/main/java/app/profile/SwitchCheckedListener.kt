/*
 * Forwards user changes on notification switches to the fragment unless its pushEnabled guard is
 * raised. Type 0 updates settings only when the switch turns on and runs the selection check when
 * it turns off. Other types update on every change.
 */
package app.profile

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.renlavex.ui.dashboard.more.profileandpreference.ProfilePreferenceNotificationsFragment

class SwitchCheckedListener(private val fragment: ProfilePreferenceNotificationsFragment, private val type: Int): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton?, b: Boolean) {
        when(type) {
            (0) -> {
                fragment.run {
                    if (!pushEnabled) {
                        // compoundButton is cast to SwitchCompat, so this listener must be
                        // attached to SwitchCompat views.
                        if (b) updateNotificationSettings(compoundButton as SwitchCompat)
                        else validateSelectionOrShowWarning()
                    }
                }

            }
            else -> {
                fragment.run {
                    if (!pushEnabled) {
                        updateNotificationSettings(compoundButton as SwitchCompat)
                    }
                }
            }
        }
    }

}
