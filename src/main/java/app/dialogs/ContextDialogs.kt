package app.dialogs

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import app.keys.AppUtils

// The app's dialogs (AppUtils) called on the context that shows them. Titles, messages and button
// texts are text or string resource ids.

/** Confirm/cancel dialog; [onResult] gets the dialog and the button's result. */
fun Context.showConfirmCancelDialogWithDefaults(
    title: Any?, message: Any?, confirmText: Any? = null, cancelText: Any? = null, onResult: Function2<*, *, *>,
): Dialog = AppUtils.showConfirmCancelDialogWithDefaults(this, title, message, confirmText, cancelText, null, onResult)

/** Confirm/cancel dialog; [onConfirm] gets the dialog and the button's result. */
fun Context.showConfirmCancelDialog(
    title: Any?, message: Any?, confirmButtonText: Any? = null, cancelButtonText: Any? = null, onConfirm: Function2<*, *, *>,
): Dialog = showConfirmCancelDialogWithDefaults(title, message, confirmButtonText, cancelButtonText, onConfirm)

/** One-button dialog that only informs; the button closes it. */
fun Context.showInfoDialog(title: Any?, message: Any?, buttonText: String?): Dialog =
    AppUtils.showOkDialogWithDefaults(this, title, message, buttonText)

/** Two-button dialog whose buttons [onPrimaryClick] and [onSecondaryClick] wire (with the dialog). */
@Suppress("UNCHECKED_CAST")
fun Context.showCustomDialog(
    title: Any?, message: String?, confirmText: Any?, onPrimaryClick: Function2<*, *, *>, onSecondaryClick: Function2<*, *, *>,
) = AppUtils.showActionDialog(
    this, title, message, confirmText, null, null, onPrimaryClick as (Dialog, TextView) -> Unit,
    onSecondaryClick as (Dialog, TextView) -> Unit, null, null, 0x198,
)

/** Date picker: [setUp] prepares its DatePicker, [onDateSet] gets the chosen Date. */
fun Context.showDateChooser(setUp: Function1<*, *>, onDateSet: Function1<*, *>) =
    AppUtils.showDateChooser(this, setUp, onDateSet)
