/*
 * Gives typed access to the views of the transaction authorization layout,
 * R.layout.fragment_transaction_authorization, for use with the data binding library. The
 * constructor fills one final field per identified view, once. The static inflate overloads lead
 * to ViewDataBinding.inflateInternal, and the bind overloads lead to ViewDataBinding.bind, each
 * with the same layout resource. The overloads without a component argument first read the default
 * component, then delegate to the deprecated overloads with a null component.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;

public abstract class FragmentBraviDexBinding extends ViewDataBinding {
  /**
   * Field names follow the view ids only loosely: the concrete class in this document fills
   * tvContactUs from tv_contact_us and progressLoader from progress_loader.
   */
  @NonNull
  public final LinearLayout constLayInner;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final RenlaVexButton navigateMerchantapp;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RenlaVexTextView tvAmount;

  @NonNull
  public final RenlaVexTextView tvCardInfo;

  @NonNull
  public final RenlaVexTextView tvContactUs;

  @NonNull
  public final RenlaVexTextView tvDatetime;

  @NonNull
  public final RenlaVexTextView tvInfo3;

  @NonNull
  public final RenlaVexTextView tvInfo4;

  @NonNull
  public final RenlaVexTextView tvLockUnlock;

  @NonNull
  public final RenlaVexTextView tvMerchantName;

  @NonNull
  public final RenlaVexTextView tvSubHeading;

  @NonNull
  public final RenlaVexTextView tvWarning;

  @NonNull
  public final RenlaVexTextView tvWarning1;

  @NonNull
  public final CardView viewContactUs;

  @NonNull
  public final CardView viewLockUnlockCard;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already cast and are stored unchanged, so the caller's argument order must match this
   * parameter list exactly.
   */
  public FragmentBraviDexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout constLayInner, LinearLayout llWarning,
      RenlaVexButton navigateMerchantapp, ProgressBar progressLoader, RenlaVexTextView tvAmount,
      RenlaVexTextView tvCardInfo, RenlaVexTextView tvContactUs,
      RenlaVexTextView tvDatetime, RenlaVexTextView tvInfo3, RenlaVexTextView tvInfo4,
      RenlaVexTextView tvLockUnlock, RenlaVexTextView tvMerchantName,
      RenlaVexTextView tvSubHeading, RenlaVexTextView tvWarning, RenlaVexTextView tvWarning1,
      CardView viewContactUs, CardView viewLockUnlockCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constLayInner = constLayInner;
    this.llWarning = llWarning;
    this.navigateMerchantapp = navigateMerchantapp;
    this.progressLoader = progressLoader;
    this.tvAmount = tvAmount;
    this.tvCardInfo = tvCardInfo;
    this.tvContactUs = tvContactUs;
    this.tvDatetime = tvDatetime;
    this.tvInfo3 = tvInfo3;
    this.tvInfo4 = tvInfo4;
    this.tvLockUnlock = tvLockUnlock;
    this.tvMerchantName = tvMerchantName;
    this.tvSubHeading = tvSubHeading;
    this.tvWarning = tvWarning;
    this.tvWarning1 = tvWarning1;
    this.viewContactUs = viewContactUs;
    this.viewLockUnlockCard = viewLockUnlockCard;
  }

  @NonNull
  public static FragmentBraviDexBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the data binding setup class is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument overload with a null component, so the layout is inflated with
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentBraviDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // When root is non-null, the inflater takes layout parameters from it, and attachToRoot then
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBraviDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build; the result is then typed as
    // this abstract class.
    return ViewDataBinding.<FragmentBraviDexBinding>inflateInternal(inflater, R.layout.fragment_transaction_authorization, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBraviDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBraviDexBinding>inflateInternal(inflater, R.layout.fragment_transaction_authorization, null, false, component);
  }

  /**
   * view is expected to be the root inflated from fragment_transaction_authorization, since that
   * layout id is what the two-argument overload passes to the library.
   */
  public static FragmentBraviDexBinding bind(@NonNull View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBraviDexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind and casts its result to this type.
    return (FragmentBraviDexBinding)bind(component, view, R.layout.fragment_transaction_authorization);
  }
}
