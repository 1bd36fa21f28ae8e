/*
 * Data binding base for the online purchase setting layout. It has typed fields for its views, a
 * nested binding for the included disclaimer, and one nullable header string variable. A subclass
 * locates the views and passes them to the constructor. The static inflate and bind overloads
 * route through ViewDataBinding with R.layout.fragment_online_purchase_setting, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass implements
 * setHeader to write mHeader, which getHeader returns.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexSwitch;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.FontAwesomeProTextView;
import com.evravex.renlavex.R;

public abstract class FragmentOnlinePurchaseSettingBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierEnd;

  /**
   * The subclass fills this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout frameLayout12;

  /**
   * Binding for the included disclaimer layout. The subclass builds it from the include's root
   * view, or passes null when that slot is empty.
   */
  @NonNull
  public final LayoutDisclaimerNewBinding incDisclaimer;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RenlaVexSwitch scEnableOnlinepurchase;

  @NonNull
  public final FontAwesomeProTextView tvFpIcon;

  @NonNull
  public final RenlaVexTextView tvInfo1;

  @NonNull
  public final RenlaVexTextView tvLinkMore;

  @NonNull
  public final RenlaVexTextView tvTouchidHeading;

  @NonNull
  public final View viewDivider;

  /**
   * Written only by the subclass's setHeader, and protected so that subclass can reach it.
   */
  protected String mHeader;

  /**
   * Only stores the views and the nested binding. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public FragmentOnlinePurchaseSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierEnd, ConstraintLayout frameLayout12,
      LayoutDisclaimerNewBinding incDisclaimer, LinearLayout llSwitch,
      RenlaVexSwitch scEnableOnlinepurchase, FontAwesomeProTextView tvFpIcon,
      RenlaVexTextView tvInfo1, RenlaVexTextView tvLinkMore,
      RenlaVexTextView tvTouchidHeading, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEnd = barrierEnd;
    this.frameLayout12 = frameLayout12;
    this.incDisclaimer = incDisclaimer;
    this.llSwitch = llSwitch;
    this.scEnableOnlinepurchase = scEnableOnlinepurchase;
    this.tvFpIcon = tvFpIcon;
    this.tvInfo1 = tvInfo1;
    this.tvLinkMore = tvLinkMore;
    this.tvTouchidHeading = tvTouchidHeading;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentOnlinePurchaseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnlinePurchaseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach. The default component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlinePurchaseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the library's binding for this layout id,
    // with its views already resolved.
    return ViewDataBinding.<FragmentOnlinePurchaseSettingBinding>inflateInternal(inflater, R.layout.fragment_online_purchase_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOnlinePurchaseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned root is not attached to any view.
    return ViewDataBinding.<FragmentOnlinePurchaseSettingBinding>inflateInternal(inflater, R.layout.fragment_online_purchase_setting, null, false, component);
  }

  public static FragmentOnlinePurchaseSettingBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlinePurchaseSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the binding class from the layout id. The cast expects that class to be
    // this type.
    return (FragmentOnlinePurchaseSettingBinding)bind(component, view, R.layout.fragment_online_purchase_setting);
  }

  /**
   * Implemented by the subclass. setVariable also routes the header variable id here.
   */
  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    // Returns whatever the last setHeader call stored, or null if it was never called.
    return mHeader;
  }
}
