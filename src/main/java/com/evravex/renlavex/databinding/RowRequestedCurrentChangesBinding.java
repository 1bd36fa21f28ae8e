/*
 * Holds typed references to the five views of the row_requested_current_changes layout, plus a
 * bindable RequestedChangeData item whose setter a subclass supplies. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, so the library
 * decides which subclass instance comes back. The non-deprecated overloads read the default
 * component and then pass a null component to the deprecated ones, which do the actual work.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.RequestedChangeData;
import com.evravex.renlavex.R;

public abstract class RowRequestedCurrentChangesBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout currentDataLayout;

  @NonNull
  public final RenlaVexTextView currentText;

  @NonNull
  public final RenlaVexTextView requestTextTv;

  @NonNull
  public final LinearLayout requestedDataLayout;

  @NonNull
  public final RenlaVexTextView sectionTitleTv;

  /**
   * Written only through the subclass's setItem; getItem hands it back as stored and yields null
   * until an item is assigned.
   */
  @Bindable
  protected RequestedChangeData mItem;

  /**
   * The view arguments arrive already cast by the subclass from the inflated hierarchy;
   * _localFieldCount tells ViewDataBinding how many observable fields this binding watches.
   */
  public RowRequestedCurrentChangesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout currentDataLayout, RenlaVexTextView currentText,
      RenlaVexTextView requestTextTv, LinearLayout requestedDataLayout,
      RenlaVexTextView sectionTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentDataLayout = currentDataLayout;
    this.currentText = currentText;
    this.requestTextTv = requestTextTv;
    this.requestedDataLayout = requestedDataLayout;
    this.sectionTitleTv = sectionTitleTv;
  }

  /**
   * The subclass decides whether assigning the item requests any rebinding.
   */
  public abstract void setItem(@Nullable RequestedChangeData item);

  @Nullable
  public RequestedChangeData getItem() {
    return mItem;
  }

  @NonNull
  public static RowRequestedCurrentChangesBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure data binding is loaded
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated inflate(LayoutInflater, Object) overload with a null component,
    // so the row is inflated with no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static RowRequestedCurrentChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure data binding is loaded
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot true and a non-null root the row is added to root; with a null root no
    // parent layout parameters apply.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RowRequestedCurrentChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRequestedCurrentChangesBinding>inflateInternal(inflater, R.layout.row_requested_current_changes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowRequestedCurrentChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRequestedCurrentChangesBinding>inflateInternal(inflater, R.layout.row_requested_current_changes, null, false, component);
  }

  public static RowRequestedCurrentChangesBinding bind(@NonNull View view) {
    // reading the mapper makes sure data binding is loaded
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RowRequestedCurrentChangesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root inflated from row_requested_current_changes, since that layout
    // id tells the library which binding to build.
    return (RowRequestedCurrentChangesBinding)bind(component, view, R.layout.row_requested_current_changes);
  }
}
