package base

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.evravex.renlavex.BaseActivity

/**
 * The OK of a "permission denied" dialog: opens the app's page in the system settings, where the
 * permission can be granted ([kind] 0: a device permission, 1: storage).
 */
class SettingsLauncher(private val activity: BaseActivity, private val kind: Int) : (Dialog) -> Any? {
    override fun invoke(dialog: Dialog): Any? {
        dialog.dismiss()
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
        return null
    }
}
