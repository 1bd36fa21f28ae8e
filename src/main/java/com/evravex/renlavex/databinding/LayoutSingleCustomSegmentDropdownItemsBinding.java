package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;

/**
 * Holds the five views of layout R.layout.layout_single_custom_segment_dropdown_items. The fields are final and set only by the constructor.
 */
public abstract class LayoutSingleCustomSegmentDropdownItemsBinding extends ViewDataBinding {

  public final RenlaVexEditTextView etFilterType;
  public final LinearLayout llFilterType;
  public final RecyclerView rvItems;
  public final Spinner spFilterType;
  public final RenlaVexTextView tvHeading;

  public static LayoutSingleCustomSegmentDropdownItemsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutSingleCustomSegmentDropdownItemsBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // Every inflate and bind overload here uses the same layout ID. A change must be applied to
    // all of them together.
    return (LayoutSingleCustomSegmentDropdownItemsBinding)inflateInternal(inflater, R.layout.layout_single_custom_segment_dropdown_items, null, false, bindingComponent);
  }

  public static LayoutSingleCustomSegmentDropdownItemsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutSingleCustomSegmentDropdownItemsBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutSingleCustomSegmentDropdownItemsBinding>inflateInternal(
        inflater, R.layout.layout_single_custom_segment_dropdown_items, root, attachToRoot, bindingComponent
    );
  }

  public static LayoutSingleCustomSegmentDropdownItemsBinding bind(@NonNull View view) {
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
  public static LayoutSingleCustomSegmentDropdownItemsBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The layout ID passed here must match the one used by inflate.
    return (LayoutSingleCustomSegmentDropdownItemsBinding)bind(bindingComponent, view, R.layout.layout_single_custom_segment_dropdown_items);
  }

  /**
   * Each parameter has a distinct view type, so a slot mix-up in the subclass fails with
   * ClassCastException at bind time.
   */
  public LayoutSingleCustomSegmentDropdownItemsBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, RenlaVexEditTextView etFilterType,
      LinearLayout llFilterType, RecyclerView rvItems, Spinner spFilterType,
      RenlaVexTextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFilterType = etFilterType;
    this.llFilterType = llFilterType;
    this.rvItems = rvItems;
    this.spFilterType = spFilterType;
    this.tvHeading = tvHeading;
  }
}
