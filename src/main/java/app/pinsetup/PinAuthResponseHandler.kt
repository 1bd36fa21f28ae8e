/*
 * Receives the results of the passcode screen's network calls and moves the flow on, with mode
 * naming the call: 0 for FIDO registration, 1 for reauthentication, and any other value for login
 * assertion options. Success arrives as a JSONObject, or for registration as anything except
 * ResponseResults.ERROR. ERROR is converted with asVolleyError, and any other value goes to
 * PinAuthenticationActivity.handleErrorResponse as a VolleyError or null. Error paths and the
 * registration and TxnAuthentication outcomes call endingRequest; paths that continue to
 * getJWTToken do not.
 */
package app.pinsetup

import com.android.volley.VolleyError
import android.app.Activity
import android.content.Intent
import app.callbacks3.ResultCallback
import com.renlavex.data.enums.ResponseResults
import com.evravex.renlavex.biometric.BioMetricSetUpActivity
import com.evravex.renlavex.data.enums.UafOperation
import com.evravex.renlavex.pinsetup.PinAuthScreenViewModel
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity
import org.json.JSONObject

class PinAuthResponseHandler(private val activity: PinAuthenticationActivity, private val mode: Int) : ResultCallback {
    override fun onResult(obj: Any?) {
        when(mode) {
            0 -> {
                activity.endingRequest("PinAuthScreenVM.confirmChecker")
                // Any value other than ResponseResults.ERROR, null included, counts as success and
                // moves on to biometric setup. On ERROR the user stays on this screen.
                if(obj != ResponseResults.ERROR) {
                    activity.startActivity(Intent(activity.applicationContext, BioMetricSetUpActivity::class.java))
                    activity.finish()
                }
            }
            1 -> when(obj) {
                is JSONObject -> {
                    // isRegistered depends only on whether the view model holds a registrationId.
                    // The JSON must contain requestId or getString throws JSONException, and
                    // fidoLoginAssertionOptionsResponse must be set or the !! throws.
                    var isRegistered = (activity.viewModel as PinAuthScreenViewModel).registrationId != null
                    activity.getJWTToken(
                        isRegistered,
                        (activity.viewModel as PinAuthScreenViewModel).registrationId,
                        (activity.viewModel as PinAuthScreenViewModel).registrationFlag,
                        obj.getString("requestId"),
                        activity.fidoLoginAssertionOptionsResponse!!.getUserAuthId())
                }

                ResponseResults.ERROR -> {
                    activity.endingRequest("PinAuthScreenVM.onClick.confirm-InvalidAttempt")
                    // ERROR is matched by equality before the fallback, so only that value is
                    // converted through asVolleyError.
                    PinAuthenticationActivity.handleErrorResponse(activity, (obj as ResponseResults).asVolleyError)
                }

                else -> {
                    activity.endingRequest("PinAuthScreenVM.onClick.confirm-InvalidAttempt")
                    // Anything else is passed on as VolleyError when it is one, otherwise as null.
                    PinAuthenticationActivity.handleErrorResponse(activity, obj as? VolleyError)
                }
            }

            else -> when(obj) {
                is JSONObject -> {
                    // Only Login goes on to fetch a JWT. TxnAuthentication ends the request and
                    // returns RESULT_OK with an empty Intent to the caller, and other operations
                    // ignore the response.
                    when ((activity.viewModel as PinAuthScreenViewModel).uafOperation) {
                        UafOperation.Login -> {
                            var isRegistered = (activity.viewModel as PinAuthScreenViewModel).registrationId != null
                            activity.getJWTToken(
                                isRegistered,
                                (activity.viewModel as PinAuthScreenViewModel).registrationId,
                                (activity.viewModel as PinAuthScreenViewModel).registrationFlag,
                                obj.getString("requestId"),
                                activity.fidoLoginAssertionOptionsResponse!!.getUserAuthId())
                        }
                        UafOperation.TxnAuthentication -> {
                            activity.endingRequest("PinAuthScreenVM.onClick.confirm-LoginAssert-Ok")
                            activity.setResult(Activity.RESULT_OK, Intent())
                            activity.finish()
                        }
                        else -> { }
                    }
                }

                ResponseResults.ERROR -> {
                    activity.endingRequest("PinAuthScreenVM.onClick.confirm-LoginAssert-Error")
                    PinAuthenticationActivity.handleErrorResponse(activity, (obj as ResponseResults).asVolleyError)
                }

                else -> {
                    // Uses the same fallback as mode 1, with a distinct tag suffix for each
                    // outcome.
                    activity.endingRequest("PinAuthScreenVM.onClick.confirm-LoginAssert-Else")
                    PinAuthenticationActivity.handleErrorResponse(activity, obj as? VolleyError)
                }
            }
        }
    }
}
