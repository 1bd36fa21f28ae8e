/*
 * Declares the data-binding contract for the edit_expenses_row_item layout. It exposes the row's
 * checkbox, amount, status, primary and secondary text, dispute, more and receipt icons, and the
 * txnCell container. It also holds a bindable ExpensesWrapper item. setItem is left abstract for a
 * subclass to implement. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind, keyed by the layout ID, with a null binding component when none is given.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.ExpensesWrapper;

public abstract class EditExpensesRowItemBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexCheckBox expenseCheckBox;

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
   * Holds the row's current ExpensesWrapper. Subclasses write it in setItem, and getItem returns
   * it, which may be null.
   */
  @Bindable
  protected ExpensesWrapper mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored as given.
   */
  public EditExpensesRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexCheckBox expenseCheckBox, RenlaVexTextView transAmount, ImageView transDispute,
      ImageView transMore, RenlaVexTextView transPrimary, ImageView transReceipt,
      RenlaVexTextView transSecondary, RenlaVexTextView transStatus, ConstraintLayout txnCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expenseCheckBox = expenseCheckBox;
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
   * Implementations are expected to store the item in mItem and schedule a rebind.
   */
  public abstract void setItem(@Nullable ExpensesWrapper item);

  @Nullable
  public ExpensesWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static EditExpensesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Static read kept for its class-initialisation side effect.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With no ViewGroup overload taking two arguments, passing null here selects the deprecated
    // (inflater, component) overload with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static EditExpensesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Static read kept for its class-initialisation side effect.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component, so the default component
    // applies.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static EditExpensesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout without a parent and returns the binding registered for
    // it.
    return ViewDataBinding.<EditExpensesRowItemBinding>inflateInternal(inflater, R.layout.edit_expenses_row_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EditExpensesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout ID lets the data-binding runtime pick the concrete binding class for this
    // layout.
    return ViewDataBinding.<EditExpensesRowItemBinding>inflateInternal(inflater, R.layout.edit_expenses_row_item, root, attachToRoot, component);
  }

  public static EditExpensesRowItemBinding bind(@NonNull View view) {
    // Static read kept for its class-initialisation side effect.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EditExpensesRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view through the layout ID, and the result is cast to this
    // type.
    return (EditExpensesRowItemBinding)bind(component, view, R.layout.edit_expenses_row_item);
  }
}
