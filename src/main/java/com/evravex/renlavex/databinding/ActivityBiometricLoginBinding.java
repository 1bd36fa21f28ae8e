/*
 * Exposes the views of the activity_biometric_login layout and holds a BiometricLoginViewModel as
 * its one bindable variable. The static inflate and bind methods create an instance through
 * ViewDataBinding. The concrete subclass supplies the views to the constructor and implements
 * setModel. Two of the fields are bindings of included layouts rather than plain views.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.biometric.BiometricLoginViewModel;

public abstract class ActivityBiometricLoginBinding extends ViewDataBinding {
  /**
   * The binding of an included layout. The subclass passes null when the included view is not
   * present in the tree.
   */
  public final LayoutDisclaimerNewBinding incDisclaimer;

  /**
   * A second included layout, handled the same way as incDisclaimer.
   */
  public final DashboardtopBinding include13;

  public final ProgressBar progressBar;

  public final RenlaVexTextView tvHello;

  public final RenlaVexTextView tvUsername;

  @Bindable
  protected BiometricLoginViewModel mModel;

  /**
   * Parameters follow the alphabetical order of the fields. _localFieldCount is 1 from the
   * subclass, which reserves the single slot it uses to observe the model's username.
   */
  public ActivityBiometricLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDisclaimerNewBinding incDisclaimer, DashboardtopBinding include13,
      ProgressBar progressBar, RenlaVexTextView tvHello, RenlaVexTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incDisclaimer = incDisclaimer;
    this.include13 = include13;
    this.progressBar = progressBar;
    this.tvHello = tvHello;
    this.tvUsername = tvUsername;
  }

  /**
   * Implementations store the model and schedule a rebind so that the bound views show its values.
   */
  public abstract void setModel(@Nullable BiometricLoginViewModel model);

  @Nullable
  public BiometricLoginViewModel getModel() {
    // Returns whatever model was last set, or null if setModel has not been called.
    return mModel;
  }

  @NonNull
  public static ActivityBiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component and lets the caller choose the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params for the top view.
    return ViewDataBinding.<ActivityBiometricLoginBinding>inflateInternal(inflater, R.layout.activity_biometric_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBiometricLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the top view starts with no layout params.
    return ViewDataBinding.<ActivityBiometricLoginBinding>inflateInternal(inflater, R.layout.activity_biometric_login, null, false, component);
  }

  public static ActivityBiometricLoginBinding bind(@NonNull View view) {
    // Wraps an existing view tree of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiometricLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of activity_biometric_login, or the cast fails.
    return (ActivityBiometricLoginBinding)bind(component, view, R.layout.activity_biometric_login);
  }
}
