/*
 * Turns failed Volley requests into user-facing messages and app-wide events. handleLoginError
 * decodes the response body and parses it with ErrorResponse.parse. It passes the parsed model to
 * the caller's callback, then picks a message from the numeric code, the server text and the raw
 * body, and publishes it on CreditLimitEvents.errorMessage. Some codes instead show a dialog, post
 * a dialog or lockout event, or clear stored FIDO credentials, and return without publishing.
 * handleVirtualCardError reads a string code with Gson and looks up a message in sessionContext's
 * virtual card metadata. The one-line methods are entry names that lead into these two.
 */
package app.dashboard.callbacks

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.dashboard.callbacks.FieldUpdateLambda as ExpenseListener
import app.dashboard.callbacks.ViewActionLambda as ConsentSuccessCallback
import app.data.LocalDataStore
import app.keys.showOkDialogWithDefaults
import app.fido.FidoCredentialManager
import app.phone.AppUtils
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import app.spans.setClickSpan
import com.android.volley.VolleyError
import com.renlavex.data.HtmlData
import com.renlavex.ui.base.BindingViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ErrorResponse
import com.evravex.renlavex.data.ErrorResponse_base
import com.evravex.renlavex.data.ErrorResponse_stringCode
import com.evravex.renlavex.data.SessionContext
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * appContext supplies strings, dialogs and broadcasts. fidoActions clears credentials for some
 * codes. sessionContext holds the virtual card messages, and the first user in databaseService
 * names lockout events.
 */
class ErrorHandler(
    val appContext: Context,
    val fidoActions: FidoCredentialManager,
    val biometricHelpers: dagger.Lazy<*>,
    val sessionContext: SessionContext,
    val databaseService: LocalDataStore
) {

    /**
     * The args are spread into Context.getString as format arguments, so placeholders in the
     * resource are filled in order.
     */
    fun getFormattedString(id: Int, vararg args: Any?): String =
        appContext.getString(id, *args)

    // The names its callers use for handleLoginError. The callback may also take no argument; one
    // that is no function is not called.
    fun handle(error: VolleyError, errorRes: Any? = null) = handleLoginError(error) {
        // Function1 is tested first, so a one-argument lambda receives the ErrorResponse_base. The
        // wrapped callback runs only when the error has a response body, because handleLoginError
        // calls it only in that branch.
        when (errorRes) {
            is Function1<*, *> -> (errorRes as (Any?) -> Any?).invoke(it)
            is Function0<*> -> errorRes.invoke()
        }
    }
    /**
     * Only handle, handleError and handleResult default errorRes to null; the other names must be
     * given it.
     */
    fun handleError(error: VolleyError, errorRes: Any? = null) = handle(error, errorRes)
    fun handleResponse(error: VolleyError, errorRes: Any?) = handle(error, errorRes)
    fun dispatch(error: VolleyError, errorRes: Any?) = handle(error, errorRes)
    fun execute(error: VolleyError, errorRes: Any?) = handle(error, errorRes)
    fun trackResult(error: VolleyError, errorRes: Any?) = handle(error, errorRes)
    fun reportFailure(error: VolleyError, errorRes: Any?) = handle(error, errorRes)

    fun handleLoginError(error: VolleyError, errorRes: (ErrorResponse_base) -> Any?) {
        // It is a CharSequence so that the 228 branch can publish a SpannableString with click
        // spans.
        var errorMessage: CharSequence
        if (error.networkResponse?.data != null) {

            //converting byte array into string

            val tempString = error.networkResponse?.data?.let { bytes ->
                try {
                    String(bytes, Charset.defaultCharset())
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                    ""
                }
            } ?: ""

            //Parsing tempString into model
            val parsedModel = ErrorResponse.parse(tempString)
            var errorCode = parsedModel.code
            val message = parsedModel.message ?: ""
            val timeLeft = parsedModel.timeLeft

            // This runs before any message is chosen, so the caller gets the parsed model even for
            // codes whose branch later returns without publishing.
            errorRes(parsedModel)


            // These are built for every error with a body, but only the 228 branch's click spans
            // read them.
            val sessionExpiryHandler = ConsentSuccessCallback(this, 1)
            val okayHandler = ConsentSuccessCallback(this, 0)

            //Reformatting the error message based on error code
            errorMessage = AppUtils.getErrorMessage(errorCode, appContext, message)!!

            //Reformat error message if Invalid VerificationUrl
            if (errorMessage.contains("URI is not in whitelist")) {
                errorMessage = getFormattedString(R.string.GE_CM_142255_00027)
            }

            when (errorCode) {
                0 -> {
                    // Code 0 publishes the server text only when it carries EXPMGMT_1001; any
                    // other code-0 text becomes the fixed resource string.
                    if (message.contains("EXPMGMT_1001")) {
                        errorMessage = message

                    } else {
                        errorMessage = getFormattedString(R.string.GE_CM_150005_00001)
                    }
                }
                102, 105 -> {
                    // This reads the userName property. When it is set, the name is put in bold
                    // curly quotes inside HTML and newlines become <br>. When it is null, a
                    // resource string without a name is used.
                    val body = userName?.let {
                        HtmlData(
                            getFormattedString(
                                R.string.GE_CM_150005_00013,
                                "<b> \u201C$it\u201D  </b>"
                            ).replace("\n", "<br>")
                        )
                    } ?: getFormattedString(R.string.GE_CM_150005_00015)

                    val title = getFormattedString(R.string.GE_CM_DB_148344_00213)
                    appContext.showOkDialogWithDefaults(
                        title = title, message = body
                    )


                    // Returning here skips CreditLimitEvents.errorMessage, so codes 102 and 105
                    // show only the dialog.
                    return
                }
                200 -> {
                    if (message.contains("Validation error")) {
                        // A null at any step compares unequal to true, so a missing login screen
                        // reference counts as not resumed. In that case the credential preference
                        // is kept and the getErrorMessage text stands.
                        if (LoginScreen.lifecycleRef?.get()?.currentState
                                ?.isAtLeast(Lifecycle.State.RESUMED) == true
                        ) {
                            PreferenceUtils.removePreference(
                                appContext, PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL
                            )
                            errorMessage = "Invalid credentials.Please enter correct username and password."
                        }
                    }
                }
                206 -> {
                    errorMessage = getFormattedString((R.string.GE_CM_150006_00017))
                }
                211 -> {
                    // The stored FIDO biometric preference is dropped and invalidCredentials is
                    // raised. Unlike 213 there is no return, so the message is still published.
                    if (message.contains("Incorrect password")) {
                        PreferenceUtils.removePreference(
                            appContext,
                            PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL
                        )
                        CreditLimitEvents.invalidCredentials.setValue(true)
                    }
                }

                217 -> {
                    // If the login screen is resumed, a dialog event with ErrorDialogAction kind 1
                    // is posted; otherwise a local logout broadcast is sent. Both paths then
                    // remove the preference and publish the message.
                    if (message.contains("expired")) {
                        if (LoginScreen.lifecycleRef?.get()?.currentState
                                ?.isAtLeast(Lifecycle.State.RESUMED) == true
                        ) {
                            CreditLimitEvents.sessionExpired.setValue(DialogEvent(true, ErrorDialogAction(this, 1)))
                        } else {
                            LocalBroadcastManager.getInstance(appContext)
                                .sendBroadcast(Intent("com.evravex.renlavex.action.logout"))
                        }
                        PreferenceUtils.removePreference(
                            appContext,
                            PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL
                        )
                    }
                }

                709 -> {
                    // Credentials are cleared. The first stored user's username, or "" when it is
                    // absent, goes into the lockout event with the code and timeLeft, and the
                    // return skips publishing.
                    val user = databaseService.users?.get(0)
                    val userName = user?.username
                    fidoActions.clearCredentials(appContext)
                    CreditLimitEvents.sessionExpired.setValue(DialogEvent(true, LockoutAction(this,errorCode,timeLeft,userName ?: "")))
                    return
                }
                720 -> {
                    // This posts the same lockout event as 709 but keeps credentials. Other 720
                    // texts leave the when with the getErrorMessage text.
                    if (message.contains("OTP generation max limit reached")) {
                        val user = databaseService.users?.get(0)
                        val userName = user?.username
                        CreditLimitEvents.sessionExpired.setValue(DialogEvent(true, LockoutAction(this,errorCode,timeLeft,userName ?: "")))
                        return
                    }
                }
                227 -> {
                    fidoActions.clearCredentials(appContext)
                    CreditLimitEvents.sessionExpired.setValue(DialogEvent(true, ErrorDialogAction(this, 0)))
                    return
                }

                228 -> {
                    fidoActions.clearCredentials(appContext)
                    val appName = getFormattedString((R.string.GE_CM_AS_59944_00666))
                    // The body is two strings separated by a blank line. The second string is also
                    // the text of the first click span, which is tied to FieldUpdateLambda with
                    // the app name.
                    val body = getFormattedString(R.string.GE_CM_142255_00023)+ "\n\n"+ getFormattedString(
                        R.string.GE_CM_150001_00002)
                    val spannableString = SpannableString.valueOf(body)
                    setClickSpan(spannableString,  getFormattedString(R.string.GE_CM_150001_00002), sessionExpiryHandler,
                        ExpenseListener(appName, 1))
                    setClickSpan(spannableString,  getFormattedString(R.string.GE_CM_150015_00023), sessionExpiryHandler,
                       okayHandler)
                    // The published value keeps the spans unless one of the raw-body checks at the
                    // end swaps in plain text.
                    errorMessage = spannableString
                }
                213 -> {//"Incorrect deviceId"
                    if (message.contains("Incorrect deviceId")) {
                        PreferenceUtils.removePreference(
                            appContext,
                            PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL
                        )
                        // Unlike 211, this branch returns, so no message is published after
                        // invalidCredentials is raised.
                        CreditLimitEvents.invalidCredentials.setValue(true)
                        return
                    }
                }
                214 -> {
                    errorMessage = getFormattedString((R.string.GE_CM_142255_00042), getFormattedString(R.string.test))

                }
                234 ->{
                    // Codes 234 and 235 post the same ErrorDialogAction kind 2 event and, having
                    // no return, also publish the getErrorMessage text.
                    CreditLimitEvents.sessionExpired.setValue(DialogEvent(true, ErrorDialogAction(this, 2)))
                }
                235 ->{
                    CreditLimitEvents.sessionExpired.setValue(DialogEvent(true, ErrorDialogAction(this, 2)))
                }

                else -> {
                    // This is reached only for codes without a case. The raw server text is used
                    // only when getErrorMessage gave an empty result. Server text that contains
                    // the 150001_00004 resource text is reduced to exactly that text.
                    if (errorMessage.isEmpty()) {
                        errorMessage = message
                    }

                    if (message.contains(
                            getFormattedString(R.string.GE_CM_150001_00004)
                        )
                    ) {
                        errorMessage = getFormattedString(R.string.GE_CM_150001_00004)
                    }
                }
            }


            // Specific codes in the raw response body override the message
            if (tempString.contains("EXPMGMT_1095")) {
                // The checks run on the whole body, not the parsed message, and in this order. A
                // body containing both EXPMGMT_1095 and EXPMGMT_1425 therefore gets the 1095 text.
                // These checks also override any branch above that did not return.
                errorMessage = getFormattedString(R.string.GE_CM_150006_00014)
            } else if (tempString.contains("EXPMGMT_1425")) {
                errorMessage = getFormattedString(R.string.GE_CM_150006_00015)
            } else if (tempString.contains("EXPMGMT_1426")) {
                errorMessage = getFormattedString(R.string.GE_CM_150006_00016)
            } else if (tempString.contains("EXPMGMT_1421")) {
                errorMessage = getFormattedString(R.string.R2P4_GE_EXPMGMT_1421)
            }

        } else {
            // Without a body the callback never runs. The message depends only on whether the
            // exception text mentions UnknownHost; a null text is treated as "".
            errorMessage = if ((error.message ?: "").contains("UnknownHost")) {
                "No Internet connection.Make sure that Wi-Fi or mobile data is turned on."

            } else {
                val s: String = "Networking error. Data = null, message = [${error.message}]"
                println(s)
                "An error has occurred."
            }
        }
        errorMessage.length
        CreditLimitEvents.errorMessage.setValue(errorMessage)
    }


    // The virtual card form's name for it.
    fun onError(error: VolleyError) = handleVirtualCardError(error)
    // The virtual card screens' names for handle.
    fun handleResult(error: VolleyError, errorRes: Any? = null) = handle(error, errorRes)
    fun handleResultWithAction(error: VolleyError, errorRes: Any?) = handle(error, errorRes)
    fun logError(message: String) = BindingViewModel.logError(message)

    /**
     * This makes no callback, dialog or credential change; it only publishes a message taken from
     * sessionContext's virtual card metadata.
     */
    fun handleVirtualCardError(error: VolleyError) {
        var errorResponse: String? = ""
        var errorMessage: String? = null

        if (error.networkResponse?.data != null) {

            //converting byte array into string

            val stringCode = error.networkResponse?.data?.let { bytes ->
                try {
                    String(bytes, Charset.defaultCharset())
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                    ""
                }
            }

            val gson = Gson()

            val typeErrorResponse = object : TypeToken<ErrorResponse_stringCode>() {}.type
            // Any parse exception leaves errorEnvelope null. A null envelope or a missing code
            // then gives "", which matches no case and selects unknownError.
            val errorEnvelope: ErrorResponse_stringCode? = try {
                gson.fromJson<ErrorResponse_stringCode>(stringCode, typeErrorResponse)
            } catch (e: Exception) {
                null
            }
            errorResponse = errorEnvelope?.code ?: ""

            // The metadata keys follow each code's number: "VC-AUTH-1003" reads vC1003 and
            // "VC-FA-1004" reads vC1004. A null anywhere in virtualCardMetaData?.errorMessages
            // yields null.
            errorMessage = when (errorResponse) {

                "VC-FA-1004" -> sessionContext.virtualCardMetaData?.errorMessages?.vC1004
                "VC-1005" -> sessionContext.virtualCardMetaData?.errorMessages?.vC1005
                "VC-AUTH-1003" -> sessionContext.virtualCardMetaData?.errorMessages?.vC1003
                "VC-TSP-1000" -> sessionContext.virtualCardMetaData?.errorMessages?.vC1000
                "VC-TSP-1991" -> sessionContext.virtualCardMetaData?.errorMessages?.vC1991
                "VC-TSP-1996" -> sessionContext.virtualCardMetaData?.errorMessages?.vC1996
                "VC-TSP-1999" -> sessionContext.virtualCardMetaData?.errorMessages?.vC1999
                "VC-TSP-5001" -> sessionContext.virtualCardMetaData?.errorMessages?.vC5001
                else -> sessionContext.virtualCardMetaData?.errorMessages?.unknownError
            }
        }

        errorMessage?.length
        // unknownError is used only when the mapped entry is null. With no response body,
        // errorMessage stays null, so unknownError is published.
        CreditLimitEvents.errorMessage.value = errorMessage ?: sessionContext.virtualCardMetaData?.errorMessages?.unknownError
    }

    /**
     * Only the 102/105 branch of handleLoginError reads this; null there selects the message
     * without a name.
     */
    var userName: String? = null
}
