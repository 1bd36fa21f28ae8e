/*
 * Drives a WebView for one of two screens, chosen by mode: 0 for the Help/FAQ host fragment and
 * any other value for the privacy policy fragment. The fragment is cast to match, so a mismatched
 * pair throws ClassCastException on the first callback. Page start and finish call startingRequest
 * and endingRequest with the same screen tag, bracketing each load. Load errors show a toast in
 * mode 0 and get the default handling otherwise. Link clicks in mode 0 leave the WebView, while
 * the other mode routes PDF links through a viewer URL.
 */
package app.dashboard.callbacks2

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.renlavex.ui.dashboard.more.HelpFaqHostFragment
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.privacy.PrivacyPolicyFragment
import dynamicloader.BiometricChecker
import app.phone.AppUtils
import text.StringUtils2

class HelpWebViewClient(
    private val fragment: BaseViewModelFragment<*, *>,
    private val webView: WebView,
    private val mode: Int,
) : WebViewClient() {

    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        when (mode) {

            0 -> {

                (fragment as HelpFaqHostFragment).endingRequest("HelpFAQFragment")
            }

            else -> {

                (fragment as PrivacyPolicyFragment).endingRequest("PrivacyPolicyFragment")
            }
        }
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        when (mode) {
            0 -> {

                (fragment as HelpFaqHostFragment).startingRequest("HelpFAQFragment")
            }
            else -> {
                (fragment as PrivacyPolicyFragment).startingRequest("PrivacyPolicyFragment")
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?,
    ) {
        when (mode) {

            0 -> {
                // description may be null, in which case the toast reads "Error: null".
                Toast.makeText(webView.context, "Error: $description", Toast.LENGTH_SHORT).show()
            }

            else -> {

                super.onReceivedError(view, errorCode, description, failingUrl)
            }
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        return when (mode) {
            0 -> {
                // Every link is handed to AppUtils.openUrl with the result of
                // BiometricChecker.fromContext, and returning true keeps the WebView from loading
                // it itself. If request is null, request?.url.toString() yields the text "null"
                // rather than throwing.
                AppUtils.openUrl(
                    BiometricChecker.fromContext(webView.context), request?.url.toString(), false
                )
                true
            }
            else -> {
                val url = request?.url.toString()
                if (StringUtils2.matchesText(url, "pdf", true)) {
                    // PDF links are shown through the embedded Google Docs viewer
                    webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(url))
                    return true
                }
                // The viewer load is issued first and handled here; other URLs return the super
                // result.
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
