/*
 * Declares the data binding class for the activity_saved_travel layout: public view fields plus
 * static entry points through which the data binding library creates the concrete subclass. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind ends in
 * ViewDataBinding's bind for the same id. The library picks the implementation and fills the
 * fields. The overloads without a component argument pass null as the component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

public abstract class ActivitySavedTravelBinding extends ViewDataBinding {
  @NonNull
  public final RenlaVexButton btnAddTravel;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RenlaVexTextView emptyMessage;

  @NonNull
  public final View hr;

  /**
   * Included layouts appear as nested bindings rather than raw views; incDisclaimer and topbar are
   * built this way.
   */
  @NonNull
  public final LayoutDisclaimerBinding incDisclaimer;

  @NonNull
  public final RenlaVexTextView maxTravelList;

  @NonNull
  public final LinearLayout noTravelItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTravelList;

  @NonNull
  public final DashboardtopBinding topbar;

  @NonNull
  public final LinearLayout travelListItem;

  @NonNull
  public final RenlaVexTextView tvEditTravel;

  @NonNull
  public final RenlaVexTextView tvTravelMessage;

  /**
   * _localFieldCount is passed up to ViewDataBinding to size its tracking of observed local
   * fields; the implementation passes 0.
   */
  public ActivitySavedTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexButton btnAddTravel, ImageView emptyImage, RenlaVexTextView emptyMessage,
      View hr, LayoutDisclaimerBinding incDisclaimer, RenlaVexTextView maxTravelList,
      LinearLayout noTravelItem, ProgressBar progressBar, RecyclerView rvTravelList,
      DashboardtopBinding topbar, LinearLayout travelListItem, RenlaVexTextView tvEditTravel,
      RenlaVexTextView tvTravelMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTravel = btnAddTravel;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.hr = hr;
    this.incDisclaimer = incDisclaimer;
    this.maxTravelList = maxTravelList;
    this.noTravelItem = noTravelItem;
    this.progressBar = progressBar;
    this.rvTravelList = rvTravelList;
    this.topbar = topbar;
    this.travelListItem = travelListItem;
    this.tvEditTravel = tvEditTravel;
    this.tvTravelMessage = tvTravelMessage;
  }

  @NonNull
  public static ActivitySavedTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the shared binder mapper before inflating without a binding component.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Resolves to the overload that takes a component, so the layout is inflated with no parent
    // and left detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivitySavedTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySavedTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_saved_travel and returns the binding the library
    // maps to that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_saved_travel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySavedTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_saved_travel, null, false, component);
  }

  public static ActivitySavedTravelBinding bind(@NonNull View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySavedTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts the result to this type.
    return (ActivitySavedTravelBinding)bind(component, view, R.layout.activity_saved_travel);
  }
}
