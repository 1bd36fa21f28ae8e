package biometric

import app.keys.AppUtils
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.more.settings.biometricsettings.BiometricSettingFragmentNew

/** The biometric settings screen's messages (enabled, disabled, limit reached), each shown in the app's notice dialog. */
class ActionClickListener(private val fragment: BiometricSettingFragmentNew) : (String?) -> Unit {
    override fun invoke(message: String?) {
        val context = fragment.context ?: return
        if (message != null) AppUtils.showOkDialogWithDefaults(context, R.string.notice, message)
    }
}
