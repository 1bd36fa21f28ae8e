/*
 * Declares the data-binding base for the fragment_setting layout. It has 22 public final fields:
 * 21 views plus the binding of an included disclaimer layout. The static inflate methods funnel
 * into ViewDataBinding.inflateInternal, and the bind methods funnel into ViewDataBinding.bind,
 * each with the layout id. The overloads that take no component pass null for it and return the
 * result typed as this class.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;

/**
 * Abstract; the concrete subclass fills every field from its bindings array. All inflate and bind
 * paths here use the same layout id, R.layout.fragment_setting.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexTextView emailLabel;

  @NonNull
  public final ImageView imgFarward;

  @NonNull
  public final ImageView imgNext;

  @Nullable
  public final LayoutDisclaimerNewBinding incDisclaimer;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final ImageView openpwd;

  @NonNull
  public final RelativeLayout pwd;

  @NonNull
  public final RelativeLayout rlWelvemex;

  @NonNull
  public final RelativeLayout rlChangepcd;

  @NonNull
  public final RelativeLayout rlChangepwd;

  @NonNull
  public final RelativeLayout rlOnlinePurchase;

  @NonNull
  public final RelativeLayout rlSettouchid;

  @NonNull
  public final ImageView selectcardcontrols;

  @NonNull
  public final RelativeLayout settingsHead;

  @NonNull
  public final RenlaVexTextView tvWelvemex;

  @NonNull
  public final RenlaVexTextView tvChangePasscodeLabel;

  @NonNull
  public final RenlaVexTextView tvEmail;

  @NonNull
  public final RenlaVexTextView tvName;

  @NonNull
  public final RenlaVexTextView tvOnlinepurchaseStatus;

  @NonNull
  public final RenlaVexTextView tvTouchidHeading;

  @NonNull
  public final RelativeLayout users;

  /**
   * Forwards the binding component, the root and the local observable field count to
   * ViewDataBinding, then copies each view reference without checking it for null.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexTextView emailLabel, ImageView imgFarward, ImageView imgNext,
      LayoutDisclaimerNewBinding incDisclaimer, LinearLayout llEmail, RelativeLayout llName,
      ImageView openpwd, RelativeLayout pwd, RelativeLayout rlWelvemex,
      RelativeLayout rlChangepcd, RelativeLayout rlChangepwd, RelativeLayout rlOnlinePurchase,
      RelativeLayout rlSettouchid, ImageView selectcardcontrols, RelativeLayout settingsHead,
      RenlaVexTextView tvWelvemex, RenlaVexTextView tvChangePasscodeLabel,
      RenlaVexTextView tvEmail, RenlaVexTextView tvName, RenlaVexTextView tvOnlinepurchaseStatus,
      RenlaVexTextView tvTouchidHeading, RelativeLayout users) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLabel = emailLabel;
    this.imgFarward = imgFarward;
    this.imgNext = imgNext;
    this.incDisclaimer = incDisclaimer;
    this.llEmail = llEmail;
    this.llName = llName;
    this.openpwd = openpwd;
    this.pwd = pwd;
    this.rlWelvemex = rlWelvemex;
    this.rlChangepcd = rlChangepcd;
    this.rlChangepwd = rlChangepwd;
    this.rlOnlinePurchase = rlOnlinePurchase;
    this.rlSettouchid = rlSettouchid;
    this.selectcardcontrols = selectcardcontrols;
    this.settingsHead = settingsHead;
    this.tvWelvemex = tvWelvemex;
    this.tvChangePasscodeLabel = tvChangePasscodeLabel;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvOnlinepurchaseStatus = tvOnlinepurchaseStatus;
    this.tvTouchidHeading = tvTouchidHeading;
    this.users = users;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the shared mapper, which initialises data binding.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Goes through the deprecated two-argument overload with a null component, which inflates with
    // no parent and attach false.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the shared mapper, which initialises data binding.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, and the generic return of
    // inflateInternal types the result as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with a null parent and attach false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Reads the shared mapper, which initialises data binding.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Uses the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding looked up with this layout id comes back as a general binding and is cast down
    // to this class.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
