/*
 * Declares the data-binding class for the cardholder more menu: three LinearLayout lists and nine
 * text-view entries, each final and set once by the constructor. The class is abstract and is not
 * built directly. The static inflate and bind methods go through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.layout_cardholder_more_menu and cast the result to this
 * type. Subclasses such as LayoutCardholderMoreMenuBindingImpl supply the concrete object. The
 * overloads without a component argument pass null.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

public abstract class LayoutCardholderMoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout navmenuMoreList;

  @NonNull
  public final RenlaVexTextView tvManageCards;

  @NonNull
  public final RenlaVexTextView tvManageUserProfile;

  @NonNull
  public final RenlaVexTextView tvPaperless;

  @NonNull
  public final RenlaVexTextView tvVcCloseCard;

  @NonNull
  public final RenlaVexTextView tvVcLockCard;

  @NonNull
  public final RenlaVexTextView tvVcUpdateCard;

  @NonNull
  public final RenlaVexTextView tvVcViewVirtualCard;

  @NonNull
  public final RenlaVexTextView tvVcviewTransaction;

  @NonNull
  public final RenlaVexTextView tvViewTransaction;

  @NonNull
  public final LinearLayout virtualCardCloseList;

  @NonNull
  public final LinearLayout virtualCardMoreList;

  public LayoutCardholderMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout navmenuMoreList, RenlaVexTextView tvManageCards,
      RenlaVexTextView tvManageUserProfile, RenlaVexTextView tvPaperless,
      RenlaVexTextView tvVcCloseCard, RenlaVexTextView tvVcLockCard,
      RenlaVexTextView tvVcUpdateCard, RenlaVexTextView tvVcViewVirtualCard,
      RenlaVexTextView tvVcviewTransaction, RenlaVexTextView tvViewTransaction,
      LinearLayout virtualCardCloseList, LinearLayout virtualCardMoreList) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.navmenuMoreList = navmenuMoreList;
    this.tvManageCards = tvManageCards;
    this.tvManageUserProfile = tvManageUserProfile;
    this.tvPaperless = tvPaperless;
    this.tvVcCloseCard = tvVcCloseCard;
    this.tvVcLockCard = tvVcLockCard;
    this.tvVcUpdateCard = tvVcUpdateCard;
    this.tvVcViewVirtualCard = tvVcViewVirtualCard;
    this.tvVcviewTransaction = tvVcviewTransaction;
    this.tvViewTransaction = tvViewTransaction;
    this.virtualCardCloseList = virtualCardCloseList;
    this.virtualCardMoreList = virtualCardMoreList;
  }

  @NonNull
  public static LayoutCardholderMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Hands off to the two-argument overload with a null component, which inflates with no parent
    // and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutCardholderMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // root and attachToRoot go unchanged to the four-argument overload, together with a null
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutCardholderMoreMenuBinding bind(@NonNull View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Binds a view that is already inflated, with a null component; the view must come from this
    // layout for the cast in the overload to hold.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCardholderMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds its binding; the result is cast to
    // this type.
    return (LayoutCardholderMoreMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_cardholder_more_menu, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCardholderMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload but with no parent and attachToRoot false.
    return (LayoutCardholderMoreMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_cardholder_more_menu, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCardholderMoreMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the given view belongs to; the
    // returned binding is cast to this type.
    return (LayoutCardholderMoreMenuBinding)ViewDataBinding.bind(component, view, R.layout.layout_cardholder_more_menu);
  }
}
