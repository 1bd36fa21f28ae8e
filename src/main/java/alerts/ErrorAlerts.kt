package alerts

import android.app.Dialog
import android.content.Context

/** An error dialog with a title, a message and OK, which closes it. */
fun Context.showErrorString(title: String, message: String): Dialog =
    showMessageDialog(title, message) { it.dismiss() }
