/*
 * Exposes the views of the activity_biometric_set_up layout and holds a BiometricScreenViewModel
 * as its one bindable variable. The static inflate and bind methods reach ViewDataBinding, which
 * creates the concrete subclass. That subclass passes the views, including two bindings of
 * included layouts, to the constructor and implements setModel.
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

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.biometric.BiometricScreenViewModel;

public abstract class ActivityBiometricSetUpBinding extends ViewDataBinding {
  public final RenlaVexButton btnNext;

  /**
   * The binding of an included layout, which can be null if that view is absent from the tree.
   */
  public final LayoutDisclaimerNewBinding incDisclaimer;

  public final ProgressBar progressLoader;

  /**
   * A second included layout binding, with the same null rule as incDisclaimer.
   */
  public final DashboardtopBinding topBar;

  public final RenlaVexTextView tvInfo;

  public final RenlaVexTextView tvInfo6;

  public final RenlaVexTextView tvNotnow;

  /**
   * Written by the subclass's setModel and read back through getModel.
   */
  @Bindable
  protected BiometricScreenViewModel mModel;

  /**
   * Parameters follow the alphabetical order of the fields. A subclass must match this order
   * because several share the RenlaVexTextView type.
   */
  public ActivityBiometricSetUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RenlaVexButton btnNext, LayoutDisclaimerNewBinding incDisclaimer,
      ProgressBar progressLoader, DashboardtopBinding topBar, RenlaVexTextView tvInfo,
      RenlaVexTextView tvInfo6, RenlaVexTextView tvNotnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.incDisclaimer = incDisclaimer;
    this.progressLoader = progressLoader;
    this.topBar = topBar;
    this.tvInfo = tvInfo;
    this.tvInfo6 = tvInfo6;
    this.tvNotnow = tvNotnow;
  }

  /**
   * The subclass decides how a new model reaches the views.
   */
  public abstract void setModel(@Nullable BiometricScreenViewModel model);

  @Nullable
  public BiometricScreenViewModel getModel() {
    // Returns null until a model has been set.
    return mModel;
  }

  @NonNull
  public static ActivityBiometricSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component and takes the parent and the attach flag from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiometricSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout params for the top view.
    return ViewDataBinding.<ActivityBiometricSetUpBinding>inflateInternal(inflater, R.layout.activity_biometric_set_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBiometricSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiometricSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the top view has no parent layout params yet.
    return ViewDataBinding.<ActivityBiometricSetUpBinding>inflateInternal(inflater, R.layout.activity_biometric_set_up, null, false, component);
  }

  public static ActivityBiometricSetUpBinding bind(@NonNull View view) {
    // Wraps an existing tree of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiometricSetUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of activity_biometric_set_up for the cast to succeed.
    return (ActivityBiometricSetUpBinding)bind(component, view, R.layout.activity_biometric_set_up);
  }
}
