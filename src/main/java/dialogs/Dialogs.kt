package dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SessionContext

/** An error that the device's settings can mend: OK closes it, [buttonRes] opens the app's settings page. */
fun showErrorDialog(activity: Activity, titleRes: Int, message: CharSequence, buttonRes: Int, sessionContext: SessionContext): Dialog =
    AlertDialog.Builder(activity).setTitle(titleRes).setMessage(message)
        .setNegativeButton(R.string.ok, null)
        .setPositiveButton(buttonRes) { _, _ ->
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
        .show()

/** A message with OK, which runs [onOk] on the dialog. */
fun showOkDialog(activity: Context, title: String, message: CharSequence, onOk: Dialog.() -> Unit): Dialog =
    AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
        .setPositiveButton(R.string.ok) { dialog, _ -> (dialog as Dialog).onOk() }
        .show()
