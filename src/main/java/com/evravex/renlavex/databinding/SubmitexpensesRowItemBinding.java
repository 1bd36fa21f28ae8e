/*
 * Declares the data-binding base for the submitexpenses_row_item layout: typed fields for each
 * transaction row view plus the bound item. The concrete binding that fills these fields and
 * pushes the item into the views comes from the data binding library for this layout. The static
 * inflate and bind methods reach it through ViewDataBinding and cast the result. The
 * non-deprecated overloads first touch DataBindingUtil.getDefaultComponent and then delegate to
 * the deprecated ones with a null component.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.transactionlist.TransactionListWrapper;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.MerchantLogoView;

public abstract class SubmitexpensesRowItemBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexTextView endResultLastUpdated;

  @NonNull
  public final ImageView endResultNoData;

  @NonNull
  public final RenlaVexTextView endResultStatus;

  @NonNull
  public final RenlaVexCheckBox expenseCheckBox;

  @NonNull
  public final MerchantLogoView merchantLogo;

  @NonNull
  public final LinearLayout statusEndResults;

  @NonNull
  public final LinearLayout statusLoading;

  @NonNull
  public final LinearLayout statusNoResults;

  @NonNull
  public final RenlaVexTextView transAmount;

  @NonNull
  public final ImageView transDispute;

  @NonNull
  public final ImageView transMore;

  @NonNull
  public final RenlaVexTextView transPrimary;

  @NonNull
  public final ImageView transReceipt;

  @NonNull
  public final RenlaVexTextView transSecondary;

  @NonNull
  public final RenlaVexTextView transStatus;

  @NonNull
  public final ConstraintLayout txnCell;

  /**
   * Holds the item last given to setItem, and is read when the bindings run. getItem returns it as
   * is, which is null until an item is set.
   */
  @Bindable
  protected TransactionListWrapper mItem;

  /**
   * Views are taken by position, so this parameter order must match the subclass call that passes
   * them. _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  public SubmitexpensesRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexTextView endResultLastUpdated, ImageView endResultNoData,
      RenlaVexTextView endResultStatus, RenlaVexCheckBox expenseCheckBox,
      MerchantLogoView merchantLogo, LinearLayout statusEndResults, LinearLayout statusLoading,
      LinearLayout statusNoResults, RenlaVexTextView transAmount, ImageView transDispute,
      ImageView transMore, RenlaVexTextView transPrimary, ImageView transReceipt,
      RenlaVexTextView transSecondary, RenlaVexTextView transStatus,
      ConstraintLayout txnCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endResultLastUpdated = endResultLastUpdated;
    this.endResultNoData = endResultNoData;
    this.endResultStatus = endResultStatus;
    this.expenseCheckBox = expenseCheckBox;
    this.merchantLogo = merchantLogo;
    this.statusEndResults = statusEndResults;
    this.statusLoading = statusLoading;
    this.statusNoResults = statusNoResults;
    this.transAmount = transAmount;
    this.transDispute = transDispute;
    this.transMore = transMore;
    this.transPrimary = transPrimary;
    this.transReceipt = transReceipt;
    this.transSecondary = transSecondary;
    this.transStatus = transStatus;
    this.txnCell = txnCell;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind. The view texts
   * change only when the bindings later run.
   */
  public abstract void setItem(@Nullable TransactionListWrapper item);

  @Nullable
  public TransactionListWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static SubmitexpensesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reading the mapper makes sure the binding utilities are initialised first.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static SubmitexpensesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns the binding
    // for it. With attachToParent true the root is added to the parent.
    return ViewDataBinding.<SubmitexpensesRowItemBinding>inflateInternal(inflater, R.layout.submitexpenses_row_item, parent, attachToParent, component);
  }

  @NonNull
  public static SubmitexpensesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with no parent and no component, so the row is not attached anywhere.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SubmitexpensesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubmitexpensesRowItemBinding>inflateInternal(inflater, R.layout.submitexpenses_row_item, null, false, component);
  }

  @NonNull
  public static SubmitexpensesRowItemBinding bind(@NonNull View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static SubmitexpensesRowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind is asked for the binding of this layout id, and the result is cast to
    // this type.
    return (SubmitexpensesRowItemBinding)bind(component, view, R.layout.submitexpenses_row_item);
  }
}
