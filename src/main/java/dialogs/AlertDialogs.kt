package dialogs

import android.app.AlertDialog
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
}
