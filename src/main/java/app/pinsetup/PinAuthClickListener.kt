/*
 * Routes clicks on the passcode screen. Mode 0 runs the submit action, PinAuthBindingAction mode
 * 2, and every other mode runs mode 7, which toggles the info panel.
 */
package app.pinsetup

import android.view.View
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity

class PinAuthClickListener(private val activity: PinAuthenticationActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode) {
            0 -> activity.withViewBinding(PinAuthBindingAction(activity, 2))
            1 -> activity.withViewBinding(PinAuthBindingAction(activity, 7))
            else -> activity.withViewBinding(PinAuthBindingAction(activity, 7))
        }
    }
}
