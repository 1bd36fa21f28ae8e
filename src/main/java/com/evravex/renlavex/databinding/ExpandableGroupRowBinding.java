/*
 * Declares the data-binding contract for the expandable_group_row layout. It exposes an
 * indentPadding view and the info and text text views, and holds a bindable DropdownDisplayItem.
 * setItem is left abstract for a subclass to implement, and getItem returns whatever that
 * implementation stored. The inflate and bind overloads funnel into ViewDataBinding's
 * inflateInternal or bind with the expandable_group_row layout ID. A null component is used when
 * the caller supplies none.
 */
package com.evravex.renlavex.databinding;

import app.renlavex.ui.DropdownDisplayItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

public abstract class ExpandableGroupRowBinding extends ViewDataBinding {
  @NonNull
  public final View indentPadding;

  @NonNull
  public final RenlaVexTextView info;

  @NonNull
  public final RenlaVexTextView text;

  /**
   * The row's current display item. It is written by the subclass's setItem, read by getItem and
   * may be null.
   */
  @Bindable
  protected DropdownDisplayItem mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * three views are stored as passed.
   */
  public ExpandableGroupRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indentPadding, RenlaVexTextView info, RenlaVexTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indentPadding = indentPadding;
    this.info = info;
    this.text = text;
  }

  /**
   * A concrete subclass implements this, storing the item and scheduling the rebind.
   */
  public abstract void setItem(@Nullable DropdownDisplayItem item);

  @Nullable
  public DropdownDisplayItem getItem() {
    return mItem;
  }

  @NonNull
  public static ExpandableGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Static read kept for its class-initialisation side effect.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // No (LayoutInflater, ViewGroup) overload exists, so this null argument picks the deprecated
    // (inflater, component) overload with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ExpandableGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Static read kept for its class-initialisation side effect.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument form with a null component, so the default component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ExpandableGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, and the matching binding for that
    // layout ID is returned.
    return ViewDataBinding.<ExpandableGroupRowBinding>inflateInternal(inflater, R.layout.expandable_group_row, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ExpandableGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout ID to choose the concrete binding class and, when
    // attachToRoot is true, attaches the result to root.
    return ViewDataBinding.<ExpandableGroupRowBinding>inflateInternal(inflater, R.layout.expandable_group_row, root, attachToRoot, component);
  }

  public static ExpandableGroupRowBinding bind(@NonNull View view) {
    // Static read kept for its class-initialisation side effect.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. This overload is not marked @NonNull.
    return bind(view, null);
  }

  @Deprecated
  public static ExpandableGroupRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this view by layout ID, and the result is cast to
    // this abstract type.
    return (ExpandableGroupRowBinding)bind(component, view, R.layout.expandable_group_row);
  }
}
