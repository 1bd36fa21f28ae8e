package dialogs

import android.app.Dialog
import android.content.Context
import app.keys.AppUtils

/** The flat-theme one-button dialog of the card screens: OK runs [listener] on the dialog, which then closes. */
fun Context.showOkDialog(title: Any?, content: Any?, listener: Dialog.() -> Unit): Dialog =
    AppUtils.showOkDialogWithDefaults(this, title, content, okListener = { dialog: Dialog -> dialog.listener() })
