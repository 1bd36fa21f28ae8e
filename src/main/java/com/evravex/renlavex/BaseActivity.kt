package com.evravex.renlavex

import adapters.ResultAdapter
import alerts.showConfirmDialog
import alerts.showMessageDialog
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.KeyguardManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.setSendValue
import app.callbacks3.ActivityCallbackHandler
import app.callbacks3.ActivityResponseHandler
import app.callbacks3.ActivityResultHandler
import app.callbacks3.BaseActivityTask
import base.DelayedTask
import app.callbacks3.DialogClickListener
import app.callbacks3.ErrorDispatcher
import app.callbacks3.FidoRegistrationCallback
import app.callbacks3.JwtTokenCallback
import app.callbacks3.LogoutCountdownTimer
import app.callbacks3.MultiTaskListener
import app.callbacks3.OverrideResources
import app.callbacks3.ResourceCache
import app.callbacks3.ResourceKey
import app.callbacks3.ResponseDispatcher
import app.callbacks3.ScreenFactory
import app.callbacks3.ResultCallback
import base.SettingsLauncher
import app.callbacks3.StatementCollector
import app.callbacks3.StatusResultListener
import app.callbacks3.WebLoginConfirmCallback
import app.holder.UiHelpers
import app.dashboard.callbacks3.ActionCallback
import com.android.volley.Request
import com.android.volley.VolleyError
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.expense.ExpenseHelpers
import com.renlavex.ui.dashboard.notification.NotificationFragment_New
import com.renlavex.util.firebase.FirebaseLogEvents
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.AccountStatement
import com.evravex.renlavex.data.AuthTxnResponse
import com.evravex.renlavex.data.CountryCodes
import com.evravex.renlavex.data.CredentialOptions
import com.evravex.renlavex.data.CustomSegmentsResponse
import com.evravex.renlavex.data.DeviceResponse
import com.evravex.renlavex.data.FidoLoginAssertionOptionsResponse
import com.evravex.renlavex.data.LoginResponse
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.Settings
import com.evravex.renlavex.data.User
import com.evravex.renlavex.data.UserRoleMapping
import com.evravex.renlavex.data.enums.UafOperation
import com.evravex.renlavex.databinding.AlertdialogFlatthemeBinding
import com.evravex.renlavex.otp.OtpAuthenticationActivity
import com.evravex.renlavex.paperless.PaperLessOptInActivity
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity
import com.evravex.renlavex.splash.Splashscreen
import com.evravex.renlavex.termsandconditions.TermsConditionViewModel
import com.evravex.renlavex.utils.SharedResources
import app.dashboard.callbacks.AccountRewardsRepository
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.AppConstants
import app.dashboard.callbacks.CallbackDispatcher
import app.dashboard.callbacks.ErrorHandler
import common.ErrorType
import app.dashboard.callbacks.UiUtils
import app.dashboard.callbacks.Utils
import device.DeviceHelper
import dialogs.DialogButtonListener
import errors.SilentErrorListener
import app.fido.FidoCredentialManager
import filters.FilterBuilder
import app.dashboard.actions2.ActionLambda
import handlers.FidoOptionsHandler
import app.phone.AppInitializer
import app.phone.AppUtils
import app.phone.PhoneNumberFormatter
import helpers.PinAttemptLimit
import app.phone.PolicyFeature
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import io.soldedor.fidouafclient.FidoUafClient
import io.soldedor.fidouafclient.asm.AsmActivity
import io.soldedor.fidouafclient.client.msg.client.ErrorCode
import app.ui.actions.SwitchLambda
import listeners.TaskListenerAdapter
import livedata.SingleLiveEvent
import app.errors.RequestManager
import app.dashboard.handlers.FunctionObserver
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.network2.JsonRequest2
import requests.ListRequest
import requests.TextRequest
import app.data.ApiService
import app.data.CustomSegmentsCallback
import app.data.FidoOptionsCallback
import app.data.JsonResponseParser
import app.data.LocalDataStore
import app.data.ResponseCallbackRouter as MetaResponseCallback
import app.data.ResponseCallbackRouter
import app.data.SyncStore
import app.terms.TermsTncCallback
import app.terms.TermsErrorCallback as TermsTncErrorCallback
import views.DialogAction
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Class represents base Activity for UI classes which is common to all the UI Activity classes
 */
abstract class BaseActivity : Hilt_BaseActivity() {

    /**
     * Named Gson TypeToken subclass that captures the Settings type, so it can be deserialized
     * without an anonymous object.
     */
    internal class SettingsTypeToken : TypeToken<Settings>()

    /**
     * Holds the request codes and credential-type strings shared by the FIDO flow, plus
     * process-wide state (dialog, AUTH_METHOD, lastLoggedInWith) that every BaseActivity instance
     * reads and writes.
     */
    companion object {
        /**
         * onActivityResult checks this code before the RESULT_OK branch: RESULT_OK sets
         * userAcceptedUpdatePopup, RESULT_CANCELED sets userCancelledUpdatePopup, and any other
         * result code falls through unhandled.
         */
        const val APP_UPDATE_REQ_CODE = 14
        /**
         * Sent as fidoCredentialType when isPin is false, and stored in AUTH_METHOD by
         * sendAuthResponsetoServer.
         */
        const val FIDO_CREDENTIAL_BIOMETRIC = "BIOMETRIC"
        /**
         * Sent as fidoCredentialType when isPin is true; it is the PIN counterpart of
         * FIDO_CREDENTIAL_BIOMETRIC.
         */
        const val FIDO_CREDENTIAL_PASSCODE = "PASSCODE"
        /**
         * Written as the "protocol" field of every credential assertion and of the
         * CredentialOptions built from the login options.
         */
        private const val FIDO_PROTOCAL = "UAF"
        /**
         * startFidoClient uses this code for authentication; on RESULT_OK, onActivityResult turns
         * the client's answer into a call to sendAuthResponsetoServer.
         */
        private const val REQUEST_CODE_FIDO_AUTH = 4000
        /**
         * The only public FIDO request code; onActivityResult takes no action for it beyond
         * printing an empty line.
         */
        const val REQUEST_CODE_FIDO_DEG = 6000
        /**
         * On RESULT_OK with a "message" extra, onActivityResult sends the registration answer
         * through sendRegResponseToServer.
         */
        private const val REQUEST_CODE_FIDO_REG = 5000
        /**
         * Used when launchPinAuthenticationScreen starts the PIN screen for a transaction; a
         * RESULT_OK answer sets NotificationFragment_New.txnAuthCompleted to true.
         */
        private const val REQUEST_CODE_PIN_TXN_AUTH = 7000

        @JvmField
        var dialog: ProgressDialog? = null

        /**
         * The credential type of the most recent authentication post; it is process-wide and is
         * overwritten on each sendAuthResponsetoServer call.
         */
        var AUTH_METHOD: String = FIDO_CREDENTIAL_BIOMETRIC

        /**
         * User types that onUserDetailsLoaded compares with the upper-cased userType; a match ends
         * in the toast and a logout instead of a session.
         */
        private val bank_admins = listOf("BANK_ADMIN", "BANK_CUSTOMER_ADMIN")

        /**
         * UAF message that deregisters the FIDO authenticator keys
         */
        var uafDeregisterProtocolMessage =
            "[{\"header\":{\"upv\":{\"major\":1,\"minor\":1},\"appID\":\"\",\"op\":\"Dereg\"},\"authenticators\":[{\"aaid\":\"\", \"keyID\":\"\"}]}]"

        /**
         * Its name is passed to the Firebase login event in onUserDetailsLoaded, e.g. "Email" for
         * LoginMethod.Email.
         */
        var lastLoggedInWith: LoginMethod = LoginMethod.Email

        /**
         * Retries the policy request once after a delay, otherwise reports the error.
         */
        @JvmStatic
        fun onPoliciesError(activity: BaseActivity, error: VolleyError?) {
            // policyApiCallCount stays 0 until retryPolicies increments it, so only the first
            // failure schedules the DelayedTask on the main looper after 3000 ms; any later
            // failure is passed to the error handler.
            if (activity.policyApiCallCount == 0) {
                Handler(Looper.getMainLooper()).postDelayed(DelayedTask(activity, 0), 3000L)
            } else {
                // The !! means this path needs a non-null error; a null one throws here.
                activity.errorUtils.handleError(error!!, ErrorType.POLICY)
                // Uses the same tag that getPolicies gave startingRequest, so the loader that
                // getPolicies started is closed.
                activity.endingRequest("OtpScreenVM.getPolicies")
            }
        }

        @JvmStatic
        fun onAccountListLoaded(activity: BaseActivity, accounts: List<AccountResponse>?) {
            // A null list throws here; otherwise the accounts are copied into a mutable list
            // before being stored on the activity.
            val accountsList = accounts!!.toMutableList()
            activity.accountsList = accountsList
            // An empty answer leaves the session's previous accounts as they were; only a
            // non-empty list replaces them.
            if (accountsList.isNotEmpty()) {
                activity.sessionContext.setLoggedInUsersAccounts(activity.accountsList as MutableList<AccountResponse>)
            }
            // The category list is requested whether or not any accounts came back.
            activity.loadCategoryListToDb()
        }

        @JvmStatic
        fun onAuthResult(activity: BaseActivity, result: Any?) {
            // With no listener set, the result is dropped.
            activity.userAuthnticatedListener?.onResult(result)
        }

        /** The registration's answer, to the listener that the registration was started with. */
        @JvmStatic
        fun notifyUserAuthenticatedNonNull(activity: BaseActivity, result: Any?) {
            // Unlike onAuthResult, the !! throws when no listener has been set.
            activity.userAuthnticatedListener!!.onResult(result)
        }

        @JvmStatic
        fun onBiometricAuthFailed(activity: BaseActivity, result: Any?) {
            try {
                // The loader is closed before the outcome is chosen, so it closes on both the PIN
                // path and the biometric retry path.
                activity.endingRequest("TouchIdSetupAtvy.sendUpdateBiometricFail")
                // For a PIN attempt the failure goes straight to the listener; for biometrics
                // retryBiometricAuth tries again, and once the attempt limit is reached it moves
                // to the PIN screen.
                if (activity.isPin) {
                    activity.userAuthnticatedListener?.onResult(result)
                } else {
                    activity.retryBiometricAuth()
                }
            } catch (e: Exception) {
                // Any exception from the steps above is reported to the listener as
                // ResponseResults.ERROR.
                e.printStackTrace()
                activity.userAuthnticatedListener?.onResult(ResponseResults.ERROR)
            }
        }

        @JvmStatic
        fun onCustomSegmentsLoaded(activity: BaseActivity, response: CustomSegmentsResponse) {
            // Both lists are emptied first, so each answer replaces the stored segments instead of
            // adding to them.
            activity.sessionContext.getCustomSegments().clear()
            activity.sessionContext.activeCustomSegments.clear()
            activity.sessionContext.getCustomSegments().addAll(response.customSegments)
            val activeCustomSegments = activity.sessionContext.activeCustomSegments
            // Only segments with active == true count as active; a null active flag counts as
            // inactive.
            activeCustomSegments.addAll(response.customSegments.filter { it.active == true })
            // Notifies observers of customSegmentsLoaded that the segment lists are filled.
            activity.customSegmentsLoaded.setSendValue(true)
        }

        @JvmStatic
        fun retryPolicies(activity: BaseActivity) {
            // The count goes up before the request is sent, so if this retry fails too,
            // onPoliciesError takes its error branch.
            activity.policyApiCallCount++
            activity.getPolicies()
        }

        @JvmStatic
        fun onUserDetailsLoaded(activity: BaseActivity, response: String?) {
            // The session id is taken from TextRequest.sidValue only during an SSO login, which is
            // marked by a non-empty ssoRequestId.
            val ssoRequestId = activity.sessionContext.ssoRequestId
            if (!ssoRequestId.isNullOrEmpty()) {
                val sidValue = TextRequest.sidValue
                if (!sidValue.isNullOrEmpty()) {
                    // Keeps the text before the first ';', e.g. "abc;x=1" gives "abc"; text with
                    // no ';' is kept whole.
                    activity.sessionContext.authSessionId = TextRequest.sidValue.split(";").first()
                }
            }
            val user = Gson().fromJson(response, User::class.java)
            // A user with no client skips this block and ends in the toast and logout at the end,
            // as a bank admin does.
            if (user.client != null) {
                // Locale.ROOT keeps the upper-casing independent of the device language before the
                // comparison with bank_admins.
                val userType = user.userType.uppercase(Locale.ROOT)
                if (!bank_admins.contains(userType)) {
                    // Without a default role mapping there is no role to sign in with: the
                    // permission-denied alert is shown, and its callback logs out.
                    if (user.defaultUserRoleMapping == null) {
                        val utils = activity.utils
                        utils.showAlert(
                            activity,
                            activity.getString(R.string.permission_denied),
                            activity.getString(R.string.go_to_settings),
                            ResultCallback { utils.logout(activity) }
                        )
                        return
                    }
                    // The session is filled in before validateUserData runs, because that check
                    // reads the session.
                    activity.sessionContext.loginResponse = LoginResponse(user)
                    activity.sessionContext.currentSelectedClient.value = user.defaultUserClient
                    activity.sessionContext.currentSelectedUserRoleMapping =
                        user.defaultUserRoleMapping ?: UserRoleMapping()
                    // Needs currentSelectedClient set first, because the Crashlytics keys read the
                    // client's name and id.
                    activity.logUserDetailintoFirebase()
                    // If validation fails, control drops to the same permission-denied alert and
                    // logout below.
                    if (activity.sessionContext.validateUserData()) {
                        activity.databaseService.saveUserCredentials(
                            activity.sessionContext.getEmail(),
                            activity.sessionContext.getUserName()
                        )
                        // An admin of the selected company who also has write permission is logged
                        // as a PA login; everyone else is logged as a User login. Both events
                        // carry lastLoggedInWith's name.
                        if (activity.sessionContext.isAdminInSelectedComp()
                            && activity.sessionContext.isWritePermissionAllowed()
                        ) {
                            FirebaseLogEvents.Feature.Login.PA.withSession(activity.sessionContext)
                                .invoke(lastLoggedInWith.name)
                        } else {
                            FirebaseLogEvents.Feature.Login.User.withSession(activity.sessionContext)
                                .invoke(lastLoggedInWith.name)
                        }
                        // The policy list is looked up by the default client's id; a missing map
                        // or a missing key gives an empty list.
                        val clientPolicyData = activity.sessionContext.getClientPolicyData()
                        val policyList = clientPolicyData?.get(user.defaultUserClient?.client?.id)
                        activity.sessionContext.selectedClientPolicyData = policyList ?: emptyList()

                        // Registration consent request for the selected user
                        val termsConditionViewModel = activity.termsConditionViewModel
                        val domain = termsConditionViewModel.getDomain()
                        val userId =
                            termsConditionViewModel.sessionContext.currentSelectedUserRoleMapping.userId.toString()
                        // The URL is baseUrl +
                        // "/tnc/consent?type=Registration&domain=<domain>&userId=<id>", where the
                        // id comes from the role mapping selected above.
                        val consentUrl = termsConditionViewModel.sfUtils.baseUrl() +
                            "/tnc/consent?type=Registration&domain=" + domain + "&userId=" + userId
                        val consentRequest = JsonRequest2(
                            Request.Method.GET,
                            consentUrl,
                            null,
                            TermsTncCallback(termsConditionViewModel, 3),
                            TermsTncErrorCallback(termsConditionViewModel, 3)
                        )
                        // The answer goes to TermsTncCallback kind 3 and an error to
                        // TermsTncErrorCallback kind 3, both on the terms view model, which
                        // onCreate creates.
                        RequestManager.addToQueue(termsConditionViewModel.networkService.requestQueue, consentRequest)
                        // Returning here keeps the successful path away from the bank-admin toast
                        // at the end.
                        return
                    }
                    val utils = activity.utils
                    utils.showAlert(
                        activity,
                        activity.getString(R.string.permission_denied),
                        activity.getString(R.string.go_to_settings),
                        ResultCallback { utils.logout(activity) }
                    )
                    return
                }
            }
            // Shown for bank admin users and for users without a client, followed by logout.
            AppUtils.showToast(activity, "Bank admin login is not available on mobile app.")
            activity.logout()
        }

        @JvmStatic
        fun onInactivityDialogContinue(activity: BaseActivity, listener: StatusResultListener, dialog: Dialog) {
            // The countdown is cancelled first so that it cannot act after the user has chosen to
            // continue.
            activity.countDownTimer?.cancel()
            listener.onResult(ResponseResults.OK)
            dialog.dismiss()
        }

        /* The two answers below under the names that their response dispatchers call. */
        @JvmStatic
        fun onFidoLoginOptionsReceived(activity: BaseActivity, isPin: Boolean, mPasscode: String?, listener: ResultCallback, response: JSONObject) =
            onFidoLoginOptionsLoaded(activity, isPin, mPasscode, listener, response)

        @JvmStatic
        fun onDeviceListReceived(activity: BaseActivity, listener: ResultCallback, response: JSONObject) =
            onDeviceListLoaded(activity, listener, response)

        @JvmStatic
        fun onFidoLoginOptionsLoaded(
            activity: BaseActivity,
            isPin: Boolean,
            mPasscode: String?,
            taskCompleteListener: ResultCallback,
            response: JSONObject
        ) {
            try {
                // Each of these reads throws JSONException when its key is missing, which the
                // catch below reports as ERROR.
                val options = response.getJSONObject("credentialOptions").getJSONObject("options")
                val header = options.getJSONObject("header")
                // appID in the header is replaced before the header is copied into
                // loginOptionsJson.
                header.put("appID", "")
                // loginOptionsJson keeps only header, policy and challenge; it is stored on the
                // activity so retryBiometricAuth and authenticatePinAgain can send the same
                // request again.
                activity.loginOptionsJson = JSONObject()
                activity.loginOptionsJson!!.put("header", header)
                activity.loginOptionsJson!!.put("policy", options.getJSONObject("policy"))
                activity.loginOptionsJson!!.put("challenge", options.getString("challenge"))
                val credentialOptions = CredentialOptions()
                credentialOptions.options = activity.loginOptionsJson.toString()
                credentialOptions.protocol = FIDO_PROTOCAL
                val type = object : TypeToken<FidoLoginAssertionOptionsResponse>() {}.type
                // The whole answer is also parsed by Gson; the result is kept for its userAuthId
                // and requestId, which sendAuthResponsetoServer and onActivityResult read later.
                val assertionOptions: FidoLoginAssertionOptionsResponse? =
                    Gson().fromJson(response.toString(), type)
                activity.fidoLoginAssertionOptionsResponse = assertionOptions
                if (assertionOptions != null) {
                    // Its options are replaced with the trimmed JSON text and the UAF protocol
                    // built above.
                    assertionOptions.options = credentialOptions
                }
                val obj = JSONObject()
                // The message is the options object wrapped as a one-element JSON array and stored
                // as a string field, e.g. {"uafProtocolMessage":"[{...}]"}.
                obj.put("uafProtocolMessage", "[" + activity.loginOptionsJson + "]")
                // The client's answer comes back in onActivityResult under REQUEST_CODE_FIDO_AUTH,
                // and isPin is forwarded as the client's PIN extra.
                activity.startFidoClient(obj.toString(), REQUEST_CODE_FIDO_AUTH, isPin, mPasscode)
            } catch (e: JSONException) {
                e.printStackTrace()
                taskCompleteListener.onResult(ResponseResults.ERROR)
            }
        }

        @JvmStatic
        fun onInactivityDialogLogout(activity: BaseActivity, listener: StatusResultListener, dialog: Dialog) {
            // Same as onInactivityDialogContinue, except that the listener gets LOGOUT.
            activity.countDownTimer?.cancel()
            listener.onResult(ResponseResults.LOGOUT)
            dialog.dismiss()
        }

        /**
         * Picks this device out of the user's registered devices.
         */
        @JvmStatic
        fun onDeviceListLoaded(activity: BaseActivity, taskCompleteListener: ResultCallback, response: JSONObject) {
            try {
                // An empty list, or a non-empty list with no entry for this device, clears
                // mDeviceData.
                if (response.getJSONArray("data").length() != 0) {
                    // The list is parsed with Gson into DeviceResponse objects.
                    val data = response.getJSONArray("data")
                    val type = object : TypeToken<List<DeviceResponse>>() {}.type
                    val devices: List<DeviceResponse> = Gson().fromJson(data.toString(), type)
                    // Reset before the search, so a device left over from an earlier call cannot
                    // survive a list without a match.
                    activity.mDeviceData = null
                    for (device in devices) {
                        // The first device whose clientDeviceId equals this install's unique id
                        // wins, and the loop stops there.
                        if (device.clientDeviceId == AppUtils.getUniqueId(activity)) {
                            activity.mDeviceData = device
                            break
                        }
                    }
                } else {
                    activity.mDeviceData = null
                }
                // The listener gets the matching device or null. If any step above throws, the
                // stack trace is printed and the listener is not called.
                taskCompleteListener.onResult(activity.mDeviceData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun onRegistrationResult(activity: BaseActivity, result: Any?) {
            // Like notifyUserAuthenticatedNonNull, this throws when no listener is set.
            activity.userAuthnticatedListener!!.onResult(result)
        }

        /**
         * Schedules the next token renewal 30 seconds before the token expires.
         */
        @JvmStatic
        fun renewChecker(activity: BaseActivity, expiresIn: Long? = null) {
            // The first call sets the refresh time. expiredTokenChecker sends a refresh only after
            // this, so the first run of the checker only schedules.
            if (activity.lastTokenRefreshTime == null) {
                activity.lastTokenRefreshTime = Date()
            }
            // Any pending renewal is removed first, so only one is ever queued.
            activity.tokenExpiredHandler.removeCallbacks(activity.mTokenExpirationChecker)
            // Null and 0 both fall back to AppConstants.tokenExpiryInMilliSeconds; other values
            // are used as milliseconds.
            val expiry = (expiresIn ?: 0L).takeIf { it != 0L } ?: AppConstants.tokenExpiryInMilliSeconds
            // Renewal is set 30 000 ms before expiry, e.g. an expiry of 300 000 ms gives 270 000
            // ms. Expiry under 30 s gives a negative delay, and Handler treats a negative delay as
            // zero.
            val renewIn = expiry - TimeUnit.SECONDS.toMillis(30L)
            val renewAt = Date()
            val calendar = Calendar.getInstance()
            calendar.time = renewAt
            // renewAt serves only the log line; Calendar's lenient set carries milliseconds above
            // 999 into seconds and larger fields.
            calendar.set(Calendar.MILLISECOND, calendar.get(Calendar.MILLISECOND) + renewIn.toInt())
            renewAt.time = calendar.timeInMillis
            Log.d("tokenExpirationChecker", "Renew time in ($renewIn ms) at $renewAt")
            // The actual schedule uses renewIn; when the delay ends, expiredTokenChecker runs.
            activity.tokenExpiredHandler.postDelayed(activity.mTokenExpirationChecker, renewIn)
        }
    }

    /**
     * Like the other lateinit fields here, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountNetworkUtils: AccountRewardsRepository
    /**
     * Set by onAccountListLoaded from the account list answer.
     */
    var accountsList: List<AccountResponse>? = null
    @JvmField
    var activeDialog: Dialog? = null
    /**
     * Stored by getFidoLoginAssertionsOptions and passed to the PIN screen as APP_TO_APP_QUERY.
     */
    private var appToAppQueryStr: String? = null
    /**
     * The inactivity dialog's countdown; it is cancelled when the user continues or logs out, and
     * in onDestroy.
     */
    var countDownTimer: CountDownTimer? = null
    lateinit var dataSyncService: SyncStore
    lateinit var databaseService: LocalDataStore
    lateinit var databaseUtil: AppInitializer
    /**
     * Screens may fill this in; ActivateAccountFailureActivity sets it from its EMAIL_ID extra.
     */
    var emailId: String? = null
    lateinit var errorUtils: ErrorHandler
    lateinit var fidoActions: FidoCredentialManager
    @JvmField
    var fidoLoginAssertionOptionsResponse: FidoLoginAssertionOptionsResponse? = null
    /**
     * While true, gotoHomeScreen posts isCompanyDataFetched instead of navigating.
     */
    var isCompanyChanged = false
    /**
     * Chooses the transaction PIN flow, which returns a result, over the login PIN flow, which
     * replaces this screen.
     */
    private var isFromTxnAuth = false
    /**
     * The credential type of the FIDO exchange in progress; onActivityResult reads it to choose
     * the PIN or the biometric handling.
     */
    private var isPin = false
    var keyguardManager: KeyguardManager? = null
    /**
     * Null until renewChecker first runs; expiredTokenChecker sends a refresh only once it is set.
     */
    private var lastTokenRefreshTime: Date? = null
    /**
     * Set in onCreate, onUserInteraction and resetSessionTimerHandler; statusCheck measures idle
     * time from this value.
     */
    private var lastUserInteraction: Date? = null
    /**
     * The trimmed UAF authentication request built by onFidoLoginOptionsLoaded and resent by
     * retries.
     */
    var loginOptionsJson: JSONObject? = null
    private var mClickedNotificaton: NotificationData? = null
    /**
     * The device record chosen by onDeviceListLoaded, or null when the list has none for this
     * install.
     */
    var mDeviceData: DeviceResponse? = null
    private var mTabHostActivity: DashboardActivity_New? = null
    lateinit var networkService: ApiService
    lateinit var networkUtils: RequestManager
    private var onCountryCodeSelectedListener: ResultCallback? = null
    @JvmField
    var passwordInputView: EditText? = null
    lateinit var phoneUtils: PhoneNumberFormatter
    /**
     * 0 until the first retry; onPoliciesError uses it to allow a single delayed retry.
     */
    private var policyApiCallCount: Int = 0
    /**
     * Created lazily in getResources and then reused.
     */
    var resOverride: OverrideResources? = null
    @JvmField
    var responseMsg: CharSequence? = null
    lateinit var sessionContext: SessionContext
    lateinit var sfUtils: ApiUrls
    /**
     * Assigned in onCreate; onUserDetailsLoaded reads it, so user details must not be handled
     * before onCreate.
     */
    private lateinit var termsConditionViewModel: TermsConditionViewModel
    /**
     * The transaction being authenticated; when it is non-null, sendAuthResponsetoServer posts to
     * the escalate URL instead of the validate URL.
     */
    private var txnDetails: AuthTxnResponse? = null
    lateinit var uiUtils: UiUtils

    /* The injected members through the getters that their callers use. */
    @JvmName("sessionContextOf") fun getSessionContext() = sessionContext
    @JvmName("errorUtilsOf") fun getErrorUtils() = errorUtils
    @JvmName("databaseServiceOf") fun getDatabaseService() = databaseService
    @JvmName("networkServiceOf") fun getNetworkService() = networkService
    /**
     * The result callback of the FIDO exchange in progress; each new exchange replaces it, so an
     * earlier caller no longer hears about later results.
     */
    private var userAuthnticatedListener: ResultCallback? = null
    lateinit var utils: Utils
    /**
     * The PIN screen gets the web-login extras only when this is non-null.
     */
    private var webloginRequestId: String? = null
    private var webloginUserAction = false
    /**
     * javaClass gives the runtime subclass, e.g. "com.evravex.renlavex.LoggedoutSuccessActivity",
     * so log lines show the concrete screen.
     */
    private val TAG: String = javaClass.name
    @JvmField
    var listAccountStatementToBeUsed: List<AccountStatement> = emptyList()
    var groupAccountStatementList: List<AccountStatement> = ArrayList()
    @JvmField
    var mCountryCodeList = ArrayList<CountryCodes>()

    /**
     * The inactivity dialog counts down this many seconds (60 × 1000 = 60 000 ms), and the dialog
     * message shows the same number.
     */
    val timeoutSeconds = 60

    /**
     * A holder shared across activities; gotoHomeScreen posts true to it when isCompanyChanged is
     * set.
     */
    val isCompanyDataFetched = app.dashboard.callbacks.AppStateHolder.companyDataFetched
    val switchFragment = MutableLiveData<Boolean>()

    /**
     * Set to true when the update flow under APP_UPDATE_REQ_CODE returns RESULT_CANCELED.
     */
    val userCancelledUpdatePopup = MutableLiveData<Boolean>()
    /**
     * Set to true when the update flow under APP_UPDATE_REQ_CODE returns RESULT_OK.
     */
    val userAcceptedUpdatePopup = MutableLiveData<Boolean>()
    /**
     * Declared as MutableLiveData but built as a SingleLiveEvent; onCustomSegmentsLoaded sets it
     * to true.
     */
    val customSegmentsLoaded: MutableLiveData<Boolean> = SingleLiveEvent<Boolean>()

    /**
     * Lazy, so one Runnable instance exists; removeCallbacks matches by instance and could not
     * cancel a postDelayed made with a new Runnable.
     */
    private val mStatusChecker: Runnable by lazy {
        Runnable { statusCheck() }
    }

    /**
     * Uses the main looper, so inactivity checks and the dialog they show run on the UI thread.
     */
    private val statusCheckerHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * One shared Runnable for the token checker; renewChecker and stopRepeatingTask remove it by
     * this instance.
     */
    private val mTokenExpirationChecker: Runnable by lazy {
        Runnable { expiredTokenChecker() }
    }

    /**
     * Main-looper handler that holds the scheduled token renewal.
     */
    private val tokenExpiredHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Wraps the real Resources once in OverrideResources and returns the wrapper on every call, so
     * resource lookups through this activity go through it.
     */
    override fun getResources(): Resources {
        if (resOverride == null) {
            resOverride = OverrideResources(super.getResources())
        }
        return resOverride!!
    }

    @SuppressLint("StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keep the font scale fixed regardless of the system setting
        val configuration = resources.configuration
        configuration.fontScale = 1.0f

        val metrics = resources.displayMetrics
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        // Fills metrics from the current display before scaledDensity is derived from it.
        wm.defaultDisplay.getMetrics(metrics)

        metrics.scaledDensity = configuration.fontScale * metrics.density

        // Writes the fixed scale into the base context's resources so that later layout inflation
        // uses it.
        baseContext.resources.updateConfiguration(configuration, metrics)

        // Scoped to this activity; onUserDetailsLoaded sends the consent request through it.
        termsConditionViewModel = ViewModelProvider(this)[TermsConditionViewModel::class.java]

        // The idle clock starts at creation, so the first statusCheck measures from now.
        lastUserInteraction = Date()
        // The inactivity check runs only when both authToken and authSessionId are set; the token
        // checker runs in any case.
        startRepeatingTask()

        // These observers are bound to this activity's lifecycle, so LiveData removes them when it
        // is destroyed; each source goes to a different ActivityResultHandler kind (2 to 5).
        SharedResources.messageEvent.observe(this, FunctionObserver(16, ActivityResultHandler(this, 2)))
        SharedResources.payloadEvent.observe(this, FunctionObserver(16, ActivityResultHandler(this, 3)))
        SharedResources.flagEvent.observe(this, FunctionObserver(16, ActivityResultHandler(this, 4)))
        termsConditionViewModel.consentStatus.observe(this, FunctionObserver(16, ActivityResultHandler(this, 5)))
    }

    /**
     * Subclasses return false to skip the window-insets listener that setupForEdgeToEdge installs.
     */
    open fun needToMakeChangesForEdgeToEdge(): Boolean = true

    /**
     * Applies the edge-to-edge window insets listener to the given root view.
     * @param root The view to set up for edge-to-edge mode.
     */
    fun setupForEdgeToEdge(root: View) {
        if (!needToMakeChangesForEdgeToEdge()) return
        ViewCompat.setOnApplyWindowInsetsListener(root, MultiTaskListener(0))
    }

    /** converting the coloring style color string into the required colors */
    fun validateBrandingDetails() {
        val savedPrimaryActionButtonColor = databaseService.context
            .getSharedPreferences("primary_action_button_color", 0)
            .getString("primary_action_button_color", "")
        // Branding is applied only once a primary button color has been saved; a missing key reads
        // as the "" default and nothing is updated.
        if (savedPrimaryActionButtonColor != null && savedPrimaryActionButtonColor.isNotEmpty()) {
            val databaseService = databaseService
            // Color.parseColor throws on an empty or unknown value, e.g. "#1A73E8" parses but ""
            // does not; a failure falls back to the bundled resource color.
            val mLinkColor: Int? = try {
                Color.parseColor(
                    databaseService.context.getSharedPreferences("link_primary_color", 0)
                        .getString("link_primary_color", "")
                )
            } catch (e: Exception) {
                null
            }
            ResourceKey.LinkColor.update(mLinkColor ?: getColor(R.color.primaryTextColor))
            val mPrimaryActionButtonColor: Int? = try {
                Color.parseColor(
                    databaseService.context.getSharedPreferences("primary_action_button_color", 0)
                        .getString("primary_action_button_color", "")
                )
            } catch (e: Exception) {
                null
            }
            ResourceKey.ActionButtonColor.update(mPrimaryActionButtonColor ?: getColor(R.color.ActionButtonColor))
            val sideNavStyle = databaseService.context.getSharedPreferences("side_nav_mode", 0)
                .getString("side_nav_mode", "")
            // "light" selects customBgColor; any other value, or none, selects BottomNavBgColor.
            ResourceKey.BottomNavBgColor.update(
                getColor(if (sideNavStyle == "light") R.color.customBgColor else R.color.BottomNavBgColor)
            )
            val defaultFonts = listOf("RNHouseSans", "CouttsSienaWeb", "Roboto")
            val savedFontFamily = databaseService.context.getSharedPreferences("custom_font_family", 0)
                .getString("custom_font_family", "")!!
            val fonts = savedFontFamily.split(",").map { it.replace("'", "") }
            val firstCustomFontFamily = fonts.firstOrNull { customFont ->
                !defaultFonts.contains(customFont) && UiHelpers.findFont(customFont) != null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the screen counts as interaction: the idle clock restarts and the checks
        // are rescheduled.
        resetSessionTimerHandler()
        startRepeatingTask()
        // The disclaimer text is read again from the database in case it changed while the screen
        // was away.
        updateDisclaimer()
    }

    override fun onDestroy() {
        // An exception from super.onDestroy is swallowed, so the handlers below are still stopped.
        try {
            super.onDestroy()
        } catch (e: Exception) {
        }
        stopRepeatingTask()
        // Stops the countdown so it does not keep running after this activity is gone.
        countDownTimer?.cancel()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Each touch or key event restarts the idle clock that statusCheck reads.
        lastUserInteraction = Date()
    }

    override fun onPause() {
        super.onPause()
        // LiveData hands its latest value to a new observer, so these are reset to keep a value
        // from this screen away from the next screen's observers.
        SharedResources.messageEvent.value = ""
        SharedResources.payloadEvent.value = null
        SharedResources.flagEvent.value = false
    }

    /**
     * Restarts the inactivity checker from the current time.
     */
    fun resetSessionTimerHandler() {
        lastUserInteraction = Date()

        // Stop and start the handler ensuring consistent delays when user is interacting
        statusCheckerHandler.removeCallbacks(mStatusChecker)
        // Without a signed-in session, nothing is reposted and the inactivity loop stops until a
        // later reset.
        if ((sessionContext.authToken != null) && (sessionContext.authSessionId != null)) {
            // Running the checker now also queues the next check, because statusCheck ends with
            // postDelayed unless it returns early.
            mStatusChecker.run()
        }
    }

    /**
     * Removes both the inactivity and the token callbacks; statusCheck calls this before it shows
     * the inactivity dialog.
     */
    fun stopRepeatingTask() {
        statusCheckerHandler.removeCallbacks(mStatusChecker)
        tokenExpiredHandler.removeCallbacks(mTokenExpirationChecker)
    }

    /**
     * hides the soft keyboard from the focused view
     */
    fun dismissKeyBoard() {
        val view: View? = currentFocus
        if (view != null) {
            // Focus is cleared before the keyboard is hidden; nothing happens when no view has
            // focus.
            view.clearFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun startRepeatingTask() {
        if ((sessionContext.authToken != null) && (sessionContext.authSessionId != null)) {
            mStatusChecker.run()
        }
        // Runs whether or not a user is signed in: it either sends a refresh or schedules one
        // through renewChecker.
        mTokenExpirationChecker.run()
    }

    fun retryBiometricAuth() {
        // When the failed-attempt count equals the limit, the user is sent to the PIN screen with
        // isBiometricfailed true; otherwise the stored loginOptionsJson is sent to the biometric
        // client again.
        if (AsmActivity.numberOfFailedAttempted == PinAttemptLimit.maxAttempts) {
            launchPinAuthenticationScreen(
                isFromTxnAuth,
                true,
                txnDetails
            )
        } else {
            try {
                val obj = JSONObject()
                obj.put("uafProtocolMessage", "[" + loginOptionsJson + "]")
                val fidoClientMsg = obj.toString()
                startFidoClient(fidoClientMsg, REQUEST_CODE_FIDO_AUTH, false, null)
            } catch (e: Exception) {
                e.printStackTrace()
                // Reports ERROR through !!, so this path needs a listener set by an earlier
                // exchange.
                userAuthnticatedListener!!.onResult(ResponseResults.ERROR)
            }
        }
    }

    fun launchPinAuthenticationScreen(
        isFromTxnAuth: Boolean,
        isBiometricfailed: Boolean,
        txnDetails: AuthTxnResponse?
    ) {
        val intent = Intent(this, PinAuthenticationActivity::class.java)
        // A transaction carries its details and the TxnAuthentication flow; anything else uses the
        // Login flow.
        if (isFromTxnAuth) {
            intent.putExtra(
                "FLOW_TYPE",
                UafOperation.TxnAuthentication
            )
            intent.putExtra("TXN_DETAILS", txnDetails)
        } else {
            intent.putExtra(
                "FLOW_TYPE",
                UafOperation.Login
            )
        }
        intent.putExtra("BIOMETRIC_FAILED", isBiometricfailed)
        intent.putExtra("APP_TO_APP_QUERY", appToAppQueryStr)
        // The web-login extras go to the PIN screen only when a web-login request id is stored.
        webloginRequestId?.let {
            intent.putExtra("IS_WEBLOGIN_REQUEST", it)
            intent.putExtra("WEBLOGIN_USER_ACTION", webloginUserAction)
        }

        // The transaction flow waits for a result under REQUEST_CODE_PIN_TXN_AUTH; the login flow
        // replaces this screen with the PIN screen.
        if (isFromTxnAuth) {
            startActivityForResult(
                intent,
                REQUEST_CODE_PIN_TXN_AUTH
            )
        } else {
            startActivity(intent)
            finish()
        }
    }

    /**
     * Starts the PIN screen in its Registration flow and closes this screen.
     */
    internal fun navigateToPinScreen() {
        val intent = Intent(applicationContext, PinAuthenticationActivity::class.java)
        intent.putExtra("FLOW_TYPE", UafOperation.Registration)
        startActivity(intent)
        finish()
    }

    /**
     * Launch the FidoUafClient activity with the given assertions options json.
     */
    fun startFidoClient(message: String, requestCode: Int, isPin: Boolean, mPinValue: String?) {
        val fidoIntent = Intent(this, FidoUafClient::class.java)
        // The client's answer comes back in onActivityResult under requestCode; PIN and CUSTOM_PIN
        // tell the client whether to use a passcode and which one.
        fidoIntent.type = "application/fido.uaf_client+json"
        //UAF Client Intent Type
        fidoIntent.putExtra("UAFIntentType", "UAF_OPERATION")
        fidoIntent.putExtra("channelBindings", "{}")
        fidoIntent.putExtra("message", message)
        fidoIntent.putExtra("PIN", isPin)
        fidoIntent.putExtra("CUSTOM_PIN", mPinValue)
        startActivityForResult(fidoIntent, requestCode)
    }

    fun authenticatePinAgain(
        isPin: Boolean?,
        mPasscode: String?,
        isFromTxn: Boolean,
        mClickedNotificaton: NotificationData?,
        taskCompleteListener: ResultCallback
    ) {
        try {
            // Like getFidoLoginAssertionsOptions, this stores isPin so onActivityResult uses the
            // current credential type.
            isFromTxnAuth = isFromTxn
            // A null isPin throws here, inside the try, and is reported to taskCompleteListener as
            // ERROR.
            this.isPin = isPin!!
            this.mClickedNotificaton = mClickedNotificaton
            this.userAuthnticatedListener = taskCompleteListener

            val obj = JSONObject()
            // Reuses loginOptionsJson from an earlier options answer, so this call needs such an
            // answer first.
            obj.put("uafProtocolMessage", "[" + loginOptionsJson + "]")
            val fidoClientMsg = obj.toString()
            startFidoClient(fidoClientMsg, REQUEST_CODE_FIDO_AUTH, isPin!!, mPasscode)
        } catch (e: Exception) {
            e.printStackTrace()
            taskCompleteListener.onResult(ResponseResults.ERROR)
        }
    }

    fun biometricSuccess(): Boolean {
        // Only a status of 0 from DeviceHelper counts as success.
        return DeviceHelper.getBiometricStatus(this) == 0
    }

    /**
     * Post Fido Assertion response to platform engine server for authentication.
     */
    fun sendAuthResponsetoServer(
        txnDetails: AuthTxnResponse?,
        isPin: Boolean, userAuthID: String,
        uafProtocolMessage: String?, taskCompleteListener: ResultCallback
    ) {
        val fidoAuthenticationUrl: String
        // With no transaction, the assertion goes to the validate URL; with a transaction, it goes
        // to the escalate URL, both under /userAuth/<userAuthID>.
        if (txnDetails == null) {
            // Fido Authentication Url
            fidoAuthenticationUrl = sfUtils.baseUrl() + "/userAuth/" + userAuthID +
                "/validate?type=DEVICE&protocol=UAF"
        } else {
            // Fido escalation Url
            fidoAuthenticationUrl = sfUtils.baseUrl() + "/userAuth/" + userAuthID +
                "/escalate?type=DEVICE&protocol=UAF"
        }
        try {
            val fidoAthenticationObject = JSONObject()
            // Both ids come from the stored options answer; JSONObject.put with a null value
            // removes the key, so without that answer they are missing from the body.
            fidoAthenticationObject.put(
                "userAuthId",
                fidoLoginAssertionOptionsResponse?.userAuthId
            )
            fidoAthenticationObject.put(
                "requestId",
                fidoLoginAssertionOptionsResponse?.requestId
            )

            fidoAthenticationObject.put("credentialType", "DEVICE")
            val credentialAssertion = JSONObject()
            credentialAssertion.put(
                "fidoCredentialType", if (isPin) FIDO_CREDENTIAL_PASSCODE
                else FIDO_CREDENTIAL_BIOMETRIC
            )
            // AUTH_METHOD is updated before the request is sent, whatever its outcome.
            if (isPin) {
                AUTH_METHOD = FIDO_CREDENTIAL_PASSCODE
            } else {
                AUTH_METHOD = FIDO_CREDENTIAL_BIOMETRIC
            }
            // protocol, clientDeviceId and assertion are added only for a client answer; the
            // failure and cancel paths in onActivityResult send null and post only the credential
            // type.
            if (uafProtocolMessage != null) {
                //If uafProtocolMessage is not null, get the assertion which need to be posted to platform engine
                val uafResponseArray = JSONArray(uafProtocolMessage)
                credentialAssertion.put("protocol", FIDO_PROTOCAL)
                credentialAssertion.put(
                    "clientDeviceId",
                    AppUtils.getUniqueId(baseContext)
                )
                // Only the first element of the UAF answer array is sent; an empty array or a
                // non-array string throws and is reported through the catch.
                credentialAssertion.put("assertion", uafResponseArray.getJSONObject(0))
            }
            fidoAthenticationObject.put("credentialAssertion", credentialAssertion)
            val authenticationpostRequest =
                JsonRequest2(
                    Request.Method.POST, fidoAuthenticationUrl, fidoAthenticationObject,
                    ResponseDispatcher(taskCompleteListener, 2),
                    ErrorDispatcher(taskCompleteListener, 1)
                )
            RequestManager.addToQueue(networkService.requestQueue, authenticationpostRequest)

        } catch (e: Exception) {
            e.printStackTrace()
            taskCompleteListener.onResult(ResponseResults.error(e))
        }
    }

    /**
     * Posts the FIDO UAF registration response to the server.
     */
    fun sendRegResponseToServer(
        isPin: Boolean,
        uafResponseMessage: String?, listener: StatusResultListener
    ) {
        //Fido registration Url
        val fidoAuthenticationUrl = sfUtils.fidoRegistrationUrl(
            sessionContext.getUserId()
        )
        try {
            // A null or malformed answer throws here and is reported to the listener as ERROR.
            val uafResponseArray = JSONArray(uafResponseMessage)
            val credentialAssertion = JSONObject()
            credentialAssertion.put("protocol", FIDO_PROTOCAL)
            if (isPin) {
                credentialAssertion.put(
                    "fidoCredentialType",
                    FIDO_CREDENTIAL_PASSCODE
                )
            } else {
                credentialAssertion.put(
                    "fidoCredentialType",
                    FIDO_CREDENTIAL_BIOMETRIC
                )
            }
            credentialAssertion.put(
                "clientDeviceId",
                AppUtils.getUniqueId(this)
            )
            credentialAssertion.put("assertion", uafResponseArray.getJSONObject(0))

            // Unlike the authentication post, the body is the credential assertion itself; success
            // goes to FidoRegistrationCallback and failure to ActionCallback kind 5.
            val authenticationpostRequest = JsonRequest2(
                Request.Method.POST, fidoAuthenticationUrl, credentialAssertion,
                FidoRegistrationCallback(
                    listener, isPin, this
                ),
                ActionCallback(this, 5, listener)
            )
            RequestManager.addToQueue(networkService.requestQueue, authenticationpostRequest)

        } catch (e: Exception) {
            listener.onResult(ResponseResults.ERROR)
            e.printStackTrace()
        }
    }

    /**
     * clear touch id preferences
     */
    fun clearTouchIdInfo() {
        // Blanks the stored biometric credential and PIN signature, and saves empty credentials to
        // the database.
        PreferenceUtils.putPreference(this, PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL, "")
        PreferenceUtils.putPreference(this, PreferenceKey.LOGIN_PIN_SIGNATURE, "")
        databaseService.saveUserCredentials("", "")
    }

    /**
     * Open, so subclasses may replace it; the answer goes to ActivityResponseHandler kind 9 and an
     * error to ActivityCallbackHandler kind 14.
     */
    open fun loadCategoryListToDb() {
        val listener = ActivityResponseHandler(this, 9)
        val errorListener = ActivityCallbackHandler(this, 14)
        val clientId = networkService.sessionContext.getClientId()
        val callbackRouter = ResponseCallbackRouter(listener, errorListener, 3)
        // The same client id fills both places in the category URL.
        val url = networkService.apiUrls.categoryListUrl(clientId, clientId)
        RequestManager.addToQueue(networkService.requestQueue, ListRequest(url, listener, errorListener, 2))
    }

    /**
     * Get the result of fido client operation.
     * @param requestCode
     * Fido Client unique Request Code.
     * @param resultCode
     * User Choice Value that our result was okay.
     * @param data
     * Returning data with request that contain fido result.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Update results are handled before the RESULT_OK check; codes other than OK or CANCELED
        // fall through to the check below and match nothing.
        if (requestCode == APP_UPDATE_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                userAcceptedUpdatePopup.value = true
                return
            } else if (resultCode == Activity.RESULT_CANCELED) {
                userCancelledUpdatePopup.value = true
                return
            }
        }

        // Only RESULT_OK results are handled; a cancelled or failed client activity changes
        // nothing here and the listener is not told.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_FIDO_AUTH -> {

                    // The back arrow returns RESULT_OK with null data, which is reported to the
                    // listener as ERROR.
                    if (data == null) { //This will happen when pressed on backarrow(Data will be null)
                        this.userAuthnticatedListener?.onResult(ResponseResults.ERROR)
                        return
                    }
                    if (data.hasExtra("message")) {
                        val message = data.getStringExtra("message") ?: ""
                        try {
                            val obj = JSONObject(message)
                            // optString gives "" when the key is missing; JSONArray rejects "" in
                            // sendAuthResponsetoServer, and that failure reaches
                            // StatusResultListener kind 2 as an error.
                            val uafResponseMessage = obj.optString("uafProtocolMessage")
                            // Needs the options answer stored by onFidoLoginOptionsLoaded; without
                            // it the !! throws, which the JSONException catch does not catch.
                            val userAuthId = fidoLoginAssertionOptionsResponse!!.userAuthId
                            sendAuthResponsetoServer(
                                txnDetails, isPin, userAuthId, uafResponseMessage, StatusResultListener(this, 2)
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            userAuthnticatedListener?.onResult(ResponseResults.error(null, e))
                        }
                    } else {
                        // With no message the client sent an error code, 0 if the extra is
                        // missing.
                        val errorCode: Short = data.getShortExtra("errorCode", 0)
                        // A PIN attempt always posts a null assertion, so the server answers the
                        // failed attempt.
                        if (isPin) {
                            sendAuthResponsetoServer(
                                txnDetails, isPin, fidoLoginAssertionOptionsResponse?.userAuthId ?: "", null,
                                StatusResultListener(this, 4)
                            )
                        } else if (errorCode == ErrorCode.USER_CANCELLED.id) {
                            endingRequest("TouchIdSetupAtvy.REQUEST_CODE_FIDO_AUTH")
                            launchPinAuthenticationScreen(
                                isFromTxnAuth, false, txnDetails
                            )
                        } else {
                            sendAuthResponsetoServer(
                                txnDetails, isPin, fidoLoginAssertionOptionsResponse?.userAuthId ?: "", null,
                                StatusResultListener(this, 4)
                            )
                        }
                    }

                }

                // Registration follows the same null-data rule; an answer with neither data nor
                // message does nothing.
                REQUEST_CODE_FIDO_REG -> if (data == null) { //This will happen when pressed on backarrow(Data will be null)
                    this.userAuthnticatedListener?.onResult(ResponseResults.ERROR)
                } else if (data.hasExtra("message")) {
                    val message = data.getStringExtra("message") ?: ""
                    try {
                        // getString throws when the key is missing, unlike optString above, and
                        // the catch reports ERROR.
                        val uafResponseMessage = JSONObject(message).getString("uafProtocolMessage")
                        sendRegResponseToServer(
                            isPin, uafResponseMessage, StatusResultListener(this, 3)
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        userAuthnticatedListener!!.onResult(ResponseResults.ERROR)
                    }
                }

                REQUEST_CODE_FIDO_DEG -> println()
                REQUEST_CODE_PIN_TXN_AUTH -> {
                    NotificationFragment_New.txnAuthCompleted.value = true
                }
            }
        }
    }

    /**
     * get for fido registration options
     */
    fun getFidoRegistrationOptions(
        isPin: Boolean,
        mPasscode: String?,
        taskCompleteListener: ResultCallback?
    ) {

        // get the fido registration options async.
        startingRequest("TouchIdSetupAtvy.getFidoRegOptions")
        // isPin and the listener are stored for onActivityResult, which sends the registration
        // answer with this credential type.
        this.isPin = isPin
        this.userAuthnticatedListener = taskCompleteListener
        val registerOptionsUrl = sfUtils.fidoRegistrationOptionsUrl(
            sessionContext.getUserId()
        )

        // The answer goes to FidoOptionsCallback kind 3 wrapping a FidoRegistrationCallback that
        // holds isPin and the passcode; an error goes to ActivityCallbackHandler kind 1.
        RequestManager.addToQueue(
            networkService.requestQueue,
            JsonRequest2(
                Request.Method.GET,
                registerOptionsUrl,
                null,
                FidoOptionsCallback(
                    FidoRegistrationCallback(
                        this,
                        isPin,
                        mPasscode
                    ), 3
                ),
                ActivityCallbackHandler(this, 1)
            )
        )
    }

    /**
     * Check if the previous registered fido key is still valid on the server.
     */
    fun getFidoLoginAssertionsOptions(
        txnDetails: AuthTxnResponse?,
        appToAppQueryStr: String?,
        isPin: Boolean, mPasscode: String?,
        isFromTxn: Boolean,
        webloginRequestId: String?,
        webloginUserAction: Boolean,
        mTabHostActivity: DashboardActivity_New?,
        mClickedNotificaton: NotificationData?,
        taskCompleteListener: ResultCallback
    ) {
        // All exchange state is stored before the request, so onActivityResult, retryBiometricAuth
        // and launchPinAuthenticationScreen see this exchange's values.
        this.isPin = isPin
        this.appToAppQueryStr = appToAppQueryStr
        // The failed-attempt count restarts at 0 for each new login exchange, so
        // retryBiometricAuth counts from here.
        AsmActivity.numberOfFailedAttempted = 0
        this.userAuthnticatedListener = taskCompleteListener
        isFromTxnAuth = isFromTxn
        this.txnDetails = txnDetails
        this.webloginUserAction = webloginUserAction
        this.webloginRequestId = webloginRequestId
        this.mTabHostActivity = mTabHostActivity
        this.mClickedNotificaton = mClickedNotificaton

        // get the fido assertion options async.
        val assertionOptionsUrl = sfUtils.baseUrl() + "/userAuth/validate?type=DEVICE&protocol=UAF"

        try {
            val obj = JSONObject()
            obj.put("clientDeviceId", AppUtils.getUniqueId(this))
            obj.put("username", fidoActions.getUsername(this))
            // JSONObject.put with null removes the key, so a null query is left out of the body.
            obj.put("query", appToAppQueryStr)
            if (isPin) {
                obj.put("fidoCredentialType", FIDO_CREDENTIAL_PASSCODE)
            } else {
                obj.put("fidoCredentialType", FIDO_CREDENTIAL_BIOMETRIC)
            }

            val scope = ArrayList<String>()
            // The body always asks for the TXN-AUTH scope, whether or not txnDetails is set.
            scope.add("TXN-AUTH")
            obj.put("authScopes", JSONArray(scope))

            // Gson writes null as the text "null", so a login with no transaction sends
            // annotations "null".
            obj.put("annotations", Gson().toJson(txnDetails))

            val fidoLoginOptionsRequest = JsonRequest2(
                Request.Method.POST, assertionOptionsUrl, obj,
                FidoOptionsHandler(this, isPin, mPasscode, taskCompleteListener, 3),
                ActivityCallbackHandler(this, 8)
            )
            RequestManager.addToQueue(networkService.requestQueue, fidoLoginOptionsRequest)
        } catch (e: Exception) {
            e.printStackTrace()
            taskCompleteListener.onResult(ResponseResults.ERROR)
        }
    }

    fun getJWTToken(
        isValidateWebLogin: Boolean,
        webloginRequestId: String?,
        reply: Boolean,
        jwtTokenRequestId: String?,
        userAuthId: String
    ) {
        // The URL is baseUrl + "/userAuth/<userAuthId>/authResponse"; JwtTokenCallback keeps the
        // web-login flags for the answer.
        val getJwtTokenUrl = sfUtils.baseUrl() + "/userAuth/" + userAuthId + "/authResponse"

        networkService.getAuthResponse(
            jwtTokenRequestId,
            getJwtTokenUrl,
            JwtTokenCallback(this, isValidateWebLogin, reply, webloginRequestId),
            ActivityCallbackHandler(
                this,
                10
            )
        )
    }

    fun confirmWebLogin(
        reply: Boolean,
        requestId: String?,
        isUserWasLoggedIn: Boolean
    ) {
        val confirmWebLoginUrl = sfUtils.authBaseUrl() + "/auth/biometric"
        val confirmCallback = WebLoginConfirmCallback(
            this,
            reply,
            isUserWasLoggedIn
        )
        val errorCallback = ActivityCallbackHandler(this, 2)
        val obj = JSONObject()
        // If building the body fails, the stack trace is printed and the request is still sent
        // with whatever was added.
        try {
            obj.put("requestId", requestId)
            obj.put("reply", reply)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            RequestManager.addToQueue(
                networkService.requestQueue,
                JsonRequest2(Request.Method.POST, confirmWebLoginUrl, obj, confirmCallback, errorCallback)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure while queueing is turned into a VolleyError and passed to the same error
            // callback as a network failure.
            errorCallback.onErrorResponse(VolleyError("An error has occurred."))
        }
    }

    fun clearIssuerDetails() {
        // Clears the stored FIDO credentials before the issuer data is reset.
        fidoActions.clearCredentials(this)
        // Saves the stored generic URL details back through saveGenericUrlDetails, then blanks the
        // issuer details and config.
        val issuerObject = databaseService.context.getSharedPreferences("generic_url_details", 0)
            .getString("generic_url_details", "")
        databaseService.saveGenericUrlDetails(issuerObject)
        databaseService.saveIssuerDetails("")
        databaseService.saveIssuerConfig("")
        // Puts the branding colors and staging URL back to their defaults;
        // ActivateAccountFailureActivity calls this before it drops the auth token.
        ResourceKey.ActionButtonColor.reset(this)
        ResourceKey.LinkColor.reset(this)
        ResourceKey.StagingUrl.reset(this)
    }

    fun getSelectedAccountStatement(
        userId: String,
        mSelectedAccount: AccountResponse,
        taskCompleteListener: ResultCallback
    ) {
        val statementDateTimeList = sessionContext.getCorporateStatementDateList()
        val selectedAccountStatementList = ArrayList<AccountStatement>()
        // With no statement dates the listener gets an empty list at once and no request is sent.
        if (statementDateTimeList.isEmpty()) {
            taskCompleteListener.onResult(selectedAccountStatementList)

        } else {
            for (item in statementDateTimeList) {
                // The formatted date is both the start and the end of the range, so each request
                // asks for a single date.
                val dateTimeZone = app.util.DateViewHelpers.formatServerDate(item)
                val selectedAccountStatementUrl = sfUtils.accountStatementUrl(
                    sessionContext.getClientId().toString(),
                    userId,
                    mSelectedAccount.id.toString(),
                    dateTimeZone, dateTimeZone
                )
                // One request is sent per date; all StatementCollector instances share one result
                // list and receive the full date list, and errors go to ActionCallback kind 4.
                networkService.getAccountStatement(
                    selectedAccountStatementUrl,
                    StatementCollector(
                        item,
                        selectedAccountStatementList,
                        statementDateTimeList,
                        taskCompleteListener
                    ),
                    ActionCallback(
                        taskCompleteListener,
                        4,
                        this
                    )
                )
            }
        }
    }

    /**
     * get account list having relationship with user id
     */
    fun getAccountList() {
        // The answer goes to ActivityResponseHandler kind 0 and an error to
        // ActivityCallbackHandler kind 0.
        networkService.getAccounts(
            null,
            sessionContext.getClientId(),
            sessionContext.getLoggedInUser()?.id,
            ActivityResponseHandler(this, 0),
            ActivityCallbackHandler(
                this,
                0
            )
        )
    }

    /**
     * Same request as getManagerId, but answered by handler kinds 3 and 6; a null client id is
     * sent as "".
     */
    fun getCompanyId() {
        networkService.getClientDetails(
            sessionContext.getClientId() ?: "",
            ActivityResponseHandler(this, 3),
            ActivityCallbackHandler(this, 6)
        )
    }

    /**
     * Same client-details request as getCompanyId, answered by handler kinds 2 and 4.
     */
    fun getManagerId() {
        networkService.getClientDetails(
            sessionContext.getClientId() ?: "",
            ActivityResponseHandler(this, 2),
            ActivityCallbackHandler(
                this,
                4
            )
        )
    }

    fun getCustomSegments() {
        // The filter pairs the selected company with the bank name; a missing bank becomes the
        // text "null" through toString().
        val mPairList = arrayOf(
            Pair(
                "companyId",
                sessionContext.currentSelectedUserRoleMapping.clientId
            ),
            Pair(
                "fiSymbol",
                sessionContext.getLoggedInUser()?.bank?.dsBankName.toString()
            )
        )
        val filterString = FilterBuilder.build(ActionLambda(3, mPairList))

        val url = sfUtils.baseUrl() + "/expense-management/settings/segments?filter=" + filterString
        // The text answer is parsed by CustomSegmentsCallback and passed to
        // ActivityResponseHandler kind 6; errors go to SilentErrorListener.
        RequestManager.addToQueue(
            networkService.requestQueue,
            TextRequest(
                Request.Method.GET,
                url,
                CustomSegmentsCallback(
                    networkService,
                    ActivityResponseHandler(this, 6)
                ),
                SilentErrorListener(6)
            )
        )
    }

    fun getPolicies() {
        // Opens the loader with the tag that onPoliciesError and the error paths close.
        startingRequest("OtpScreenVM.getPolicies")
        networkService.getPolicyData(
            sfUtils.baseUrl() + "/es/policy?fields=uiRules&flatten=true",
            ActivityResponseHandler(this, 7),
            ActivityCallbackHandler(
                this,
                12
            )
        )
    }

    /**
     * Same policy URL as getPolicies, with its own loader tag and handler kinds 5 and 11.
     */
    fun getPoliciesAgainIfNull() {
        startingRequest("getPoliciesAgainIfNull")
        networkService.getPolicyData(
            sfUtils.baseUrl() + "/es/policy?fields=uiRules&flatten=true",
            ActivityResponseHandler(this, 5),
            ActivityCallbackHandler(
                this,
                11
            )
        )
    }

    fun getExpenseManagementSettings() {
        // The loader opens before the policy check, so it also opens on the path that goes
        // straight to getAccountMeta.
        startingRequest("getExpenseManagementSettings")
        if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.EXPENSE_MANAGEMENT_STANDARD)) {
            // The URL takes the selected client's id and the bank name; a missing value becomes
            // "null".
            val url = sfUtils.baseUrl() +
                "/expense-management" +
                "/settings/${sessionContext.currentSelectedClient.value?.client?.id.toString()}" +
                "?issuerId=${sessionContext.getLoggedInUser()?.bank?.dsBankName.toString()}"
            RequestManager.addToQueue(
                networkService.requestQueue,
                JsonRequest2(
                    Request.Method.GET,
                    url,
                    null,
                    ActivityResponseHandler(this, 4),
                    ActivityCallbackHandler(
                        this,
                        7
                    )
                )
            )
        } else {
            getAccountMeta()
        }
    }

    fun getAccountMeta() {
        val url = sfUtils.baseUrl() + "/account/meta"
        val listener = ActivityResponseHandler(this, 10)
        val errorListener = ActivityCallbackHandler(this, 15)
        // The success side goes through the ResponseCallbackRouter alias, kind 5, which wraps both
        // handlers; errors go directly to ActivityCallbackHandler kind 15.
        val metaCallback = MetaResponseCallback(listener, errorListener, 5)
        RequestManager.addToQueue(
            networkService.requestQueue,
            JsonRequest2(Request.Method.GET, url, null, metaCallback, errorListener)
        )
    }

    fun getCardProgramInfo() {
        startingRequest("getExpenseManagementSettings")
        val clientContext = sessionContext.currentSelectedClient.value?.client?.attributes
        // The request is sent only when the selected client has attributes.
        if (clientContext != null) {
            val filter =
                "companyId=" + (sessionContext.currentSelectedClient.value?.client?.id ?: "")
            val getCompanyEligibilityForRewardsUrl =
                sfUtils.baseUrl() + "/directory/card-programs?filter=" + filter

            RequestManager.addToQueue(
                networkService.requestQueue,
                JsonRequest2(
                    Request.Method.GET,
                    getCompanyEligibilityForRewardsUrl,
                    null,
                    ActivityResponseHandler(this, 16),
                    ActivityCallbackHandler(
                        this,
                        20
                    )
                )
            )
        }
    }

    fun logUserDetailintoFirebase() {
        val instance = FirebaseCrashlytics.getInstance()
        // Missing user or client values are sent to Crashlytics as empty strings, and the commit
        // hash comes from a string resource.
        instance.setUserId(sessionContext.getLoggedInUser()?.id ?: "")
        instance.setCustomKey("CUSTOM_KEY_CLIENT_NAME", sessionContext.currentSelectedClient.value?.client?.name ?: "")
        instance.setCustomKey("CUSTOM_KEY_CLIENT_ID", sessionContext.currentSelectedClient.value?.client?.id ?: "")
        instance.setCustomKey("CommitHash", getString(R.string.commitHash))
    }

    fun createDeviceId() {
        val token = FirebaseMessaging.getInstance().token
        // Asks Firebase Messaging for its token; the completion goes through TaskListenerAdapter
        // to ActivityResultHandler kind 0.
        token.addOnCompleteListener(TaskListenerAdapter(25, ActivityResultHandler(this, 0)))
    }

    fun updateDevice(id: String, notificationToken: String?, taskCompleteListener: ResultCallback) {
        val userId = sessionContext.getUserId()
        // PUT to /userAuth/<userId>/device/<id>; a null notificationToken is left out of the body
        // by JSONObject.put.
        val updateDeviceUrl = sfUtils.baseUrl() + "/userAuth/" + userId + "/device/" + id
        try {
            val obj = JSONObject()
            obj.put("id", id)
            obj.put("notificationToken", notificationToken)
            RequestManager.addToQueue(
                networkService.requestQueue,
                JsonRequest2(
                    Request.Method.PUT,
                    updateDeviceUrl, obj,
                    ResponseDispatcher(taskCompleteListener, 1),
                    ActivityCallbackHandler(
                        this,
                        9
                    )
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmOverloads
    fun alertDialogForConfirmation(
        title: String?,
        message: String?,
        taskCompleteListener: ResultCallback = MultiTaskListener(1)
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        // Only an OK button is offered; it goes to DialogButtonListener kind 2 with the listener.
        builder.setPositiveButton(getString(R.string.ok), DialogButtonListener(taskCompleteListener, 2))
        builder.show()
    }

    /**
     * The server that the sign-in named does not fit this build's branding (issuer or tenant): the
     * user is told so and signed out.
     */
    fun showGenericUrlError() {
        // Closes the loader that getPolicies opened before the dialog is shown; dismissing the
        // dialog logs out.
        endingRequest("OtpScreenVM.getPolicies")
        showMessageDialog(getString(R.string.unable_work_device), getString(R.string.server_error)) {
            it.dismiss()
            logout()
        }
    }

    /** Told the error message that the user confirmed in the error dialog (ActivityResultHandler kind 2). */
    open fun notifyActivity(message: CharSequence) {}

    open fun startingRequest(tag: String) {
        // Posts (true, tag) to the shared loader state; subclasses may override both start and
        // end, and the tag pairs a start with its end.
        SharedResources.loaderState.setSendValue(Pair(true, tag))
    }

    open fun endingRequest(tag: String) {
        SharedResources.loaderState.setSendValue(Pair(false, tag))
    }

    fun updateDisclaimer() {
        val disclaimerTextView = findViewById<RenlaVexTextView>(R.id.disclaimer)
        // Only layouts with R.id.disclaimer are affected; the view is shown only for non-blank
        // text.
        if (disclaimerTextView != null) {
            disclaimerTextView.text = databaseService.getDisclaimer()
            val disclaimer = databaseService.getDisclaimer()
            if (disclaimer != null && !disclaimer.isBlank())
                disclaimerTextView.visibility = View.VISIBLE
            else
                disclaimerTextView.visibility = View.GONE
        }
    }

    /**
     * Logs out after the inactivity timeout, or shows the inactivity dialog while the app is in the foreground.
     */
    fun statusCheck() {
        val screens = arrayOf<Any>(
            Splashscreen,
            LoginScreen,
            LoggedoutSuccessActivity::class,
            OtpAuthenticationActivity::class
        )
        if (com.bumptech.glide.c_2.containsClassOf(screens, baseContext)) return

        val lastUserInteraction = this.lastUserInteraction
        if (lastUserInteraction != null) {
            // abs keeps the idle time positive if the clock moves backwards; e.g. interaction at
            // 10 000 and now 70 000 gives 60 000 ms.
            val diff = abs(Date().time - lastUserInteraction.time)
            // isActivityNotTouchable is only written to the log line below.
            val activity = Foreground.getForegroundActivityReference().get() as Activity?
            val isActivityNotTouchable = activity != null &&
                (activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) ==
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE

            Log.d(TAG, "Interaction checker: " + diff + " ms ago. Not Touchable: " + isActivityNotTouchable)

            // With no current activity from UiUtils, an idle time over the inactivity timeout
            // deletes receipts, clears the stored request id and logs out.
            if (UiUtils.getCurrentActivity() == null) {
                if (diff > AppConstants.inactivityTimeoutIntervalInMilliSeconds.toLong()) {
                    Log.i("StatusChecker", "Logout from inactivity")
                    ExpenseHelpers.deleteReceipts(baseContext, sessionContext.currentSelectedClient.value?.client?.id)
                    PreferenceUtils.putPreference(applicationContext, PreferenceKey.REQUEST_ID, "")
                    logout()
                    return
                }
            } else {
                // With a current activity, an idle time at or above RESET_LOG_OUT_TIME shows the
                // inactivity dialog instead.
                if (diff >= AppConstants.RESET_LOG_OUT_TIME_InMilliSeconds.toLong()) {
                    Log.i("StatusChecker", "Showing inactivity dialog")
                    // Checks stop while the dialog is up; its buttons cancel countdownTimer and
                    // report OK or LOGOUT to the listener.
                    stopRepeatingTask()
                    val title = getString(R.string.dialog_title_logged_out)
                    val taskCompleteListener = StatusResultListener(this, 0)
                    var countDownTextView: RenlaVexTextView? = null

                    val dialog = Dialog(this)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // Not cancelable, so back or an outside tap cannot dismiss it without a
                    // choice.
                    dialog.setCancelable(false)

                    val binding = UiHelpers.inflateBinding(AlertdialogFlatthemeBinding::class.java, dialog.layoutInflater)
                    dialog.setContentView(binding.root)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.window?.setLayout(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    // If the binding setup throws, the error is ignored and countDownTextView
                    // stays null for the countdown.
                    try {
                        val bindingContainer = binding as AlertdialogFlatthemeBinding
                        bindingContainer.tvTitle.text = title
                        bindingContainer.tvCancel.text = getString(R.string.logout)
                        bindingContainer.tvMessage.text =
                            getString(R.string.dialog_message_logged_out, timeoutSeconds)
                        bindingContainer.tvOk.setOnClickListener(
                            DialogClickListener(this, taskCompleteListener, dialog, 0)
                        )
                        bindingContainer.tvCancel.setOnClickListener(
                            DialogClickListener(this, taskCompleteListener, dialog, 1)
                        )
                        countDownTextView = bindingContainer.tvMessage
                    } catch (e: Exception) {
                    }

                    // Check if the activity can show dialog to avoid problems
                    if (!isFinishing && !isDestroyed) {
                        val resultAdapter = ResultAdapter(7, taskCompleteListener)
                        DeviceHelper.runSafely(
                            dialog.context,
                            DialogAction(11, dialog),
                            SwitchLambda(resultAdapter, 21, dialog)
                        )
                        // timeoutSeconds × 1000 = 60 000 ms; LogoutCountdownTimer gets the dialog,
                        // the message view and the listener.
                        val millisInFuture = timeoutSeconds * 1000L
                        countDownTimer = LogoutCountdownTimer(
                            dialog,
                            countDownTextView,
                            this,
                            taskCompleteListener,
                            millisInFuture
                        ).start()
                    }
                    // No check is reposted after the dialog; the loop starts again only through
                    // resetSessionTimerHandler or startRepeatingTask.
                    return
                }
            }
        }
        // If no branch returned, the next check is queued, which keeps the loop going.
        statusCheckerHandler.postDelayed(
            mStatusChecker,
            AppConstants.intervalToCheckUserInactivityInMilliSeconds.toLong()
        )
    }

    fun getBillingCycles() {
        // The URL repeats the client id, as in authBaseUrl/<id>/clients/<id>/billingcyles; the
        // answer goes to ActivityResponseHandler kind 13.
        val clientId = sessionContext.currentSelectedClient.value?.client?.id.toString()
        networkService.getBillingCycles(
            sfUtils.authBaseUrl() + "/" + clientId + "/clients/" + clientId + "/billingcyles",
            ActivityResponseHandler(this, 13)
        )
    }

    fun isDeviceExist(taskCompleteListener: ResultCallback) {
        val userId = sessionContext.getUserId()
        val deviceId = AppUtils.getUniqueId(this)
        // The device list is filtered by this install's id; the answer goes to CallbackDispatcher
        // kind 10 and an error to ActivityCallbackHandler kind 5.
        val url = sfUtils.baseUrl() + "/userAuth/" + userId + "/device?filter=clientDeviceId__=" + deviceId
        RequestManager.addToQueue(
            networkService.requestQueue,
            JsonRequest2(
                Request.Method.GET,
                url,
                null,
                CallbackDispatcher(this, 10, taskCompleteListener),
                ActivityCallbackHandler(
                    this,
                    5
                )
            )
        )
    }

    fun isFirstLogin() {
        // Runs the device check with StatusResultListener kind 1 as its listener.
        isDeviceExist(StatusResultListener(this, 1))
    }

    fun isShowPaperLessConsent(mListener: ResultCallback) {
        val policy = PolicyFeature.ESTATEMENTS
        // There are three gates, each with its own error text for the listener: the e-statements
        // policy, the admin role, and being the root group's manager.
        if (sessionContext.checkFunctionAvailabilityByPolicy(policy)) {
            if (sessionContext.isAdminInSelectedComp()) {
                val managerId = sessionContext.rootGroup?.managerId
                // Kotlin's nullable equals treats two nulls as equal and compares case-sensitively
                // here, so a null managerId matches only when the user id is null too.
                if (managerId.equals(sessionContext.getLoggedInUser()?.id, ignoreCase = false)) {
                    val url = sfUtils.paperlessConsentUrl(
                        sessionContext.getClientId().toString(),
                        sessionContext.getLoggedInUser()?.id.toString()
                    )
                    networkService.getPaperlessConsent(
                        url,
                        ResponseDispatcher(mListener, 0),
                        ErrorDispatcher(mListener, 0)
                    )
                } else {
                    mListener.onResult(
                        ResponseResults.error("User not a approved root group manager")
                    )
                }
            } else {
                mListener.onResult(
                    ResponseResults.error("User does not have PA Role")
                )
            }
        } else {
            mListener.onResult(
                ResponseResults.error("Policy not supported: $policy")
            )
        }
    }

    fun gotoHomeScreen(showHelp: Boolean) {
        // Branding is applied before any navigation decision.
        validateBrandingDetails()
        // do not navigate to home screen if company data refreshed
        if (!isCompanyChanged) {
            val homeAction = ScreenFactory(this, 0)
            // The NotificationState preference defaults to true; when it is false, the
            // notification setup check is skipped and home opens directly.
            if (!databaseService.context.getSharedPreferences("app_preferences", 0)
                    .getBoolean("NotificationState", true)
            ) {
                homeAction.invoke()
                return
            }
            // The home action runs as the continuation of the notification setup check, wrapped in
            // ActionLambda 29.
            PreferenceUtils.checkNotificationSetup(this, databaseService, sfUtils, ActionLambda(29, homeAction))
        } else {
            isCompanyDataFetched.postValue(true)
        }
    }

    fun navigateToStoragePermissionSettings() {
        // Confirming opens settings through SettingsLauncher kind 1.
        showConfirmDialog(
            R.string.permission_denied,
            R.string.permission_storage_denied,
            positiveButtonClickListener = SettingsLauncher(this, 1)
        )
    }

    fun checkWritePermission(): Boolean {
        // From Android Q on this returns true without a check; below Q it needs
        // WRITE_EXTERNAL_STORAGE to be granted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
    }

    fun navigateToDeviceSettings() {
        // show and handle the case where the user denied the permission
        showConfirmDialog(
            R.string.permission_denied,
            R.string.permission_denied_des,
            positiveButtonClickListener = SettingsLauncher(this, 0)
        )
    }

    fun getUserDetails() {
        try {
            // A missing token is sent as ""; the answer goes to ActivityResponseHandler kind 1 and
            // an error to ActivityCallbackHandler kind 3.
            networkService.getUserDetails(
                sessionContext.authToken ?: "",
                ActivityResponseHandler(this, 1),
                ActivityCallbackHandler(
                    this,
                    3
                )
            )
        } catch (e: Exception) {
            // If the request throws, the loader is closed so the screen does not keep loading.
            endingRequest("TouchIdSetupAtvy.getUserDetails.Exception")
            e.printStackTrace()
        }
    }

    fun logout() {
        // Does nothing unless a user is signed in.
        if (sessionContext.isUserLoggedIn()) {
            // Pending requests are cancelled first, so their answers do not arrive after logout.
            networkUtils.cancelAllRequests()
            ExpenseHelpers.deleteReceipts(this, sessionContext.currentSelectedClient.value?.client?.id)
            if (sessionContext.authToken != null) {
                // With a token, the server is told, with the answer at ActivityResponseHandler
                // kind 8 and an error at kind 13; without one, the session id is cleared and
                // navigation happens locally.
                networkService.logout(
                    ActivityResponseHandler(this, 8),
                    ActivityCallbackHandler(
                        this,
                        13
                    )
                )
            } else { // On Session timeout
                sessionContext.authSessionId = null
                navigateToLoggedOutScreen()
            }
        }
    }

    fun navigateToLoggedOutScreen() {
        // Returns if the logged-out screen is already showing.
        if (UiUtils.getCurrentActivity() is LoggedoutSuccessActivity) {
            return
        }
        if (UiUtils.getCurrentActivity() != null) {
            val intent = Intent(this, LoggedoutSuccessActivity::class.java)
            // These flags clear the task, so the back stack is emptied and back cannot return to a
            // signed-in screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()
        } else {
            // With no current activity, navigation is left for later by setting logoutPending.
            SharedResources.logoutPending = true
        }
    }

    fun showBrandingUpdatedDialog() {
        val issuerDetails = databaseService.context.getSharedPreferences("generic_url_details", 0)
            .getString("generic_url_details", "")!!
        // The stored generic URL details go into ResourceCache before the dialog; OK goes to
        // ActivityResultHandler kind 1.
        ResourceCache.setGenericUrlDetails(issuerDetails)
        endingRequest("OtpScreenVM.getPolicies")
        showMessageDialog(
            getString(R.string.brand_color_title),
            getString(R.string.brand_color_updated_title),
            positiveButtonClickListener = ActivityResultHandler(this, 1)
        )
    }

    fun fetchIssuerCustomConfig() {
        val appIssuerCustomConfigUrl =
            sfUtils.assetBaseUrl() + "/asset-server/dynamic-assets/issuer-custom-config.json"
        // The cached copy is removed first, so the config is fetched fresh.
        networkUtils.clearCache(appIssuerCustomConfigUrl)
        val listener = ActivityResponseHandler(this, 14)
        val errorListener = ActivityCallbackHandler(this, 17)
        RequestManager.addToQueue(
            networkService.requestQueue,
            // Handler 14 reads a JSONObject and error 17 goes on after a JSONException: a JSON
            // request (the notification-list parser handed 14 a NotificationsList).
            JsonRequest2(
                Request.Method.GET,
                appIssuerCustomConfigUrl,
                null,
                listener,
                errorListener
            )
        )
    }

    fun validatePaperlessJourney() {
        // A root group manager who is an admin and has e-statements goes to the paperless opt-in
        // screen; everyone else goes on to isFirstLogin.
        if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.ESTATEMENTS)) {
            if (sessionContext.isAdminInSelectedComp()) {
                val managerId = sessionContext.rootGroup?.managerId
                // A null managerId never matches.
                if (managerId != null && managerId == sessionContext.getLoggedInUser()?.id) {
                    val intent = Intent(this, PaperLessOptInActivity::class.java)
                    intent.putExtra("IS_FROM_SETUP_FLOW", true)
                    startActivity(intent)
                    finish()
                    return
                }
            }
            isFirstLogin()
        } else {
            isFirstLogin()
        }
    }

    fun setNewContext(newContext: Context?) {
        // A null context is ignored.
        if (newContext == null) {
            return
        }
        attachBaseContext(newContext)
    }

    fun expiredTokenChecker() {
        // A refresh is sent only after renewChecker has run and while a session id exists; the
        // answer goes to ActivityResponseHandler kind 12 and an error to ActivityCallbackHandler
        // kind 19.
        if ((lastTokenRefreshTime != null) && (sessionContext.authSessionId != null)) {
            val refreshTokenURL = sfUtils.authBaseUrl() + "/auth/refresh-token"
            val token = JSONObject().put("authSessionId", sessionContext.authSessionId)
            val listener = ActivityResponseHandler(this, 12)
            val errorListener = ActivityCallbackHandler(this, 19)
            try {
                RequestManager.addToQueue(
                    networkService.requestQueue,
                    JsonRequest2(Request.Method.POST, refreshTokenURL, token, listener, errorListener)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Otherwise the next check is scheduled with the default expiry, and this run also
            // sets lastTokenRefreshTime the first time.
            renewChecker(this)
        }
    }
}

/**
 * Named TypeToken subclasses that capture the generic types, usable where an anonymous object is
 * not.
 */
internal class FidoLoginAssertionOptionsTypeToken : TypeToken<FidoLoginAssertionOptionsResponse>()
internal class DeviceResponseListTypeToken : TypeToken<List<DeviceResponse>>()
