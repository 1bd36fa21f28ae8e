/*
 * Colours the given alert dialog's positive button red when the dialog is shown. The button is
 * fetched in onShow because an AlertDialog creates its buttons only when shown.
 */
package app.dashboard.actions3

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import com.evravex.renlavex.R

internal class AlertDialogColorListener(
        private val dialog: AlertDialog
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(
                        dialog.context, R.color.red
                )
        )
    }
}
