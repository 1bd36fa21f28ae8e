/*
 * Declares the data-binding class for the expense pop-up layout and exposes its back button,
 * button list, action text views and dividers as fields. The class is abstract. The inflate and
 * bind factories go through ViewDataBinding with the popup_fab_expense layout id, and the
 * data-binding library returns a concrete subclass such as PopupFabExpenseBindingImpl, which fills
 * the fields. Each overload without a component forwards a null component to the deprecated form
 * that takes one.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

public abstract class PopupFabExpenseBinding extends ViewDataBinding {
  public final ImageView backBtn;

  /**
   * The divider fields are typed as plain View, so only View methods are available on them.
   */
  public final View divApproveRejectMultiple;

  public final View divSubmitMultiple;

  public final RenlaVexTextView expenseAddMileage;

  public final RenlaVexTextView expenseAddOop;

  public final RenlaVexTextView expenseApproveRejectExpense;

  public final LinearLayout expenseBtnList;

  public final RenlaVexTextView expenseCreateExpenseReport;

  public final RenlaVexTextView expenseSubmitMultiple;

  public final RenlaVexTextView expenseUpload;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it;
   * the view arguments are stored as given.
   */
  public PopupFabExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, View divApproveRejectMultiple, View divSubmitMultiple,
      RenlaVexTextView expenseAddMileage, RenlaVexTextView expenseAddOop,
      RenlaVexTextView expenseApproveRejectExpense, LinearLayout expenseBtnList,
      RenlaVexTextView expenseCreateExpenseReport, RenlaVexTextView expenseSubmitMultiple,
      RenlaVexTextView expenseUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.divApproveRejectMultiple = divApproveRejectMultiple;
    this.divSubmitMultiple = divSubmitMultiple;
    this.expenseAddMileage = expenseAddMileage;
    this.expenseAddOop = expenseAddOop;
    this.expenseApproveRejectExpense = expenseApproveRejectExpense;
    this.expenseBtnList = expenseBtnList;
    this.expenseCreateExpenseReport = expenseCreateExpenseReport;
    this.expenseSubmitMultiple = expenseSubmitMultiple;
    this.expenseUpload = expenseUpload;
  }

  public static PopupFabExpenseBinding inflate(LayoutInflater inflater) {
    // touches the shared binder mapper before inflating without a component
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Forwards a null component, so this inflation uses no custom binding component.
    return inflate(inflater, null);
  }

  @Deprecated
  public static PopupFabExpenseBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, then casts the library's result to this
    // binding type.
    return (PopupFabExpenseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_fab_expense, null, false, component);
  }

  public static PopupFabExpenseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Keeps root and attachToRoot and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PopupFabExpenseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes root and attachToRoot through; the cast relies on the layout id mapping to a subclass
    // of this type.
    return (PopupFabExpenseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_fab_expense, root, attachToRoot, component);
  }

  public static PopupFabExpenseBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static PopupFabExpenseBinding bind(View view, Object component) {
    // Hands the layout id to ViewDataBinding.bind, which builds the binding for a view that is
    // already inflated.
    return (PopupFabExpenseBinding)bind(component, view, R.layout.popup_fab_expense);
  }
}
