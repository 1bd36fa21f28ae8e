/*
 * Holds typed references to the views of the edit-expense-report bottom-sheet layout, and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout resource,
 * and both bind overloads go through ViewDataBinding.bind. The concrete binding object therefore
 * comes from the data binding library, not from a direct call to the constructor here. Callers
 * then read the public final view fields directly.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.HeaderEditView;
import com.evravex.renlavex.R;

/**
 * The class is abstract, so a subclass supplies the binding behaviour, while the view fields are
 * fixed at construction and never reassigned.
 */
public abstract class FragmentEditExpenseReportDetailsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexButton btnCancel;

  @NonNull
  public final RenlaVexButton btnCreateReport;

  @NonNull
  public final RenlaVexTextView btnDeleteReport;

  @NonNull
  public final RenlaVexTextView btnMoveReport;

  @NonNull
  public final RenlaVexEditTextView description;

  @NonNull
  public final NestedScrollView homeLayout;

  @NonNull
  public final ImageView ivNoContentIcon;

  @NonNull
  public final RenlaVexTextView ivNoContentMessage;

  @NonNull
  public final FrameLayout progressLoader;

  @NonNull
  public final HeaderEditView reportName;

  @NonNull
  public final RecyclerView rvExpenses;

  @NonNull
  public final RenlaVexTextView tvDescription;

  @NonNull
  public final RenlaVexTextView tvExpenseStatus;

  @NonNull
  public final RenlaVexTextView tvReportExpensesLbl;

  @NonNull
  public final View vwSeparatorListBottom;

  /**
   * Stores each view that a subclass passes in, in the order given. The subclass must match this
   * parameter order exactly, because several parameters share the same type and a swap would not
   * be caught by the compiler.
   */
  public FragmentEditExpenseReportDetailsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RenlaVexButton btnCancel, RenlaVexButton btnCreateReport,
      RenlaVexTextView btnDeleteReport, RenlaVexTextView btnMoveReport,
      RenlaVexEditTextView description, NestedScrollView homeLayout, ImageView ivNoContentIcon,
      RenlaVexTextView ivNoContentMessage, FrameLayout progressLoader,
      HeaderEditView reportName, RecyclerView rvExpenses, RenlaVexTextView tvDescription,
      RenlaVexTextView tvExpenseStatus, RenlaVexTextView tvReportExpensesLbl, View vwSeparatorListBottom) {
    // _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the count is
    // the number of observable fields the binding listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCreateReport = btnCreateReport;
    this.btnDeleteReport = btnDeleteReport;
    this.btnMoveReport = btnMoveReport;
    this.description = description;
    this.homeLayout = homeLayout;
    this.ivNoContentIcon = ivNoContentIcon;
    this.ivNoContentMessage = ivNoContentMessage;
    this.progressLoader = progressLoader;
    this.reportName = reportName;
    this.rvExpenses = rvExpenses;
    this.tvDescription = tvDescription;
    this.tvExpenseStatus = tvExpenseStatus;
    this.tvReportExpensesLbl = tvReportExpensesLbl;
    this.vwSeparatorListBottom = vwSeparatorListBottom;
  }

  /**
   * root supplies layout params to the inflated view even when attachToRoot is false. The call
   * then forwards with a null component to the four-argument overload.
   */
  @NonNull
  public static FragmentEditExpenseReportDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEditExpenseReportDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths end here with the same layout id, so the layout resource is chosen in one
    // place.
    return ViewDataBinding.<FragmentEditExpenseReportDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_edit_expense_report_details_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentEditExpenseReportDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEditExpenseReportDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditExpenseReportDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_edit_expense_report_details_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_edit_expense_report_details_bottom_sheet.
   */
  public static FragmentEditExpenseReportDetailsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEditExpenseReportDetailsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type for the given layout id.
    return (FragmentEditExpenseReportDetailsBottomSheetBinding)bind(component, view, R.layout.fragment_edit_expense_report_details_bottom_sheet);
  }
}
