package alerts

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import com.evravex.renlavex.R

/** A dialog with a title, a message, OK (which runs positiveButtonClickListener) and cancel. */
fun Context.showConfirmDialog(title: Int, message: Int, positiveButtonClickListener: (Dialog) -> Any?): Dialog {
    val dialog = AlertDialog.Builder(this).setTitle(title).setMessage(message)
        .setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel_label, null).show()
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { positiveButtonClickListener(dialog) }
    return dialog
}

/** A dialog with a title, a message and OK, which runs positiveButtonClickListener. */
fun Context.showMessageDialog(title: String, message: String, positiveButtonClickListener: (Dialog) -> Any?): Dialog {
    val dialog = AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(false)
        .setPositiveButton(R.string.ok, null).show()
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { positiveButtonClickListener(dialog) }
    return dialog
}
