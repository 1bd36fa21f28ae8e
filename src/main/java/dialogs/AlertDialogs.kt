package dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import com.evravex.renlavex.R

/**
 * A one-button alert whose button hands [onDismiss] the dialog's context.
 */
object AlertDialogs {
    fun showAlert(context: Context, titleRes: Int, message: String, onDismiss: (Any?) -> Any?) {
        AlertDialog.Builder(context)
            .setTitle(titleRes)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> onDismiss(context) }
            .show()
    }

    /** The same alert with a text title (AppUtils' link fallback); the button runs [onDismiss] on the dialog. */
    @JvmStatic
    fun showAlert(context: Context, title: String, message: String, onDismiss: Dialog.() -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ -> (dialog as Dialog).onDismiss() }
            .show()
    }
}
