/*
 * Declares the data-binding holder for the row_selected_filter layout: a delete ImageView, a name
 * text view and a bindable CardHolderFilter item whose setter a subclass supplies. Every inflate
 * and bind overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * row_selected_filter; the shorter ones first read the default component and then pass a null
 * component.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.CardHolderFilter;

public abstract class RowSelectedFilterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDeleteFilter;

  @NonNull
  public final RenlaVexTextView tvName;

  /**
   * Holds whatever the subclass's setItem last stored; null until then.
   */
  @Bindable
  protected CardHolderFilter mItem;

  /**
   * Parameter order is ivDeleteFilter then tvName, the reverse of their slot order in the
   * subclass's id map.
   */
  public RowSelectedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteFilter, RenlaVexTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteFilter = ivDeleteFilter;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable CardHolderFilter item);

  @Nullable
  public CardHolderFilter getItem() {
    return mItem;
  }

  @NonNull
  public static RowSelectedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure data binding is loaded
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated component overload with null, inflating without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static RowSelectedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure data binding is loaded
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RowSelectedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is attached to root; with root null nothing is attached
    // and no parent layout parameters apply.
    return ViewDataBinding.<RowSelectedFilterBinding>inflateInternal(inflater, R.layout.row_selected_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowSelectedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSelectedFilterBinding>inflateInternal(inflater, R.layout.row_selected_filter, null, false, component);
  }

  public static RowSelectedFilterBinding bind(@NonNull View view) {
    // reading the mapper makes sure data binding is loaded
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RowSelectedFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from row_selected_filter, since that layout id tells
    // the library which binding to build.
    return (RowSelectedFilterBinding)bind(component, view, R.layout.row_selected_filter);
  }
}
