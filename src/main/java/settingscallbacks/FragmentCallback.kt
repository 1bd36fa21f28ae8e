package settingscallbacks

import android.view.View
import app.backbutton.BackAction
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.more.settings.SettingFragment

/**
 * Callbacks of the settings screen, picked by kind: 0, the answer of the biometric check (a status
 * other than 0 hides the biometric row); 1, the top bar of the screen (its back action's title).
 */
class FragmentCallback(private val fragment: SettingFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value != 0) fragment.rlSetTouchId?.visibility = View.GONE
            else -> (value as? BackAction_Dashboard)?.setTitle(fragment.getString(com.evravex.renlavex.R.string.settings))
        }
    }
}
