package app.ui.dialogs

import android.app.Dialog

/** Shows a dialog that its own buttons dismiss (BaseFragment's image source chooser). */
fun setupDialogDismiss(dialog: Dialog) {
    if (!dialog.isShowing) dialog.show()
}
