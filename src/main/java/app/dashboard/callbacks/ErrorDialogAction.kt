package app.dashboard.callbacks

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.keys.AppUtils
import app.phone.AppUtils as ErrorMessages

/**
 * The OK dialog the error handler raises: kind 0 after code 227 (the credentials were cleared) and
 * kind 1 for a session that expired while signing in end the session when closed (the logout
 * broadcast); any other kind (codes 234 and 235) only shows the message.
 */
class ErrorDialogAction(val handler: ErrorHandler, val kind: Int) : (Any?) -> Unit {
    override fun invoke(context: Any?) {
        val activity = context as Context
        val code = when (kind) {
            0 -> 227
            1 -> 217
            else -> 0
        }
        val message = ErrorMessages.getErrorMessage(code, activity, "").ifEmpty { "An error has occurred." }
        val onOk: ((Any?) -> Unit)? = if (kind == 0 || kind == 1) {
            { LocalBroadcastManager.getInstance(handler.appContext).sendBroadcast(Intent("com.evravex.renlavex.action.logout")) }
        } else {
            null
        }
        AppUtils.showOkDialogWithDefaults(activity, null, message, okListener = onOk)
    }
}
