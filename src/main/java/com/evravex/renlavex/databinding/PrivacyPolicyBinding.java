/*
 * Abstract data binding for the privacy policy screen. It exposes an included disclaimer binding,
 * a PDF viewer, a web view, a progress frame and a success text view, plus a
 * PrivacyPolicyViewModel variable. The factories inflate or bind through ViewDataBinding with the
 * privacy_policy layout id, and the library supplies the concrete subclass that fills the fields
 * and implements setModel. getModel returns whatever the subclass last stored in mModel.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.github.barteksc.pdfviewer.PDFView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.privacy.PrivacyPolicyViewModel;

public abstract class PrivacyPolicyBinding extends ViewDataBinding {
  /**
   * Nested binding for the included disclaimer layout; the subclass passes null here when the
   * include's root was not found.
   */
  public final LayoutDisclaimerBinding incDisclaimer;

  public final ConstraintLayout linearLayout3;

  public final PDFView pdfView;

  public final WebView privacypolicyWebView;

  public final FrameLayout progressLoader;

  public final RenlaVexTextView tvSuccessMsg;

  /**
   * Protected so the concrete subclass's setModel can write it; it stays null until a model is
   * set.
   */
  protected PrivacyPolicyViewModel mModel;

  public PrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDisclaimerBinding incDisclaimer, ConstraintLayout linearLayout3, PDFView pdfView,
      WebView privacypolicyWebView, FrameLayout progressLoader, RenlaVexTextView tvSuccessMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incDisclaimer = incDisclaimer;
    this.linearLayout3 = linearLayout3;
    this.pdfView = pdfView;
    this.privacypolicyWebView = privacypolicyWebView;
    this.progressLoader = progressLoader;
    this.tvSuccessMsg = tvSuccessMsg;
  }

  /**
   * Implemented by the subclass, which decides whether setting a model also schedules a rebind.
   */
  public abstract void setModel(PrivacyPolicyViewModel model);

  public PrivacyPolicyViewModel getModel() {
    return mModel;
  }

  public static PrivacyPolicyBinding inflate(LayoutInflater inflater) {
    // touches the shared binder mapper before inflating without a component
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Forwards a null component, so no custom binding component is used.
    return inflate(inflater, null);
  }

  @Deprecated
  public static PrivacyPolicyBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent or attaching and casts the library's result to this type.
    return (PrivacyPolicyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.privacy_policy, null, false, component);
  }

  public static PrivacyPolicyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PrivacyPolicyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes root and attachToRoot through; the cast relies on the layout id mapping to a subclass
    // of this type.
    return (PrivacyPolicyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.privacy_policy, root, attachToRoot, component);
  }

  public static PrivacyPolicyBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PrivacyPolicyBinding bind(View view, Object component) {
    // ViewDataBinding.bind builds the binding for a view that is already inflated, keyed by the
    // layout id.
    return (PrivacyPolicyBinding)bind(component, view, R.layout.privacy_policy);
  }
}
