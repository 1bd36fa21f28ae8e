/*
 * Routes one callback value to an action on the given BaseActivity, chosen by kind. Kind 0
 * registers a notification token, 1 returns to login, 2 shows or dismisses an error dialog, 3
 * follows a navigation event, and 4 logs out on session expiry. Any other kind branches on terms
 * acceptance. The value is cast to the type its kind expects, so a mismatched value throws
 * ClassCastException, and every branch returns Unit.
 */
package app.callbacks3

import android.app.Dialog
import android.content.Intent

import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.R
import com.evravex.renlavex.termsandconditions.TermsConditions
import app.phone.AppUtils

import appstate.ActionEvent as NavigationEvent
import dialogs.showErrorDialog
import dialogs.showOkDialog
import queue.addToQueue
import app.network2.JsonRequest2

import org.json.JSONObject

class ActivityResultHandler(
    val activity: BaseActivity,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 expects the token string; it is sent with the device id and a fixed
                // ANDROID device type.
                val token = value as String
                val obj = JSONObject()
                    .put("clientDeviceId", AppUtils.getUniqueId(activity))
                    .put("notificationToken", token)
                    .put("deviceType", "ANDROID")
                activity.apply {
                    // The URL is the base URL plus /userAuth/<userId>/device, so the session's
                    // userId must already be set.
                    networkService.requestQueue.addToQueue(
                        JsonRequest2(
                            1,
                            sfUtils.baseUrl + "/userAuth/" + sessionContext.userId + "/device",
                            obj,
                            DatabaseFunction(activity, 17),
                            ConsentType(activity, 21),
                        ),
                    )
                }
            }

            1 -> {
                (value as Dialog).apply {
                    // Credentials are cleared before the login screen starts, and finish removes
                    // this screen from the back stack.
                    activity.fidoActions.clearCredentials(context)
                    activity.startActivity(Intent(context, LoginScreen::class.java))
                    activity.finish()
                }
            }

            2 -> {
                val errorMessage = value as CharSequence
                // An empty message does nothing, not even closing the open dialog.
                if (errorMessage.isNotEmpty()) {
                    // A leading blank-line pair is stripped for display, so "\n\nTimeout" becomes
                    // "Timeout". The unstripped text is still what the checks below and
                    // notifyActivity see.
                    val updatedErrorMessage = when (errorMessage.startsWith("\n\n")) {
                        true ->
                            errorMessage.subSequence(2, errorMessage.length)

                        false ->
                            errorMessage.subSequence(0, errorMessage.length)
                    }
                    if (errorMessage.contains("contact us"))
                        showErrorDialog(activity, R.string.unable_work_device, errorMessage, R.string.goto_settings, activity.sessionContext)
                    else {
                        // Text that is not valid JSON yields an empty object whose code is empty,
                        // so the plain message is used.
                        var uiModuleError = try {
                            JSONObject(errorMessage.toString())
                        } catch (e: Exception) {
                            null
                        } ?: JSONObject()

                        // Only code EXPMGMT_1094 swaps in the body's message field; any other code
                        // keeps the stripped text.
                        val errorMessageFromUI = when {
                            uiModuleError.optString("code") == "EXPMGMT_1094" ->
                                uiModuleError.optString("message")

                            else ->
                                updatedErrorMessage
                        }

                        // A message with the blank-line prefix first closes the dialog already
                        // open, so the new one does not stack on it.
                        if (errorMessage.startsWith("\n\n")) {
                            activity.activeDialog?.dismiss()
                        }
                        // If nothing is left to show, for example a 1094 body without a message,
                        // the open dialog is only closed.
                        if (errorMessageFromUI.isEmpty()) {
                            activity.activeDialog?.dismiss()
                        } else {
                            var errorTitle = activity.getString(R.string.unable_work_device)
                            var errorDescription = errorMessageFromUI
                            // Two known server texts are replaced by local strings; any other text
                            // is shown as is under the generic title.
                            if (errorMessageFromUI.contains("URI is not in whitelist")) {
                                errorDescription = activity.getString(R.string.server_error)
                            } else if (errorMessageFromUI.contains("EXPMGMT_1001")) {
                                errorTitle = activity.getString(R.string.device_screen_lock_title)
                                errorDescription = activity.getString(R.string.device_screen_lock_description)
                            }
                            // Storing the dialog as activeDialog lets later calls dismiss it.
                            activity.activeDialog = showOkDialog(activity, errorTitle, errorDescription) {
                                activity.notifyActivity(errorMessage)
                            }
                        }
                    }
                }
            }

            3 -> {
                // A null event is ignored, and the screen finishes only when the event asks for
                // it.
                val callback = value as NavigationEvent?
                if (callback != null) {
                    val intent = callback.intent
                    activity.startActivity(intent)
                    if (callback.finishActivity) {
                        activity.finish()
                    }
                }
            }
            4 -> {
                val isSessionExpired = value as Boolean
                if (isSessionExpired) {
                    activity.logout()
                }
            }
            else -> {
                // True continues with the company lookup; false flags first login and replaces
                // this screen with the terms screen.
                val isTermsAccepted = value as Boolean
                when (isTermsAccepted) {
                    true -> {
                        activity.getCompanyId()
                    }

                    false -> {
                        activity.sessionContext.loggedInUser?.firstLogin = true
                        val intent = Intent(activity, TermsConditions::class.java)
                        activity.startActivity(intent)
                        activity.finish()
                    }
                }
            }
        }
        return Unit
    }
}
