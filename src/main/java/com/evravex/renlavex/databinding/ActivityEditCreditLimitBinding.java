/*
 * Declares the data-binding class for the edit-credit-limit layout, exposing its views and nested
 * layout bindings as fields, plus a model slot for an EditCreditLimitViewModel. The static inflate
 * and bind entry points all reach ViewDataBinding with this layout's resource id, and the
 * non-deprecated ones pass a null binding component. The class is abstract: setModel has no body
 * here, and instances come back from the ViewDataBinding calls cast to this type.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel;
import com.evravex.renlavex.R;
import com.evravex.renlavex.views.FontAwesomeTextView;
import com.evravex.renlavex.views.SpendlabsEditText;

public abstract class ActivityEditCreditLimitBinding extends ViewDataBinding {
  public final RenlaVexButton btnSubmit;

  public final RenlaVexCheckBox cbTempCl;

  public final RenlaVexEditTextView etComment;

  public final SpendlabsEditText etDate;

  public final SpendlabsEditText etFixedAmount;

  public final SpendlabsEditText etTempAmount;

  /**
   * Nested binding for the disclaimer part of the layout, as topbar below is for the top bar.
   */
  public final LayoutDisclaimerBinding incDisclaimer;

  public final LinearLayout llTempCreditLimit;

  public final LinearLayout llTempCreditLimitEnabled;

  public final NestedScrollView nestedScrollView4;

  public final ProgressBar progressBar;

  public final DashboardtopBinding topbar;

  public final RenlaVexTextView tvAddComment;

  public final FontAwesomeTextView tvDatePicker;

  /**
   * Holds the view model returned by getModel; as a field it defaults to null, so getModel returns
   * null before a model is stored.
   */
  protected EditCreditLimitViewModel mModel;

  public ActivityEditCreditLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexButton btnSubmit, RenlaVexCheckBox cbTempCl, RenlaVexEditTextView etComment,
      SpendlabsEditText etDate, SpendlabsEditText etFixedAmount, SpendlabsEditText etTempAmount,
      LayoutDisclaimerBinding incDisclaimer, LinearLayout llTempCreditLimit,
      LinearLayout llTempCreditLimitEnabled, NestedScrollView nestedScrollView4,
      ProgressBar progressBar, DashboardtopBinding topbar, RenlaVexTextView tvAddComment,
      FontAwesomeTextView tvDatePicker) {
    // The binding component, root view and local field count are handed to ViewDataBinding before
    // the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbTempCl = cbTempCl;
    this.etComment = etComment;
    this.etDate = etDate;
    this.etFixedAmount = etFixedAmount;
    this.etTempAmount = etTempAmount;
    this.incDisclaimer = incDisclaimer;
    this.llTempCreditLimit = llTempCreditLimit;
    this.llTempCreditLimitEnabled = llTempCreditLimitEnabled;
    this.nestedScrollView4 = nestedScrollView4;
    this.progressBar = progressBar;
    this.topbar = topbar;
    this.tvAddComment = tvAddComment;
    this.tvDatePicker = tvDatePicker;
  }

  public abstract void setModel(EditCreditLimitViewModel model);

  public EditCreditLimitViewModel getModel() {
    return mModel;
  }

  public static ActivityEditCreditLimitBinding inflate(LayoutInflater inflater) {
    // Reading the shared mapper makes sure its class is initialised first.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload with a null component, which inflates with
    // no parent and without attaching.
    return inflate(inflater, null);
  }

  public static ActivityEditCreditLimitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component, keeping the parent and attach
    // choices as given.
    return inflate(inflater, parent, attachToParent, null);
  }

  public static ActivityEditCreditLimitBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityEditCreditLimitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the layout by its resource id and returns the matching binding; the
    // generic type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<ActivityEditCreditLimitBinding>inflateInternal(inflater, R.layout.activity_edit_credit_limit, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityEditCreditLimitBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityEditCreditLimitBinding>inflateInternal(inflater, R.layout.activity_edit_credit_limit, null, false, component);
  }

  @Deprecated
  public static ActivityEditCreditLimitBinding bind(View view, Object component) {
    // Looks up the binding for the view using this layout's id, then casts the result to this
    // class.
    return (ActivityEditCreditLimitBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_credit_limit);
  }
}
