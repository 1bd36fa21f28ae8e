/*
 * On a successful web login confirmation, closes the request label and shows an OK dialog whose
 * title and message depend on whether a PIN or biometrics were used. validateUserWebLogin is
 * passed on to the dialog's action.
 */
package app.callbacks3

import com.android.volley.Response
import app.expenses.ui.BindingUpdateAction
import app.keys.AppUtils
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.R
import org.json.JSONObject

class WebLoginConfirmCallback(val activity: BaseActivity,val pin: Boolean,val validateUserWebLogin: Boolean) : Response.Listener<Any> {
    override fun onResponse(result: Any?) {
        // A null result returns at once, without closing the request label or showing anything.
        result as JSONObject? ?: return
        try {
            activity.endingRequest("TouchIdSetupAtvy.getJWToken.confirmWebLogin")
            var dialogMessage = ""
            dialogMessage = if (pin) {
                // The bank name string is formatted into the message as its argument.
                activity.getString(R.string.validate_user_web_success_message,activity.getString(R.string.bank_name))
            } else {
                activity.getString(R.string.biometric_validate_user_web_success_message,activity.getString(R.string.bank_name))
            }
            var dialogTitle: String
            dialogTitle = if (pin) {
                activity.getString(R.string.success_pin_dialog_title)
            } else {
                activity.getString(R.string.success_dialog_title)
            }
            AppUtils.showOkDialogWithDefaults(
                activity,
                dialogTitle,
                dialogMessage,
                null,
                BindingUpdateAction(activity, validateUserWebLogin, 4),
                4
            )
        } catch (ex: Exception) {
            // If building or showing the dialog throws, the trace is printed and no dialog
            // appears, although the request label is already closed.
            ex.printStackTrace()
        }
    }
}
