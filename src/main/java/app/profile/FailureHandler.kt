package app.profile

import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.dashboard.more.profileandpreference.ProfilePreferenceNotificationsFragment
import g2.m_2
import g2.p_2

class FailureHandler(private val fragment: ProfilePreferenceNotificationsFragment, val mode: Int) : m_2 {
    override fun a(error: p_2?) {
        when (mode) {
            0 -> {
                with(fragment) {
                    val errHandler: ErrorHandler = errorUtils
                    // A null error throws here.
                    errHandler.handleLoginError(error!!, ScreenActionLambda.ERROR_ACTION)
                }
            }
            // Every mode other than 0 only hides the progress indicator.
            1 -> {
                with(fragment) {
                    withViewBinding(PreferenceUiActions.HIDE_PROGRESS)
                }
            }
            else -> {
                with(fragment) {
                    withViewBinding(PreferenceUiActions.HIDE_PROGRESS)
                }
            }
        }
    }
}
