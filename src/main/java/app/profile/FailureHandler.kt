/*
 * Handles failed Volley requests for the profile notifications fragment. Mode 0 hands the error to
 * the fragment's error handler with the screen's error action, and every other mode only hides the
 * progress indicator.
 */
package app.profile

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.dashboard.more.profileandpreference.ProfilePreferenceNotificationsFragment
import app.binding.withViewBinding

class FailureHandler(private val fragment: ProfilePreferenceNotificationsFragment, val mode: Int) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        when (mode) {
            0 -> {
                with(fragment) {
                    val errHandler: ErrorHandler = errorUtils
                    // The !! means a null error throws here instead of reaching the handler.
                    errHandler.handleLoginError(error!!, ScreenActionLambda.ERROR_ACTION)
                }
            }
            1 -> {
                with(fragment) {
                    withViewBinding(HIDE_PROGRESS)
                }
            }
            else -> {
                with(fragment) {
                    withViewBinding(HIDE_PROGRESS)
                }
            }
        }
    }
}
