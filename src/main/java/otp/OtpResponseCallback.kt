/*
 * Handles successful Volley responses for the OTP flow, casting each body to a JSONObject and
 * branching on the kind set at construction. Kind 2 stores the request id and username and may
 * start OTP generation. Kind 1 turns the generation reply into LiveData messages. Kind 3 handles
 * the validated OTP and chooses the next screen. The fallback kind sends a follow-up request whose
 * success comes back to kind 0 of this class. Kind 0 ignores a null body, but every other kind
 * dereferences it with !! and throws on null.
 */
package otp

import com.android.volley.Response
import android.content.Intent
import androidx.lifecycle.setSendValue
import app.callbacks3.ResourceCache
import app.phone.AppUtils
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.changepassword.ChangePassword
import com.evravex.renlavex.otp.OtpAuthenticationActivity
import com.evravex.renlavex.otp.OtpScreenViewModel
import java.net.URL
import verification.OtpView as DateTextWatcher
import org.json.JSONObject

class OtpResponseCallback(
    private val viewModel: OtpScreenViewModel,
    private val kind: Int
) : Response.Listener<Any> {
    override fun onResponse(p: Any?) {
        var activity: DateTextWatcher?
        val json = p as JSONObject?

        when (kind) {
            0 -> {
                if (json != null) {
                    // Takes the value between "id_token=" and the next "&" in the redirect URI
                    val uri = json.optJSONObject("parameters")?.optString("uri")
                    val idToken = uri?.let { it.split("id_token=") }
                    val token = idToken?.let { it.lastOrNull() as String? }
                        ?.let { it.split("&") }
                        ?.let { it.firstOrNull() as String? }

                    viewModel.sessionContext.authToken = token
                    BindingViewModel.postError("ForgotPwdQuestionnaireScreenVM.validatePwdQuestionnaire")

                    activity = viewModel.activity as? DateTextWatcher
                    if (activity != null) {
                        (activity as OtpAuthenticationActivity).openCreatePassword()
                    }
                }
            }

            1 -> {
                BindingViewModel.postError("OtpScreenVM.generateOtp")
                // A missing "mode" key comes back from optString as "", so it takes the fallback
                // branch below.
                val mode = json!!.optString("mode")

                when (mode) {
                    "email" -> {
                        viewModel.otpError.setSendValue(viewModel.getStringOrThrow(R.string.lbl_otp_sent_to_email))
                        if (viewModel.unused) {
                            viewModel.navigationEvent.setSendValue(viewModel.getStringOrThrow(R.string.lbl_otpsent_email))
                        }
                        // validationError is false here, true in the fallback branch, and left
                        // untouched for "unknown".
                        viewModel.validationError.setValue(false)
                    }

                    "unknown" -> {
                        viewModel.otpError.setSendValue(viewModel.getStringOrThrow(R.string.lbl_unrecognised_input_sent))
                        if (viewModel.unused) {
                            viewModel.navigationEvent.setSendValue(viewModel.getStringOrThrow(R.string.lbl_otpfailed_email))
                            viewModel.resendEvent.setValue(true)
                        }
                    }

                    else -> {
                        // The chosen prefix holds a placeholder, the text of
                        // lbl_otp_sent_recepient_details, which is replaced by the server message.
                        // For example, if the prefix reads "Sent to X" and the placeholder is "X",
                        // the message "***12" gives "Sent to ***12".
                        val recipientPrefix = if (viewModel.isForgotPasswordFlow) {
                            viewModel.getStringOrThrow(R.string.lbl_otp_error_username)
                        } else {
                            viewModel.getStringOrThrow(R.string.lbl_otp_sent_to)
                        }
                        val message = json.optString("message")

                        // An empty or missing message leaves otpError unchanged, but
                        // validationError is still set to true below.
                        if (message.length > 0) {
                            viewModel.otpError.setSendValue(
                                recipientPrefix.replace(viewModel.getStringOrThrow(R.string.lbl_otp_sent_recepient_details), message)
                            )
                        }
                        if (viewModel.unused) {
                            viewModel.navigationEvent.setSendValue(viewModel.getStringOrThrow(R.string.lbl_otpfailed_email))
                            viewModel.resendEvent.setValue(true)
                        }
                        viewModel.validationError.setValue(true)
                    }
                }
            }

            2 -> {
                BindingViewModel.postError("OtpScreenVM.validateToken")
                // Missing keys become "" through optString, so requestId and email are overwritten
                // with empty text rather than kept.
                viewModel.requestId = json!!.optString("requestId")
                val authMethod = json.optString("authMethod")
                viewModel.email = json.optString("username")

                // OTP generation starts only for a non-empty requestId and an authMethod of
                // exactly "OTP". Otherwise the branch ends with only the fields updated.
                if (viewModel.requestId.length > 0 && authMethod == "OTP") {
                    viewModel.generateOtp()
                }
            }

            3 -> {
                val idToken = json!!.optString("id_token")
                val authSessionId = json.optString("authSessionId")
                // optBoolean gives false for a missing key, so an absent flag takes the
                // not-expired path.
                val credentialsExpired = json.optBoolean("credentialsExpired")
                val uri = json.optString("uri")
                val url = json.optString("url")

                // A uri that cannot be parsed gives an empty host, which never matches, so it goes
                // to the open-URL branch.
                val host = try {
                    URL(uri).host
                } catch (e: Exception) {
                    ""
                }

                // Only this one host, compared ignoring case, reaches token storage and
                // navigation. Any other host is simply opened as a URL.
                if (!host.equals("spendfit-console", ignoreCase = true)) {
                    BindingViewModel.postError("OtpScreenVM.validateOtp")
                    activity = viewModel.activity as? DateTextWatcher
                    if (activity != null) {
                        AppUtils.openUrl(activity as OtpAuthenticationActivity, uri, false)
                    }
                } else {
                    val genericUrlDetails = viewModel.getStringOrThrow(R.string.url_details)
                    // Mode 0 is Context.MODE_PRIVATE, and commit writes synchronously before the
                    // flow goes on.
                    viewModel.databaseService.context.getSharedPreferences("generic_url_details", 0).edit()
                        .putString("generic_url_details", genericUrlDetails).commit()

                    if (url.contains("/sso?", false)) {
                        val finalUri = url.split("/sso?", ignoreCase = false, limit = 0).first() as String
                        ResourceCache.setStagingUrl(finalUri)
                        viewModel.databaseService.setFiservFiDetails(finalUri)
                    }

                    // The token is stored only when it is not "null". org.json's optString turns a
                    // JSON null into the text "null", and a missing key gives "", which passes the
                    // check.
                    if (idToken != "null") {
                        viewModel.sessionContext.authToken = idToken
                    }

                    if (!authSessionId.isBlank()) {
                        viewModel.sessionContext.authSessionId = authSessionId
                    }

                    if (idToken != "null") {
                        // With a usable id token, the next step depends on two things. If the view
                        // model holds a token and credentials expired, create-password opens. If
                        // it holds none and credentials expired, ChangePassword starts and this
                        // activity finishes. If credentials have not expired, policies are
                        // requested.
                        if (viewModel.token != null && credentialsExpired) {
                            BindingViewModel.postError("OtpScreenVM.validateOtp")
                            activity = viewModel.activity as? DateTextWatcher
                            if (activity != null) {
                                (activity as OtpAuthenticationActivity).openCreatePassword()
                            }
                        } else if (viewModel.token == null && credentialsExpired) {
                            BindingViewModel.postError("OtpScreenVM.validateOtp")
                            activity = viewModel.activity as? DateTextWatcher
                            if (activity != null) {
                                val intent = Intent(activity as OtpAuthenticationActivity, ChangePassword::class.java)
                                if ((activity as OtpAuthenticationActivity).viewModel.email != null) {
                                    intent.putExtra("EMAIL", (activity as OtpAuthenticationActivity).viewModel.email)
                                }
                                (activity as OtpAuthenticationActivity).startActivity(intent)
                                (activity as OtpAuthenticationActivity).finish()
                            }
                        } else {
                            (viewModel.activityRef.get() as BaseActivity?)?.getPolicies()
                        }
                    } else {
                        // Reached only when id_token is the text "null", and the user stays on
                        // this screen.
                        AppUtils.showToast(viewModel.context, "Please enter valid otp.")
                    }
                }
            }

            else -> {
                viewModel.email = json!!.optString("username")
                BindingViewModel.postError("OtpScreenVM.validateOtp")

                val requestId = json.optString("requestId")
                val endpoint = app.text.StringUtils.concat(viewModel.fidoActions.getBaseUrl(), "/c2id/authenticateSubject")
                // Both callbacks use kind 0. A success arrives at the id-token branch above, and a
                // failure goes to the error handler without posting a tag.
                val successCallback = OtpResponseCallback(viewModel, 0)
                val errorCallback = OtpFailureCallback(viewModel, 0)

                viewModel.apiService.submitRequest(requestId, endpoint, successCallback, errorCallback)
            }
        }
    }
}
