package app.confirm

import android.app.Dialog
import com.evravex.renlavex.databinding.AlertdialogFlatthemeBinding

/** Adjusts a confirm dialog once its texts and buttons are set (the dialog, its views). */
typealias ConfirmDialogConfig = (Dialog, AlertdialogFlatthemeBinding) -> Unit
