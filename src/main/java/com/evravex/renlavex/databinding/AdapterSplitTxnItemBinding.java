/*
 * Declares the data-binding holder for the adapter_split_txn_item layout, with the same six split
 * views and SplitTxnDetails item as the split item holder. Its static inflate and bind methods
 * pass this layout's id to ViewDataBinding, which creates the concrete subclass. The overloads
 * without a component fetch the default component and then forward a null component to the
 * deprecated overloads.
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
 * Abstract, so setItem and the actual view updates come from a subclass such as
 * AdapterSplitTxnItemBindingImpl.
 */
public abstract class AdapterSplitTxnItemBinding extends ViewDataBinding {
  public final RenlaVexTextView splitAmount;

  public final ImageView splitArrow;

  public final View splitDiv;

  public final LinearLayout splitLayout;

  public final RenlaVexTextView splitRemove;

  public final RenlaVexTextView splitTitle;

  /**
   * Set by the subclass in setItem and read back by getItem; it stays null until an item arrives.
   */
  protected SplitTxnDetails mItem;

  /**
   * Only stores views that the subclass has already located, so a missing view cannot fail here.
   */
  public AdapterSplitTxnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The concrete version in AdapterSplitTxnItemBindingImpl stores the item; setVariable with id 3
   * also ends up here.
   */
  public abstract void setItem(SplitTxnDetails item);

  public SplitTxnDetails getItem() {
    return mItem;
  }

  public static AdapterSplitTxnItemBinding inflate(LayoutInflater inflater) {
    // Makes sure the data binding mapper is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static AdapterSplitTxnItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached with a null root. inflateInternal returns the binding typed by the generic
    // argument.
    return ViewDataBinding.<AdapterSplitTxnItemBinding>inflateInternal(inflater, R.layout.adapter_split_txn_item, null, false, component);
  }

  public static AdapterSplitTxnItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Makes sure the data binding mapper is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AdapterSplitTxnItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If attachToRoot is true, the inflated view becomes a child of root; if false, root only
    // provides layout parameters.
    return ViewDataBinding.<AdapterSplitTxnItemBinding>inflateInternal(inflater, R.layout.adapter_split_txn_item, root, attachToRoot, component);
  }

  public static AdapterSplitTxnItemBinding bind(View view) {
    // Makes sure the data binding mapper is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AdapterSplitTxnItemBinding bind(View view, Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id. The cast throws
    // ClassCastException if a binding of another type comes back.
    return (AdapterSplitTxnItemBinding)bind(component, view, R.layout.adapter_split_txn_item);
  }
}
