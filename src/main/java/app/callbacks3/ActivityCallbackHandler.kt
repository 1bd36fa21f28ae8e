/*
 * Reacts to a failed Volley request on behalf of a BaseActivity, with the reaction chosen by the
 * caseId fixed at construction. Cases 0, 7, 15, 18 and 20 carry on by calling the next loader
 * anyway. Many others close a named request label with endingRequest and pass the error to the
 * activity's error utilities. Cases 13, 16 and 19 leave the signed-in area. Any caseId outside 0
 * to 20 falls through to the generic login-error handling.
 */
package app.callbacks3

import com.android.volley.Response
import com.android.volley.VolleyError
import android.util.Log
import androidx.core.content.ContextCompat
import app.dashboard.callbacks.ScreenActionLambda
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.R
import org.json.JSONException

// Handles request errors for BaseActivity, the case id selects the request
class ActivityCallbackHandler(
    val activity: BaseActivity,
    val caseId: Int,
) : Response.ErrorListener {

    override fun onErrorResponse(apiResult: VolleyError) {
        when (caseId) {
            0 -> activity.loadCategoryListToDb()
            1 -> {
                // Case 1 closes the same label that FidoRegistrationCallback closes on success, so
                // the getFidoRegOptions request is closed whether it succeeds or fails.
                activity.endingRequest("TouchIdSetupAtvy.getFidoRegOptions")
                activity.getErrorUtils().handleLoginError(apiResult, ScreenActionLambda.INSTANCE)
            }
            2 -> {
                activity.endingRequest("TouchIdSetupAtvy.getJWToken.error")
                activity.getErrorUtils().handleLoginError(apiResult, ScreenActionLambda.INSTANCE)
            }
            3 -> {
                activity.endingRequest("TouchIdSetupAtvy.getUserDetails.error")
                activity.getErrorUtils().handleLoginError(apiResult, ScreenActionLambda.INSTANCE)
            }
            4 -> activity.getErrorUtils().handleLoginError(apiResult, ScreenActionLambda.INSTANCE)
            5 -> activity.getErrorUtils().handleLoginError(apiResult, ScreenActionLambda.INSTANCE)
            6 -> activity.getErrorUtils().handleLoginError(apiResult, ScreenActionLambda.INSTANCE)
            7 -> activity.getAccountMeta()
            8 -> {
                activity.endingRequest("PinAuthScreenVM.onClick.confirm")
                activity.getErrorUtils().handleLoginError(apiResult, ScreenActionLambda.INSTANCE)
            }
            9 -> activity.getErrorUtils().handleLoginError(apiResult, ScreenActionLambda.INSTANCE)
            10 -> activity.getErrorUtils().handleLoginError(apiResult, ScreenActionLambda.INSTANCE)
            11 -> activity.endingRequest("getPoliciesAgainIfNull")
            12 -> BaseActivity.onPoliciesError(activity, apiResult)
            13 -> {
                // The auth token is cleared before navigating, so the logged-out screen does not
                // start with a token still held in the session context.
                activity.getSessionContext().authToken = null
                apiResult.message
                activity.navigateToLoggedOutScreen()
            }
            14 -> {
                // Unlike cases 1 to 3, this case reports the error first and closes the request
                // label afterwards.
                activity.getErrorUtils().handleLoginError(apiResult, ScreenActionLambda.INSTANCE)
                activity.endingRequest("getExpenseManagementSettings")
            }
            15 -> activity.getBillingCycles()
            16 -> {
                apiResult.message
                activity.navigateToLoggedOutScreen()
            }
            17 -> {
                activity.endingRequest("OtpScreenVM.ConfigJsonData")
                val databaseService = activity.getDatabaseService()
                // Fall back to the default theme colours
                val primaryActionButtonColorValue = ContextCompat.getColor(activity, R.color.badge_background)
                // Masking with 16777215 keeps the low 24 bits and drops the alpha byte, so %06X
                // always yields six hex digits. For example, a colour int of 0xFF1A2B3C is stored
                // as #1A2B3C.
                val primaryActionButtonColorDefault = String.format("#%06X", primaryActionButtonColorValue and 16777215)
                databaseService.setPrimaryActionButtonColor(primaryActionButtonColorDefault)
                val linkPrimaryColorValue = ContextCompat.getColor(activity, R.color.link)
                val linkPrimaryColorDefault = String.format("#%06X", linkPrimaryColorValue and 16777215)
                databaseService.setLinkPrimaryColor(linkPrimaryColorDefault)
                // The side navigation mode is also reset to light. commit writes synchronously, so
                // the value is stored before the user details reload below.
                val sharedPreferencesEditor = databaseService.context.getSharedPreferences("side_nav_mode", 0).edit()
                sharedPreferencesEditor.putString("side_nav_mode", "light").commit()
                val cause = apiResult.cause
                // Only a JSON parsing failure lets the flow go on to load user details. Any other
                // error stops here once the default colours and mode are stored.
                if (cause is JSONException) {
                    activity.getUserDetails()
                }
                apiResult.printStackTrace()
            }
            18 -> {
                // The disclaimer is reset to an empty value, and then user details load just as
                // they would after a successful request.
                activity.getDatabaseService().setDisclaimer("")
                activity.getUserDetails()
            }
            19 -> {
                Log.d("tokenExpirationChecker", "RefreshFailed-requestError: $apiResult")
                // After a failed token refresh, the repeating task is stopped before logout runs.
                activity.stopRepeatingTask()
                activity.logout()
            }
            20 -> activity.getExpenseManagementSettings()
            else -> activity.getErrorUtils().handleLoginError(apiResult, ScreenActionLambda.INSTANCE)
        }
    }
}
