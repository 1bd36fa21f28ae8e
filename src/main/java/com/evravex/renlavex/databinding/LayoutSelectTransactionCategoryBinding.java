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
import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;

/**
 * Holds the six views of layout R.layout.layout_select_transaction_category. The fields are final and set only by the constructor,
 * so they cannot be reassigned after binding.
 */
public abstract class LayoutSelectTransactionCategoryBinding extends ViewDataBinding {

  public final LinearLayout llSelectedCategories;
  public final LinearLayout paymentAccountList;
  public final RecyclerView rvExpenseTransactionCategory;
  public final RecyclerView rvSelectedTxnCategory;
  public final RenlaVexTextView tvClearSelection;
  public final RenlaVexTextView tvPaymentAccountHeader;

  public static LayoutSelectTransactionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With no root, the inflated view is not attached to any parent.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSelectTransactionCategoryBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Every inflate and bind overload here uses the same layout ID. Changing it in one place alone
    // would make the overloads disagree about which layout they handle.
    return (LayoutSelectTransactionCategoryBinding)inflateInternal(inflater, R.layout.layout_select_transaction_category, null, false, bindingComponent);
  }

  public static LayoutSelectTransactionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSelectTransactionCategoryBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutSelectTransactionCategoryBinding>inflateInternal(
        inflater, R.layout.layout_select_transaction_category, root, attachToRoot, bindingComponent
    );
  }

  public static LayoutSelectTransactionCategoryBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the two-argument bind.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSelectTransactionCategoryBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The layout ID passed here must match the one used by inflate.
    return (LayoutSelectTransactionCategoryBinding)bind(bindingComponent, view, R.layout.layout_select_transaction_category);
  }

  /**
   * Parameter order must match the casts in the subclass constructor. Two parameters share each
   * view type, so swapping a pair would still pass the casts but bind the wrong view.
   */
  public LayoutSelectTransactionCategoryBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, LinearLayout llSelectedCategories,
      LinearLayout paymentAccountList, RecyclerView rvExpenseTransactionCategory,
      RecyclerView rvSelectedTxnCategory, RenlaVexTextView tvClearSelection,
      RenlaVexTextView tvPaymentAccountHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelectedCategories = llSelectedCategories;
    this.paymentAccountList = paymentAccountList;
    this.rvExpenseTransactionCategory = rvExpenseTransactionCategory;
    this.rvSelectedTxnCategory = rvSelectedTxnCategory;
    this.tvClearSelection = tvClearSelection;
    this.tvPaymentAccountHeader = tvPaymentAccountHeader;
  }
}
