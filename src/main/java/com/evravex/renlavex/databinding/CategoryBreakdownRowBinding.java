/*
 * Declares the views of the category_breakdown_row layout and the CategoryItem the row shows,
 * leaving setItem for a concrete subclass. getItem reads back whatever mItem holds. The static
 * bind and inflate overloads route through ViewDataBinding with R.layout.category_breakdown_row,
 * so callers get the concrete subclass typed as this class.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;

public abstract class CategoryBreakdownRowBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RenlaVexTextView itemAmount;

  @NonNull
  public final View itemColor;

  @NonNull
  public final RenlaVexTextView itemDisplay;

  /**
   * Protected so that a subclass can write it. It is null until an item is stored.
   */
  protected breakdown.CategoryItem mItem;

  public CategoryBreakdownRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RenlaVexTextView itemAmount, View itemColor, RenlaVexTextView itemDisplay) {
    // _localFieldCount is passed to ViewDataBinding as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.itemAmount = itemAmount;
    this.itemColor = itemColor;
    this.itemDisplay = itemDisplay;
  }

  public static CategoryBreakdownRowBinding bind(@NonNull View view) {
    // static read of the default mapper; the value itself is unused
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CategoryBreakdownRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from category_breakdown_row.
    return (CategoryBreakdownRowBinding)bind(component, view, R.layout.category_breakdown_row);
  }

  @NonNull
  public static CategoryBreakdownRowBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with no parent and a null component, so the row is created detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CategoryBreakdownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.category_breakdown_row, null, false, component);
  }

  @NonNull
  public static CategoryBreakdownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Forwards the parent and the attach flag as given; the component is null on this path.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static CategoryBreakdownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument lets the generic result be returned without a cast.
    return ViewDataBinding.<CategoryBreakdownRowBinding>inflateInternal(inflater, R.layout.category_breakdown_row, parent, attachToParent, component);
  }

  public abstract void setItem(@Nullable breakdown.CategoryItem item);

  @Nullable
  public breakdown.CategoryItem getItem() {
    // Returns mItem as is, which is null before any item is stored.
    return mItem;
  }
}
