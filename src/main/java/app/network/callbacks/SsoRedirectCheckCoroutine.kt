/*
 * Resolves an SSO link by hand. It requests the link with redirects turned off, reads the Location
 * header, and takes the tenant base URL, the auth token and the request id from the redirect
 * target. It stores these and then asks the splash screen to load policies. A missing redirect and
 * any exception both end in the invalid-link dialog, shown after switching to the main thread.
 */
package app.network.callbacks

import app.callbacks3.ResourceCache
import com.evravex.renlavex.splash.SplashScreenViewModel
import com.evravex.renlavex.splash.Splashscreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import navigation.SplashNavigator

suspend fun ssoRedirectCheckCoroutine(action: String, splashScreenVM: SplashScreenViewModel) {
    try {
        val url = URL(action)
        val connection = url.openConnection() as HttpURLConnection
        // read the redirect target instead of following it
        connection.instanceFollowRedirects = false
        val redirectUrl: String? = try {
            // Reading the header makes the connection send its request; the finally block
            // disconnects whether or not that succeeds.
            connection.getHeaderField("Location")
        } finally {
            connection.disconnect()
        }
        if (redirectUrl.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                invalidSsoLinkCoroutine(splashScreenVM)
            }
            return
        }
        val redirectedUrl = URL(redirectUrl).toString()
        // For a redirect of the form B//sso?jwt=T&requestId=R, this yields B. If //sso? is absent,
        // the whole URL becomes the base.
        val tenantBaseUrl = redirectedUrl.split("//sso?").firstOrNull()
        ResourceCache.setStagingUrl(tenantBaseUrl ?: "")
        splashScreenVM.databaseService.setBaseUrl(tenantBaseUrl)
        // In that example, the query is jwt=T&requestId=R, so authToken becomes T and ssoRequestId
        // becomes R. A missing part leaves that field null.
        val query = redirectedUrl.split("/sso?").getOrNull(1)
        val parts = query?.split("&requestId=")
        splashScreenVM.sessionContext.authToken = parts?.firstOrNull()?.replace("jwt=", "")
        splashScreenVM.sessionContext.ssoRequestId = parts?.getOrNull(1)
        val acty = splashScreenVM.activity
        if (acty is SplashNavigator) {
            val splashscreen = acty as Splashscreen
            // Unlike the dialog paths, this runs on the caller's dispatcher, which is
            // Dispatchers.IO when entered through ssoRedirectStartCoroutine.
            splashscreen.startingRequest("SplashScreen.getPolicies")
            splashscreen.sessionContext.setSSOFlow(true)
            splashscreen.getPolicies()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            invalidSsoLinkCoroutine(splashScreenVM)
        }
    }
}
