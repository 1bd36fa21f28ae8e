/*
 * Declares the binding for a selected-filter row. It exposes the delete icon and the name text
 * view and holds one VirtualCardFilterItem. Its inflate and bind overloads end in ViewDataBinding
 * with R.layout.virtual_card_selected_filter_row_item and cast the result to this type, while
 * setting the item is left to the subclass.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.VirtualCardFilterItem;

public abstract class VirtualCardSelectedFilterRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteFilter;

  @NonNull
  public final RenlaVexTextView tvName;

  /**
   * Row data; null until setItem runs. getItem returns it unchanged.
   */
  @Bindable
  protected VirtualCardFilterItem mItem;

  public VirtualCardSelectedFilterRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeleteFilter, RenlaVexTextView tvName) {
    // The view fields are assigned after the super call, so they are unset while ViewDataBinding's
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteFilter = ivDeleteFilter;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable VirtualCardFilterItem item);

  @Nullable
  public VirtualCardFilterItem getItem() {
    return mItem;
  }

  @NonNull
  public static VirtualCardSelectedFilterRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, attach false and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static VirtualCardSelectedFilterRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VirtualCardSelectedFilterRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VirtualCardSelectedFilterRowItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.virtual_card_selected_filter_row_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VirtualCardSelectedFilterRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VirtualCardSelectedFilterRowItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.virtual_card_selected_filter_row_item, null, false, component);
  }

  /**
   * Expects view to be the root inflated from this layout and passes a null component.
   */
  public static VirtualCardSelectedFilterRowItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static VirtualCardSelectedFilterRowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VirtualCardSelectedFilterRowItemBinding)bind(component, view, R.layout.virtual_card_selected_filter_row_item);
  }
}
