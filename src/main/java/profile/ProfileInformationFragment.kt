package profile

import androidx.lifecycle.Observer
import com.renlavex.ui.dashboard.more.settings.SettingFragment

/**
 * The settings screen's observer of DashboardActivity_New.readyLiveData (kind 2): the screens
 * opened from the settings post true when they leave, and the header then shows the session's
 * user name and e-mail again, as the screen's set-up does.
 */
class ProfileInformationFragment(private val fragment: SettingFragment, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        val user = fragment.sessionContext.loginResponse?.user
        if (user != null) fragment.nameTextView?.text = user.firstName + " " + user.lastName
        fragment.emailTextView?.text = fragment.sessionContext.getEmail()
    }
}
