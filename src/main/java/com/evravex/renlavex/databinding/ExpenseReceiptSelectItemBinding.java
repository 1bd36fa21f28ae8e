/*
 * Base class for the receipt selection row under the androidx data binding library. It keeps the
 * seven views its subclass passes to the constructor, and the current ReceiptRecord in mItem,
 * which only the subclass writes through setItem. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with the expense_receipt_select_item layout, and both bind
 * overloads end in ViewDataBinding.bind with that same layout, so callers get the concrete binding
 * without naming it. The overloads that take no component pass null.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexRadioButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord;
import com.evravex.renlavex.R;

public abstract class ExpenseReceiptSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout contentLoading;

  @NonNull
  public final LinearLayout noContentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView receiptImage;

  @NonNull
  public final RenlaVexTextView receiptLoadErrorMsg;

  @NonNull
  public final RenlaVexRadioButton receiptSelection;

  /**
   * Null until setItem runs; getItem returns it exactly as stored.
   */
  protected ReceiptRecord mItem;

  public ExpenseReceiptSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout contentLoading, LinearLayout noContentLayout,
      ProgressBar progressBar, ImageView receiptImage, RenlaVexTextView receiptLoadErrorMsg,
      RenlaVexRadioButton receiptSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.contentLoading = contentLoading;
    this.noContentLayout = noContentLayout;
    this.progressBar = progressBar;
    this.receiptImage = receiptImage;
    this.receiptLoadErrorMsg = receiptLoadErrorMsg;
    this.receiptSelection = receiptSelection;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind so the radio
   * button's text catches up.
   */
  public abstract void setItem(@Nullable ReceiptRecord item);

  @Nullable
  public ReceiptRecord getItem() {
    return mItem;
  }

  @NonNull
  public static ExpenseReceiptSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the row is inflated with no parent, left
    // unattached, and given a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ExpenseReceiptSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ExpenseReceiptSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout must resolve to a binding that extends this
    // class.
    return (ExpenseReceiptSelectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.expense_receipt_select_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExpenseReceiptSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExpenseReceiptSelectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.expense_receipt_select_item, null, false, component);
  }

  @NonNull
  public static ExpenseReceiptSelectItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ExpenseReceiptSelectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ExpenseReceiptSelectItemBinding)bind(component, view, R.layout.expense_receipt_select_item);
  }
}
