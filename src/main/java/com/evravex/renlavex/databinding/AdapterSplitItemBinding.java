/*
 * Declares the data-binding holder for the adapter_split_item layout: six view fields plus a
 * SplitTxnDetails item. The static inflate and bind methods go through ViewDataBinding with this
 * layout id, and ViewDataBinding returns the concrete subclass. The overloads without a component
 * fetch the default component first and then pass null on to the deprecated overloads.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.SplitTxnDetails;

/**
 * Abstract, so every instance is a subclass that supplies setItem and the binding logic.
 */
public abstract class AdapterSplitItemBinding extends ViewDataBinding {
  public final RenlaVexTextView splitAmount;

  public final ImageView splitArrow;

  public final View splitDiv;

  public final LinearLayout splitLayout;

  public final RenlaVexTextView splitRemove;

  public final RenlaVexTextView splitTitle;

  /**
   * Holds the last item a subclass stored through setItem; it is null before any item is set.
   */
  protected SplitTxnDetails mItem;

  /**
   * The views arrive already located by the subclass. This constructor only stores them, so it
   * never fails on a missing view.
   */
  public AdapterSplitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenlaVexTextView splitAmount, ImageView splitArrow, View splitDiv, LinearLayout splitLayout,
      RenlaVexTextView splitRemove, RenlaVexTextView splitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splitAmount = splitAmount;
    this.splitArrow = splitArrow;
    this.splitDiv = splitDiv;
    this.splitLayout = splitLayout;
    this.splitRemove = splitRemove;
    this.splitTitle = splitTitle;
  }

  /**
   * AdapterSplitItemBindingImpl implements this by storing the item in mItem.
   */
  public abstract void setItem(SplitTxnDetails item);

  /**
   * Returns the stored item as it is; no view is read to produce it.
   */
  public SplitTxnDetails getItem() {
    return mItem;
  }

  public static AdapterSplitItemBinding inflate(LayoutInflater inflater) {
    // Makes sure the data binding mapper is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static AdapterSplitItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null root and no attaching. inflateInternal returns the binding typed by the
    // generic argument.
    return ViewDataBinding.<AdapterSplitItemBinding>inflateInternal(inflater, R.layout.adapter_split_item, null, false, component);
  }

  public static AdapterSplitItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Makes sure the data binding mapper is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AdapterSplitItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<AdapterSplitItemBinding>inflateInternal(inflater, R.layout.adapter_split_item, root, attachToRoot, component);
  }

  public static AdapterSplitItemBinding bind(View view) {
    // Makes sure the data binding mapper is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AdapterSplitItemBinding bind(View view, Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts the result, so a binding
    // of any other type throws ClassCastException.
    return (AdapterSplitItemBinding)bind(component, view, R.layout.adapter_split_item);
  }
}
