/*
 * Two-argument callback for a dialog result that opens a system settings screen only when the
 * status is OK. Kind 0 opens the general settings page, and any other kind opens this app's
 * details page.
 */
package app.callbacks3

import android.app.Dialog
import android.content.Intent
import android.net.Uri

import com.renlavex.data.enums.ResponseResults
import com.evravex.renlavex.BaseActivity

class DialogResultHandler(
    val activity: BaseActivity,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(originalParam: Any?, extraParam: Any?): Any? {
        val dialog = originalParam as Dialog
        // The second argument must be a ResponseResults; any status other than OK leaves both
        // branches doing nothing.
        val status = extraParam as ResponseResults
        when (kind) {
            0 -> {
                if (status == ResponseResults.OK) {
                    val intent = Intent("android.settings.SETTINGS")
                    // The activity is started only if some app can handle the settings action.
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    }
                }
            }

            else -> {
                if (status == ResponseResults.OK) {
                    val intent = Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + activity.packageName),
                    )
                    // Pinning the package makes the details intent resolve only to that settings
                    // app.
                    intent.setPackage("com.android.settings")
                    activity.startActivity(intent)
                }
            }
        }
        return Unit
    }
}
