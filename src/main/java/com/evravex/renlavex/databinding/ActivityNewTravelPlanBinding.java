/*
 * Holds typed references to the views of the new-travel-plan layout and static factories fixed to
 * R.layout.activity_new_travel_plan. Two of the fields, incDisclaimer and topbar, are nested
 * bindings for included layouts rather than plain views. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the result is cast to this type. No
 * variable setter is declared here, so a caller only gets an instance and reads its fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

public abstract class ActivityNewTravelPlanBinding extends ViewDataBinding {
  public final RenlaVexButton btnDelete;

  public final LinearLayout btnLayout;

  public final RenlaVexButton btnSave;

  public final RenlaVexButton btnUpdate;

  public final RenlaVexTextView errorMessageEmpty;

  public final RenlaVexTextView errorMessageMaxLimit;

  public final RenlaVexTextView errorMessageReturn;

  public final RenlaVexTextView etDeparture;

  public final RenlaVexTextView etDomestic;

  public final RenlaVexTextView etInternational;

  public final RenlaVexTextView etReturn;

  public final NestedScrollView homeLayout;

  /**
   * A child binding for the included disclaimer layout, with its own fields, not a single view.
   */
  public final LayoutDisclaimerBinding incDisclaimer;

  public final LinearLayout llUpdate;

  public final ProgressBar progressBar;

  public final RecyclerView rvDomestic;

  public final RecyclerView rvInternational;

  /**
   * A child binding for the included top bar layout.
   */
  public final DashboardtopBinding topbar;

  public final RenlaVexTextView tvError;

  public final RenlaVexTextView tvScreenName;

  /**
   * Stores views the subclass has already found, each in a final field. _localFieldCount goes to
   * ViewDataBinding along with the root and component.
   */
  public ActivityNewTravelPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RenlaVexButton btnDelete, LinearLayout btnLayout,
      RenlaVexButton btnSave, RenlaVexButton btnUpdate, RenlaVexTextView errorMessageEmpty,
      RenlaVexTextView errorMessageMaxLimit, RenlaVexTextView errorMessageReturn,
      RenlaVexTextView etDeparture, RenlaVexTextView etDomestic,
      RenlaVexTextView etInternational, RenlaVexTextView etReturn, NestedScrollView homeLayout,
      LayoutDisclaimerBinding incDisclaimer, LinearLayout llUpdate, ProgressBar progressBar,
      RecyclerView rvDomestic, RecyclerView rvInternational, DashboardtopBinding topbar,
      RenlaVexTextView tvError, RenlaVexTextView tvScreenName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnLayout = btnLayout;
    this.btnSave = btnSave;
    this.btnUpdate = btnUpdate;
    this.errorMessageEmpty = errorMessageEmpty;
    this.errorMessageMaxLimit = errorMessageMaxLimit;
    this.errorMessageReturn = errorMessageReturn;
    this.etDeparture = etDeparture;
    this.etDomestic = etDomestic;
    this.etInternational = etInternational;
    this.etReturn = etReturn;
    this.homeLayout = homeLayout;
    this.incDisclaimer = incDisclaimer;
    this.llUpdate = llUpdate;
    this.progressBar = progressBar;
    this.rvDomestic = rvDomestic;
    this.rvInternational = rvInternational;
    this.topbar = topbar;
    this.tvError = tvError;
    this.tvScreenName = tvScreenName;
  }

  /**
   * Inflates with no parent and no attachment, delegating to the two-argument overload with a null
   * component.
   */
  public static ActivityNewTravelPlanBinding inflate(LayoutInflater inflater) {
    // touches the shared mapper so its holder class is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is added to
   * it. The binding component is null.
   */
  public static ActivityNewTravelPlanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityNewTravelPlanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast holds because the
    // layout id is fixed.
    return (ActivityNewTravelPlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_travel_plan, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityNewTravelPlanBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument overload with root null and attachToRoot false, so the view has no
    // parent.
    return (ActivityNewTravelPlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_travel_plan, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with a null component.
   */
  public static ActivityNewTravelPlanBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityNewTravelPlanBinding bind(View view, Object component) {
    // Finds or creates the binding for view against this layout id. The cast assumes view came
    // from this layout.
    return (ActivityNewTravelPlanBinding)bind(component, view, R.layout.activity_new_travel_plan);
  }
}
