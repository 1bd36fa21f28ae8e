/*
 * Declares the typed views and two variables, an EditText and an OtpScreenViewModel, of a
 * data-bound layout, leaving the variable setters to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with layout activity_otp_authentication, and both bind overloads
 * go through ViewDataBinding's bind with the same layout ID, so the object returned is whatever
 * ViewDataBinding creates for that layout. The constructor only stores the views it is given and
 * forwards the component, root and local-field count to ViewDataBinding.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.evravex.renlavex.R;
import com.evravex.renlavex.otp.OtpScreenViewModel;

public abstract class ActivityOtpAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexButton btnSubmit;

  @NonNull
  public final RenlaVexTextView errormessage;

  @NonNull
  public final RenlaVexEditTextView etOtpcode;

  @NonNull
  public final LayoutDisclaimerNewBinding incDisclaimer;

  @NonNull
  public final TextInputLayout llOtpcode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DashboardtopBinding topBar;

  @NonNull
  public final RenlaVexTextView tvInfoMsg1;

  @NonNull
  public final RenlaVexTextView tvInfoMsg2;

  @NonNull
  public final RenlaVexTextView tvInvalidNumber;

  @NonNull
  public final RenlaVexTextView tvResendCode;

  @NonNull
  public final RenlaVexTextView tvSuccessMsg;

  /**
   * Layout variable of type EditText, separate from the etOtpcode view field; nothing in this
   * class assigns it, so getEtOtpcode returns null until a subclass stores a value.
   */
  protected EditText mEtOtpcode;

  /**
   * Same arrangement for the model variable read by getModel.
   */
  protected OtpScreenViewModel mModel;

  public ActivityOtpAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RenlaVexButton btnSubmit, RenlaVexTextView errormessage,
      RenlaVexEditTextView etOtpcode, LayoutDisclaimerNewBinding incDisclaimer,
      TextInputLayout llOtpcode, ProgressBar progressBar, DashboardtopBinding topBar,
      RenlaVexTextView tvInfoMsg1, RenlaVexTextView tvInfoMsg2,
      RenlaVexTextView tvInvalidNumber, RenlaVexTextView tvResendCode,
      RenlaVexTextView tvSuccessMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.errormessage = errormessage;
    this.etOtpcode = etOtpcode;
    this.incDisclaimer = incDisclaimer;
    this.llOtpcode = llOtpcode;
    this.progressBar = progressBar;
    this.topBar = topBar;
    this.tvInfoMsg1 = tvInfoMsg1;
    this.tvInfoMsg2 = tvInfoMsg2;
    this.tvInvalidNumber = tvInvalidNumber;
    this.tvResendCode = tvResendCode;
    this.tvSuccessMsg = tvSuccessMsg;
  }

  public abstract void setEtOtpcode(@Nullable EditText etOtpcode);

  @Nullable
  public EditText getEtOtpcode() {
    return mEtOtpcode;
  }

  public abstract void setModel(@Nullable OtpScreenViewModel model);

  @Nullable
  public OtpScreenViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityOtpAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload, the only two-argument one, so this
    // inflates detached with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityOtpAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityOtpAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_otp_authentication, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOtpAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach, so only the component varies in this overload.
    return ViewDataBinding.<ActivityOtpAuthenticationBinding>inflateInternal(inflater, R.layout.activity_otp_authentication, null, false, component);
  }

  @NonNull
  public static ActivityOtpAuthenticationBinding bind(@NonNull View view) {
    // Goes through the deprecated overload with a null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityOtpAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is bound as layout activity_otp_authentication; the cast assumes that is what it
    // was inflated from.
    return (ActivityOtpAuthenticationBinding)bind(component, view, R.layout.activity_otp_authentication);
  }
}
