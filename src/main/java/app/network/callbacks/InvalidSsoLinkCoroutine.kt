/*
 * Shows an OK dialog saying the SSO link is not valid, but only when the view model's activity is
 * a SplashNavigator; otherwise it does nothing.
 */
package app.network.callbacks

import com.evravex.renlavex.R
import com.evravex.renlavex.splash.SplashScreenViewModel
import com.evravex.renlavex.splash.Splashscreen
import app.keys.AppUtils
import navigation.SplashNavigator
import com.evravex.renlavex.splash.ResultCallback as ConsentSettings

fun invalidSsoLinkCoroutine(splashScreenVM: SplashScreenViewModel) {
    val activity = splashScreenVM.activity
    if (activity is SplashNavigator) {
        // The cast requires every SplashNavigator that reaches here to be a Splashscreen; any
        // other implementation throws ClassCastException.
        val splashscreen = activity as Splashscreen
        val title = splashscreen.getString(R.string.sso_send_again_title)
        val buttonText = splashscreen.getString(R.string.logout_accept)
        AppUtils.showOKDialog(splashscreen, title, "SSO link is not valid", buttonText, ConsentSettings(splashscreen, 4))
    }
}
