/*
 * Declares the data-binding contract for the fragment_transaction_enrichment_detail_tab layout:
 * seventeen view references plus a bindable Transaction item. The class is abstract, and setItem
 * is left to a subclass, which writes the protected mItem that getItem reads. The static inflate
 * and bind overloads pass this layout resource to ViewDataBinding's inflateInternal and bind.
 * These build the binding registered for that layout and return it cast to this type. The
 * non-deprecated overloads delegate to the deprecated ones with a null component.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.MerchantLogoView;
import com.google.android.material.tabs.TabLayout;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.Transaction;

public abstract class FragmentTransactionEnrichmentDetailTabBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final androidx.cardview.widget.CardView cardBackgroundLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCard;

  @NonNull
  public final com.renlavex.clearspendviews.RenlaVexTextView merchantCategory;

  @NonNull
  public final com.renlavex.clearspendviews.MerchantLogoView merchantIcon;

  @NonNull
  public final com.renlavex.clearspendviews.RenlaVexTextView merchantName;

  @NonNull
  public final android.view.View separatorView;

  @NonNull
  public final android.widget.ImageView sheetCloseIcon;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 tabPager;

  @NonNull
  public final com.renlavex.clearspendviews.RenlaVexTextView transAmount;

  @NonNull
  public final com.renlavex.clearspendviews.RenlaVexTextView transCardExpDate;

  @NonNull
  public final com.renlavex.clearspendviews.RenlaVexTextView transCardLastFourNumber;

  @NonNull
  public final com.renlavex.clearspendviews.RenlaVexTextView transCardholderName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout transCardholderNameLl;

  @NonNull
  public final com.renlavex.clearspendviews.RenlaVexTextView transDate;

  @NonNull
  public final com.renlavex.clearspendviews.RenlaVexTextView transStatus;

  @Bindable
  protected Transaction mItem;

  /**
   * The view parameters follow the field order. _localFieldCount goes straight to ViewDataBinding
   * and sets how many observable fields the subclass can track.
   */
  public FragmentTransactionEnrichmentDetailTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardBackgroundLayout, ConstraintLayout cardLayout,
      AppCompatImageView ivCard, RenlaVexTextView merchantCategory,
      MerchantLogoView merchantIcon, RenlaVexTextView merchantName, View separatorView,
      ImageView sheetCloseIcon, TabLayout tabLayout, ViewPager2 tabPager,
      RenlaVexTextView transAmount, RenlaVexTextView transCardExpDate,
      RenlaVexTextView transCardLastFourNumber, RenlaVexTextView transCardholderName,
      ConstraintLayout transCardholderNameLl, RenlaVexTextView transDate,
      RenlaVexTextView transStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackgroundLayout = cardBackgroundLayout;
    this.cardLayout = cardLayout;
    this.ivCard = ivCard;
    this.merchantCategory = merchantCategory;
    this.merchantIcon = merchantIcon;
    this.merchantName = merchantName;
    this.separatorView = separatorView;
    this.sheetCloseIcon = sheetCloseIcon;
    this.tabLayout = tabLayout;
    this.tabPager = tabPager;
    this.transAmount = transAmount;
    this.transCardExpDate = transCardExpDate;
    this.transCardLastFourNumber = transCardLastFourNumber;
    this.transCardholderName = transCardholderName;
    this.transCardholderNameLl = transCardholderNameLl;
    this.transDate = transDate;
    this.transStatus = transStatus;
  }

  /**
   * Implementations decide whether storing the item also schedules a view refresh.
   */
  public abstract void setItem(@Nullable Transaction item);

  @Nullable
  public Transaction getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentTransactionEnrichmentDetailTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This two-argument call resolves to the deprecated (LayoutInflater, Object) overload with a
    // null component. Inflation therefore uses no parent, does not attach, and uses the default
    // binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentTransactionEnrichmentDetailTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component selects the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionEnrichmentDetailTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. The cast holds because this
    // layout ID maps to a subclass of this type.
    return (FragmentTransactionEnrichmentDetailTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_enrichment_detail_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionEnrichmentDetailTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentTransactionEnrichmentDetailTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_enrichment_detail_tab, null, false, component);
  }

  public static FragmentTransactionEnrichmentDetailTabBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from this layout, using the default component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTransactionEnrichmentDetailTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets the library choose the binding class for the given root view.
    return (FragmentTransactionEnrichmentDetailTabBinding)bind(component, view, R.layout.fragment_transaction_enrichment_detail_tab);
  }
}
