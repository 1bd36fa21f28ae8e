/*
 * Runs the SSO redirect check on Dispatchers.IO, because it performs blocking network I/O.
 */
package app.network.callbacks

import com.evravex.renlavex.splash.SplashScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ssoRedirectStartCoroutine(str: String, splashScreenVM: SplashScreenViewModel) {
    withContext(Dispatchers.IO) {
        ssoRedirectCheckCoroutine(str, splashScreenVM)
    }
}
