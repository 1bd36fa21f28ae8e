/*
 * Binds the help FAQ layout, but the resulting object exposes only its RelativeLayout root. bind
 * still requires a WebView, an included disclaimer view and a ProgressBar under the root, casting
 * each to its type. If one is absent, bind throws with that view's resource name. The inflate
 * overloads build the tree from R.layout.fragment_help_faq and run it through bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class FragmentHelpFAQBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public FragmentHelpFAQBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpFAQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpFAQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpFAQBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The id fragmentHelpFaqWebView is also used by FragmentHelpFaqWebViewBinding, which stores
      // the WebView it finds there; this class only checks that the view exists.
      id = R.id.fragmentHelpFaqWebView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.inc_disclaimer;
      View layoutDisclaimerNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisclaimerNew == null) {
        break missingId;
      }
      // The nested binding is created and not kept. An exception from
      // LayoutDisclaimerNewBinding.bind passes straight out of this method.
      LayoutDisclaimerNewBinding.bind(layoutDisclaimerNew);

      id = R.id.progressFirst;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only the root reaches the constructor, so the three lookups above act purely as presence
      // and type checks.
      return new FragmentHelpFAQBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
