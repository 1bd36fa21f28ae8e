package app.backbutton

import android.app.Dialog
import android.widget.TextView
import app.confirm.ConfirmDialogConfig
import com.evravex.renlavex.databinding.AlertdialogFlatthemeBinding

/** The dialogs' configurations for what a caller leaves out: each leaves the dialog as it is built. */
object DialogDefaultConfigs {
    val DIALOG_CONFIG: (Dialog, AlertdialogFlatthemeBinding) -> Unit = { _, _ -> }

    val NEGATIVE_BUTTON_CONFIG: (Dialog, TextView) -> Unit = { _, _ -> }

    val CONFIRM_DIALOG_CONFIG: ConfirmDialogConfig = { _, _ -> }
}
