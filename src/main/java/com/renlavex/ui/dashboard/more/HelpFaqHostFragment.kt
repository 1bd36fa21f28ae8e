/*
 * On each resume, this prepares the view through binding actions and then loads the help and FAQ
 * page. It passes the session's customer-service contact as a URL-encoded query parameter. The
 * webView field is lateinit and is read right after the two binding actions, so it must be
 * assigned by then.
 */
package com.renlavex.ui.dashboard.more

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import app.ui.actions.ViewBindingAction
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentHelpFaqWebViewBinding
import app.dashboard.callbacks2.HelpFaqLambda
import app.dashboard.callbacks2.HelpWebViewClient
import kotlin.jvm.internal.Ref
import app.text.StringUtils
import app.binding.withViewBinding

class HelpFaqHostFragment : BaseViewModelFragment<HelpFAQViewModel, FragmentHelpFaqWebViewBinding>() {
    lateinit var webView: WebView

    override fun onResume() {
        super.onResume()
        // The contact is held in a Ref so the binding action receives a mutable holder rather than
        // the bare value.
        val contactRef = Ref.ObjectRef<String?>()
        val stringBuilder = sessionContext.customerServiceContact
        contactRef.element = stringBuilder
        // Only the first URL found in the contact text is used, and getOrNull yields null when the
        // text contains none.
        val firstUrl = StringUtils.extractUrls(stringBuilder).getOrNull(0)
        withViewBinding(ViewBindingAction(firstUrl, this, contactRef, 12))
        withViewBinding(HelpFaqLambda(this, 0))
        val webView = this.webView
        startingRequest("HelpFAQFragment")
        // The query is appended with a literal "?", so the base FAQ URL is expected to carry no
        // query string of its own.
        val string : String = sfUtils.apiV1FaqUrl + "?contactNumber=" + StringUtils.urlEncode(
            sessionContext.customerServiceContact
        )
        webView.loadUrl(string)
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
        webView.webViewClient = HelpWebViewClient(this, webView, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DashboardActivity_New.backActionStack.addBackButton(
            HelpFaqLambda(this, 1)
        )
    }
}
