/*
 * Binds the help FAQ web view layout and exposes its RelativeLayout root, two WebViews, the title
 * text and the FAQ link text. bind walks thirteen ids in order, requiring each view to exist and
 * to match its cast, but keeps only four of the views it finds. The rest, including the tab bar,
 * pager, back and subtitle texts and the included disclaimer, serve only as presence and type
 * checks. The inflate overloads build the tree from R.layout.fragment_help_faq_web_view and pass
 * it to bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import android.widget.TextView;
import com.evravex.renlavex.R;

public final class FragmentHelpFaqWebViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under id fragmentHelpFaqWebView. helpWebView comes from its own id helpWebView, so the
   * two fields are different WebViews.
   */
  @NonNull
  public final WebView webView;

  /**
   * Found under id tv_title, written with an underscore, unlike the camel-case ids around it.
   */
  @NonNull
  public final RenlaVexTextView tvTitle;

  @NonNull
  public final TextView faqLinkText;

  @NonNull
  public final WebView helpWebView;

  public FragmentHelpFaqWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webView, @NonNull RenlaVexTextView tvTitle, @NonNull TextView faqLinkText, @NonNull WebView helpWebView) {
    this.rootView = rootView;
    this.webView = webView;
    this.tvTitle = tvTitle;
    this.faqLinkText = faqLinkText;
    this.helpWebView = helpWebView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpFaqWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpFaqWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_faq_web_view, parent, false);
    // If attachToParent is true and parent is null, this line throws NullPointerException, because
    // the flag is not checked against parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpFaqWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.topBarLayout;
      RelativeLayout topBarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The view under dividerView2 is kept in a local named toolbarLayout and is not cast, so a
      // view of any type passes this check.
      id = R.id.dividerView2;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentHelpFaqWebView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.appTopIconImageView;
      ImageView appTopIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appTopIconImageView == null) {
        break missingId;
      }

      id = R.id.inc_disclaimer;
      View layoutDisclaimerNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisclaimerNew == null) {
        break missingId;
      }
      // The nested disclaimer binding is built and dropped, and an exception from its bind
      // propagates out of this method.
      LayoutDisclaimerNewBinding.bind(layoutDisclaimerNew);

      id = R.id.progressFirst;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.notificationTab;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBack;
      RenlaVexTextView tvBack = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RenlaVexTextView tvTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      RenlaVexTextView tvSubTitle =
          (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.faqLinkText;
      TextView faqLinkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (faqLinkText == null) {
        break missingId;
      }

      id = R.id.helpWebView;
      WebView helpWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (helpWebView == null) {
        break missingId;
      }

      // Only the root, both WebViews, tvTitle and faqLinkText reach the constructor, in the order
      // of its parameters.
      return new FragmentHelpFaqWebViewBinding((RelativeLayout) rootView, webView, tvTitle, faqLinkText, helpWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
