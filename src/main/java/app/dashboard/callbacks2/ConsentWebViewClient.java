/*
 * Shows the paperless consent page inside the fragment's web view, while any link the user follows
 * is sent out through AppUtils.openUrl instead.
 */
package app.dashboard.callbacks2;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.phone.AppUtils;

import com.renlavex.ui.dashboard.more.EnablePaperlessFragment;

public final class ConsentWebViewClient extends WebViewClient {
    public final EnablePaperlessFragment fragment;

    public ConsentWebViewClient(EnablePaperlessFragment enablePaperlessFragment) {
        this.fragment = enablePaperlessFragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        // Once loading ends, the request is closed, a script sets a fixed background colour on the
        // page body, and the web view is made visible only after those calls.
        EnablePaperlessFragment enablePaperlessFragment = this.fragment;
        enablePaperlessFragment.endingRequest("EnablePaperlessFrag.loadConsent");
        enablePaperlessFragment.webView.loadUrl("javascript:(function() { document.body.style = document.body.style.cssText + \";background: #EBEBEB !important;\" })()");
        enablePaperlessFragment.webView.setVisibility(View.VISIBLE);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        AppUtils.openUrl(this.fragment.requireActivity(), str, false);
        // Returning true stops the WebView from loading the link itself.
        return true;
    }
}
