/*
 * Declares the data-binding holder for the add_expense_in_report_item layout: fifteen view fields
 * plus a Transaction item. The fields include a checkbox and three LinearLayouts named
 * statusLoading, statusEndResults and statusNoResults. The static inflate and bind methods
 * delegate to ViewDataBinding with this layout id. Because the class is abstract, the object they
 * return is a subclass that fills the fields and implements setItem.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.Transaction;

/**
 * Abstract, so a subclass supplies setItem and decides how the Transaction reaches the views.
 */
public abstract class AddExpenseInReportItemBinding extends ViewDataBinding {
  public final RenlaVexTextView endResultLastUpdated;

  public final ImageView endResultNoData;

  public final RenlaVexTextView endResultStatus;

  public final RenlaVexCheckBox expenseCheckBox;

  public final LinearLayout statusEndResults;

  public final LinearLayout statusLoading;

  public final LinearLayout statusNoResults;

  public final RenlaVexTextView transAmount;

  public final ImageView transDispute;

  public final ImageView transMore;

  public final RenlaVexTextView transPrimary;

  public final ImageView transReceipt;

  public final RenlaVexTextView transSecondary;

  public final RenlaVexTextView transStatus;

  public final ConstraintLayout txnCell;

  /**
   * Holds whatever the subclass stored; getItem returns null before any item is stored.
   */
  protected Transaction mItem;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must pass its located views
   * in this order. Swapping two parameters of the same type still compiles but puts the wrong view
   * in each field.
   */
  public AddExpenseInReportItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RenlaVexTextView endResultLastUpdated, ImageView endResultNoData,
      RenlaVexTextView endResultStatus, RenlaVexCheckBox expenseCheckBox,
      LinearLayout statusEndResults, LinearLayout statusLoading, LinearLayout statusNoResults,
      RenlaVexTextView transAmount, ImageView transDispute, ImageView transMore,
      RenlaVexTextView transPrimary, ImageView transReceipt, RenlaVexTextView transSecondary,
      RenlaVexTextView transStatus, ConstraintLayout txnCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endResultLastUpdated = endResultLastUpdated;
    this.endResultNoData = endResultNoData;
    this.endResultStatus = endResultStatus;
    this.expenseCheckBox = expenseCheckBox;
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
   * Each concrete subclass decides what storing a Transaction does; getItem only reads mItem back.
   */
  public abstract void setItem(Transaction item);

  public Transaction getItem() {
    return mItem;
  }

  public static AddExpenseInReportItemBinding inflate(LayoutInflater inflater) {
    // Makes sure the data binding mapper is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Passes a null component on. The resulting row has no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static AddExpenseInReportItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // inflateInternal inflates R.layout.add_expense_in_report_item with no root and returns the
    // binding typed by the generic argument.
    return ViewDataBinding.<AddExpenseInReportItemBinding>inflateInternal(inflater, R.layout.add_expense_in_report_item, null, false, component);
  }

  public static AddExpenseInReportItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Makes sure the data binding mapper is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Forwards to the deprecated overload with a null component, after the default component has
    // been fetched.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AddExpenseInReportItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<AddExpenseInReportItemBinding>inflateInternal(inflater, R.layout.add_expense_in_report_item, root, attachToRoot, component);
  }

  public static AddExpenseInReportItemBinding bind(View view) {
    // Makes sure the data binding mapper is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the deprecated bind overload.
    return bind(view, null);
  }

  @Deprecated
  public static AddExpenseInReportItemBinding bind(View view, Object component) {
    // Uses ViewDataBinding's static bind with this layout id and casts the result, so a binding of
    // another type throws ClassCastException.
    return (AddExpenseInReportItemBinding)bind(component, view, R.layout.add_expense_in_report_item);
  }
}
